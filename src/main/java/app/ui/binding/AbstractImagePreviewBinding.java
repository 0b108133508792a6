package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import status.data.StatusFile;

public abstract class AbstractImagePreviewBinding extends ViewDataBinding {
    public final ImageView playIcon;
    public StatusFile imageFile;
    public final ImageView imageView;

    public abstract void setImageFile(StatusFile imageFile);

    /**
     * The first ImageView is kept as playIcon and the second as imageView; the subclass decides
     * which slots they come from.
     */
    public AbstractImagePreviewBinding(Object bindingComponent, View view, int localFieldCount, ImageView playIcon, ImageView image) {
        super(bindingComponent, view, localFieldCount);
        this.playIcon = playIcon;
        this.imageView = image;
    }
}
