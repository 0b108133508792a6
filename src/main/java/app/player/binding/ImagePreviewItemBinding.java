/*
 * Shows a MediaSource's file as a still or animated drawable in a zoomable view through Glide.
 * setFile records the source and a dirty bit and schedules a pass. executeBindings then swaps the
 * flags for zero under the lock and turns the file into an absolute path. If bit 1 (new file) or
 * bit 2 (full refresh from the constructor or invalidateAll) was set, it starts a drawable load
 * with a cross-fade. The file field is read outside the lock, so an apply always uses the newest
 * stored file.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.deferred.MediaSource;

import com.ortiz.touchview.TouchImageView;

import java.io.File;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class ImagePreviewItemBinding extends ImagePreviewBinding {

    /**
     * Root layout taken from slot 0; slot 1 holds the image view passed to the base class.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Starts as -1 so every bit is set until the constructor's markDirty replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public ImagePreviewItemBinding(DataBindingComponent bindingComponent, View root) {
        // No ID map is passed. The constructor reads slot 0 as the root and slot 1 as the image
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    /**
     * The local field count is 0 because no observable fields are watched.
     */
    private ImagePreviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TouchImageView) bindings[1]);
        // The tag only served to place the view in its slot during mapping, so it is cleared now.
        imageView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets the data binding runtime look this binding up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the first apply, which uses whatever file is set by then, or a null path.
        markDirty();
    }

    @Override
    public void setFile(MediaSource file) {
        this.file = file;
        // Bit 1 marks a new file. The OR keeps bit 2 if the first apply has not run yet.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Fires listeners registered for property id 5, the id setVariable maps to the file.
        notifyPropertyChanged(5);
        // Defers the work, so repeated setFile calls before the next frame collapse into one load
        // of the latest file.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, setFile or markDirty until executeBindings resets the
            // flags to 0.
            return dirtyFlags != 0L;
        }
    }

    public void markDirty() {
        synchronized (this) {
            // Overwrites any bit 1 with 2. Both bits lead to the same reload, so a flag value of 1
            // becoming 2 still reloads the current file.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Reading and clearing the flags under one lock means a setFile arriving after this point
        // sets a fresh bit and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // One read, so the path and the load agree even if setFile runs during the apply.
        MediaSource file_ = file;

        String fileFileAbsolutePath = null;

        // A null file or a null file() gives a null path. The load below still runs with that null
        // value.
        if ((dirtyFlags & 3) != 0) {
            File fileFile = (file_ != null) ? file_.file() : null;
            // For example, a file at a/b.png gives a/b.png resolved against the working directory.
            fileFileAbsolutePath = (fileFile != null) ? fileFile.getAbsolutePath() : null;
        }

        // The load runs only when bit 1 or 2 was set, so an apply with no flags does not issue a
        // new request.
        if ((dirtyFlags & 3) != 0) {
            // Load the image file into the zoomable view:
            ImageView view = imageView;
            // asDrawable lets Glide pick the decoder for the file, and the request follows the
            // lifecycle of the view's context.
            RequestBuilder<Drawable> requestBuilder = Glide.with(view.getContext()).asDrawable();
            // A null path arrives as a null model, which Glide treats as a failed load.
            requestBuilder.load(fileFileAbsolutePath);
            requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
            // A new into on the same view cancels the request already attached to it, so only the
            // latest file is shown.
            requestBuilder.into(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 5) {
            // Only id 5 is handled. A non-MediaSource value throws ClassCastException, and other
            // ids return false.
            setFile((MediaSource) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The next apply reloads even when the file is unchanged.
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never make this binding dirty.
        return false;
    }
}
