/*
 * Abstract data binding base for an image viewer layout: the constructor forwards the binding
 * component, root view and field count to ViewDataBinding and keeps only the zoomable preview
 * image as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ortiz.touchview.TouchImageView;

public abstract class ImageViewBinding extends ViewDataBinding {
    public final TouchImageView previewImage;

    public ImageViewBinding(Object bindingComponent, View view, int localFieldCount, ImageView deleteIcon, ImageView playIcon, ImageView saveIcon, ImageView shareIcon, TouchImageView previewImage, View background) {
        super(bindingComponent, view, localFieldCount);

        this.previewImage = previewImage;
    }
}
