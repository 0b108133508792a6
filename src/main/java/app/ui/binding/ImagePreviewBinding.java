/*
 * Binds a status file to an image preview: when the file changes or a full rebind is pending, the
 * file's absolute path is loaded into the image view through Glide. setImageFile marks bit 1 and
 * invalidateAll marks bit 2, each under the object lock followed by a rebind request.
 * executeBindings reads and clears the bits, and either bit starts a load. The play icon is mapped
 * but not bound here.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iquitos.droid.auto.recover.R;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;

import status.data.StatusFile;

public class ImagePreviewBinding extends AbstractImagePreviewBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the play icon is found by id; slot 0 is the root layout and slot 1 is the image
        // view.
        sViewsWithIds.put(R.id.ivPlay, 2);
    }

    @Override
    public void setImageFile(StatusFile imageFile) {
        this.imageFile = imageFile;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 6 is the same id that setVariable accepts for the image file.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This replaces pending bits with the full-rebind bit, which also starts a fresh load
            // of the current file.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public ImagePreviewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ImagePreviewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2, the ivPlay view, becomes playIcon; slot 1 becomes imageView, which is the view
        // the image is loaded into.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String path;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are reset inside the lock, so a file set during the load request is picked
            // up by the next pass.
            this.mDirtyFlags = 0;
        }
        File file = this.imageFile;
        // A null file yields a null path, and that null is still passed to Glide below.
        if ((dirtyFlags & 3) == 0 || file == null) {
            path = null;
        } else {
            path = file.getAbsolutePath();
        }
        if ((dirtyFlags & 3) != 0) {
            // Loads the file with Glide: no animation, centre-cropped, with a placeholder
            ImageView imageView = this.imageView;
            RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext()).asDrawable();
            requestBuilder.load(path);
            RequestBuilder<Drawable> options = requestBuilder.set(GifOptions.DISABLE_ANIMATION, Boolean.valueOf(true));
            // DiskCacheStrategy.ALL caches both the original data and the transformed,
            // centre-cropped result on disk.
            options.centerCrop().placeholder(R.drawable.placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only property id 6 is accepted; any other id returns false.
        if (variableId != 6) {
            return false;
        }
        setImageFile((StatusFile) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
