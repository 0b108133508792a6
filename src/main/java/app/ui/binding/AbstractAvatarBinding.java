/*
 * Base binding for an avatar layout; of the three views passed to the constructor, only the avatar
 * image is kept, and the frame and play icon are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractAvatarBinding extends ViewDataBinding {
    public final ImageView avatarImage;

    public AbstractAvatarBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout statusFrame, ImageView playIcon, ImageView avatarImage) {
        super(bindingComponent, view, localFieldCount);
        this.avatarImage = avatarImage;
    }
}
