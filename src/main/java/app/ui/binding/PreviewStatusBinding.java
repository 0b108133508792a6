/*
 * Concrete binding for a status preview layout built on AbstractAvatarBinding. The public
 * constructor maps the view tree into a four-slot array and passes the frame, the play icon and
 * the slot-1 image to the base. It then clears the mapping tags, registers itself on the root view
 * and marks itself dirty to schedule a rebind. mDirtyFlags is guarded by synchronizing on this.
 * markDirty and invalidateAll write it, hasPendingBindings reads it, and executeBindings takes and
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iquitos.droid.auto.recover.R;

import kotlin.jvm.internal.Intrinsics;

public class PreviewStatusBinding extends AbstractAvatarBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * All bits are set at the start, so hasPendingBindings is true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Keys are view ids and values are slots in the bindings array. The count 4 passed to
        // ViewDataBinding.mapBindings must stay above the highest slot used here.
        viewIdMap.put(R.id.flStatus, 2);
        viewIdMap.put(R.id.ivPlay, 3);
    }

    public PreviewStatusBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private PreviewStatusBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root layout and slot 1 is the image passed last; neither comes from
        // viewIdMap.
        super(bindingComponent, view, 0, (FrameLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1]);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        markDirty();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under one lock keeps a concurrent markDirty from being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // no image path is bound, so the non-null checks of the image binding fail
            if (this.avatarImage != null) {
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
            // Bit 2 falls inside the mask 3 that executeBindings tests.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Has the same effect as markDirty: the flags become 2 and a rebind is requested.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
