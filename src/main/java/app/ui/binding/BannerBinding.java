/*
 * Data binding for the banner layout, which has no variables. It maps the layout's views into
 * slots, registers itself on the root view and tracks only whether a binding pass is pending.
 * executeBindings just clears that flag, because nothing is bound to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.iquitos.droid.auto.recover.R;

public class BannerBinding extends AbstractBannerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills five slots: slot 0 is the root card, which needs no id, and slots 1 to
        // 4 are found through this id table.
        sViewsWithIds.put(R.id.spaceTop, 1);
        sViewsWithIds.put(R.id.bannerContainer, 2);
        sViewsWithIds.put(R.id.spaceBottom, 3);
        sViewsWithIds.put(R.id.view, 4);
    }

    public BannerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private BannerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout) bindings[2], (MaterialCardView) bindings[0], (Space) bindings[3], (Space) bindings[1], (View) bindings[4]);
        // Every bit is set here until invalidateAll, just below, replaces them with the single bit
        // 1.
        this.mDirtyFlags = -1;
        this.bannerCard.setTag(null);
        // The binding is stored under the library's dataBinding tag on the root view, so the
        // library can find it from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
