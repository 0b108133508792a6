/*
 * Holds the zoomable image view that a concrete image preview binding passes up through its
 * constructor, so callers can reach the view and the current file without knowing the subclass.
 * Storing the file and scheduling the redraw are left to the subclass's setFile.
 */
package app.player.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.deferred.MediaSource;

import com.ortiz.touchview.TouchImageView;

/**
 * Base for a layout whose only bound child is a TouchImageView. The file field keeps the last
 * value given to setFile.
 */
public abstract class ImagePreviewBinding extends ViewDataBinding {

    public final TouchImageView imageView;

    public MediaSource file;

    public ImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TouchImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setFile(MediaSource file);
}
