/*
 * Base binding for a more button made of a card, an icon and a label; only the card and the label
 * are kept, and the icon is accepted by the constructor but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractMoreButtonBinding extends ViewDataBinding {
    public final MaterialCardView moreCard;
    public final MaterialTextView moreText;

    public AbstractMoreButtonBinding(Object bindingComponent, View view, int localFieldCount, MaterialCardView moreCard, ImageView moreIcon, MaterialTextView moreText) {
        super(bindingComponent, view, localFieldCount);
        this.moreCard = moreCard;
        this.moreText = moreText;
    }
}
