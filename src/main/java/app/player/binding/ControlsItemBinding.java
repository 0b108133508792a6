package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.ViewIds;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public class ControlsItemBinding extends ControlsBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot indexes must match the constructor casts: 2 is pause, 1 play, 3 the time bar. Slot
        // 0 is the root.
        viewIdMap.put(ViewIds.exo_play, 1);
        viewIdMap.put(ViewIds.exo_pause, 2);
        viewIdMap.put(ViewIds.exo_progress, 3);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ControlsItemBinding(t.k.d bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, viewIdMap));
    }

    private ControlsItemBinding(t.k.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (ImageButton) bindings[1], (DefaultTimeBar) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(t.k.g.a.dataBinding, this);
        markDirty();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public void markDirty() {
        synchronized (this) {
            // This class uses bit 1, not 2, as its only flag. a() clears it without touching any
            // view.
            dirtyFlags = 1L;
        }
        d();
    }

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
