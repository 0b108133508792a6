package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import status.data.StatusFile;

public abstract class AbstractImagePreviewBinding extends ViewDataBinding {
    public final ImageView imageView;
    public StatusFile imageFile;
    public final ImageView playIcon;

    public abstract void setImageFile(StatusFile statusFile);

    /**
     * The first ImageView is kept as imageView and the second as playIcon; the subclass decides
     * which slots they come from.
     */
    public AbstractImagePreviewBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2) {
        super(obj, view, i);
        this.imageView = imageView;
        this.playIcon = imageView2;
    }
}
