/*
 * Connects the audio player control layout to the fields of its superclass. The static table maps
 * view ids to slot numbers, mapBindings fills an array of views by those slots, and the private
 * constructor passes them to PlayerControlsBinding. The binding holds no variables, so setVariable
 * and onFieldChange always return false. markDirty and executeBindings share mDirtyFlags under the
 * object lock, and markDirty asks for a rebind after setting the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.iquitos.droid.auto.recover.R;

/**
 * Binds the audio control layout. It has no bound variables, so a rebind only clears the dirty
 * flags.
 */
public class AudioControlsBinding extends PlayerControlsBinding {
    /**
     * Shared by every instance; mapBindings uses it to put each view it finds into its slot.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding counts as pending from the moment it is
     * created.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Slots 1 to 7 are filled by id. The array size of 8 covers slot 0, the root, plus these
        // seven.
        viewIdMap.put(R.id.clPosition, 1);
        viewIdMap.put(R.id.ic_audio_type, 2);
        viewIdMap.put(R.id.exo_position, 3);
        viewIdMap.put(R.id.container_play_pause, 4);
        viewIdMap.put(R.id.exo_play, 5);
        viewIdMap.put(R.id.exo_pause, 6);
        viewIdMap.put(R.id.exo_progress, 7);
    }

    public AudioControlsBinding(DataBindingComponent bindingComponent, View view) {
        // 8 is the slot count, and null means the layout has no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private AudioControlsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow slot numbers, not argument order, for example slot 6 is exo_pause and
        // is passed before slot 5, exo_play.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4], (ImageButton) bindings[6], (ImageButton) bindings[5], (TextView) bindings[3], (DefaultTimeBar) bindings[7], (ImageView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding in this tag lets the data binding library find this instance again
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Makes sure the first frame schedules a rebind that clears the flags.
        markDirty();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated, so clearing the flags is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void markDirty() {
        synchronized (this) {
            // This layout uses a single flag bit, so 1 marks it dirty.
            this.mDirtyFlags = 1;
        }
        // This call is made outside the synchronized block, so the rebind request does not hold
        // this object's lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
