/*
 * Base binding for a banner layout that keeps the container frame and the card as fields. The two
 * spacers and the divider passed to the constructor are accepted but not stored, so this type
 * gives no access to them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class AbstractBannerBinding extends ViewDataBinding {
    public final FrameLayout bannerContainer;
    public final MaterialCardView bannerCard;

    public AbstractBannerBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout bannerContainer, MaterialCardView bannerCard, Space spaceBottom, Space spaceTop, View divider) {
        super(bindingComponent, view, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.bannerCard = bannerCard;
    }
}
