/*
 * Concrete binding for a layout that holds a single PlayerView and has no variables. The
 * constructor maps two slots: the root layout at 0 and the PlayerView at 1. It then tags the root
 * with this binding and marks itself dirty. dirtyFlags is read and written under the instance lock
 * by hasPendingBindings, markDirty and executeBindings.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ViewIds;

import com.google.android.exoplayer2.ui.PlayerView;

public class PlayerViewItemBinding extends PlayerViewBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The player view goes to slot 1, which matches the array length of 2 passed to
        // mapBindings below.
        viewIdMap.put(ViewIds.playerView, 1);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Begins at -1 (all bits set), so a pending binding is reported from the start.
     */
    public long dirtyFlags = -1L;

    public PlayerViewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private PlayerViewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PlayerView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets the data-binding library find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after every final field is assigned.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public void markDirty() {
        synchronized (this) {
            // Bit 2 is the only flag. With no variables, executeBindings() just clears it and updates no view.
            dirtyFlags = 2L;
        }
        // Requests the rebind outside the lock; that pass calls executeBindings.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id returns false.
        return false;
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes are never acted on.
        return false;
    }
}
