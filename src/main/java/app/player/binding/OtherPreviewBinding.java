/*
 * Gives callers the open button and the name text view of the preview used for other file types.
 * Both are fixed once by the concrete binding's constructor. setFile is left to that subclass,
 * which stores the file and schedules the name update.
 */
package app.player.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.deferred.MediaSource;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a layout whose bound children are a MaterialButton and a name TextView. The file field
 * keeps the last value given to setFile.
 */
public abstract class OtherPreviewBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final TextView nameView;

    public MediaSource file;

    /**
     * headingView is accepted here but no field stores it.
     */
    public OtherPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            MaterialButton button,
                            TextView nameView, TextView headingView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the button and the name view are kept, and both are final, so they cannot be
        // swapped after construction.
        this.button = button;
        this.nameView = nameView;
    }

    public abstract void setFile(MediaSource file);
}
