/*
 * Concrete binding for the playback controls layout, with no variables and no observed fields. The
 * constructor maps the layout's views into a four-slot array and tags the root with this binding.
 * It then marks itself dirty so a rebind is requested. hasPendingBindings, markDirty and
 * executeBindings share dirtyFlags under the instance lock, and executeBindings only resets it to
 * zero.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ViewIds;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class ControlsItemBinding extends ControlsBinding {

    /**
     * Assigns view ids to binding slots for mapBindings: play goes to slot 1, pause to 2 and
     * progress to 3. Slot 0 is not assigned here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.exo_play, 1);
        viewIdMap.put(ViewIds.exo_pause, 2);
        viewIdMap.put(ViewIds.exo_progress, 3);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls markDirty.
     */
    public long dirtyFlags = -1L;

    public ControlsItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array length of 4 must cover the highest slot in viewIdMap, which is 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ControlsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match viewIdMap: slot 2 holds the pause button and slot 1 the play
        // button.
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (ImageButton) bindings[1], (DefaultTimeBar) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so the binding
        // can be looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after rootLayout is set, so that any rebind it requests sees a fully built
        // object.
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
            // This class uses bit 1, not 2, as its only flag. executeBindings() clears it without touching any
            // view.
            dirtyFlags = 1L;
        }
        // Called outside the lock; the rebind it requests later runs executeBindings, which clears
        // the flag.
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
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
