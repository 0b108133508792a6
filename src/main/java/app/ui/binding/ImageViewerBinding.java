/*
 * Concrete binding for the image viewer layout. The public constructor walks the inflated view
 * tree once with ViewDataBinding.mapBindings, hands the found views to the base constructor by
 * slot, and marks itself dirty so a rebind is scheduled. Dirty state lives in mDirtyFlags, guarded
 * by synchronizing on this. markDirty and invalidateAll set it, hasPendingBindings reads it, and
 * executeBindings takes and clears it before acting.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iquitos.droid.auto.recover.R;
import com.ortiz.touchview.TouchImageView;

import kotlin.jvm.internal.Intrinsics;

public class ImageViewerBinding extends ImageViewBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reports pending work from construction until
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Slots run from 2 to 6, so the array size of 7 passed to mapBindings must stay
        // above 6.
        viewIdMap.put(R.id.ivPlay, 2);
        viewIdMap.put(R.id.viewBg, 3);
        viewIdMap.put(R.id.ivShare, 4);
        viewIdMap.put(R.id.ivDelete, 5);
        viewIdMap.put(R.id.ivSave, 6);
    }

    public ImageViewerBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 holds the root layout and slot 1, which is not in viewIdMap, holds the preview
        // image, as the casts in the private constructor show.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private ImageViewerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[4], (TouchImageView) bindings[1], (View) bindings[3]);
        // Tags are cleared on the preview image and the root once mapping is done.
        this.previewImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so that data binding lookups on that view return
        // it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markDirty();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the same lock means a markDirty racing with this call is
            // either seen now or left set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // no image path is bound, so the non-null checks of the image binding fail
            if (this.previewImage != null) {
                Intrinsics.checkParameterIsNotNull(null, "imagePath");
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void markDirty() {
        synchronized (this) {
            // Sets bit 2, which executeBindings tests through the mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
