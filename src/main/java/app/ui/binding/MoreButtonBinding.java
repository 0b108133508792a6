/*
 * Binding for the more button layout, which has no variables. It maps the card, label and icon,
 * registers itself on the root view, and on any pass with pending bits sets the label's text to
 * null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.iquitos.droid.auto.recover.R;

public class MoreButtonBinding extends AbstractMoreButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The icon is the only view found by id; slot 0 is the card and slot 1 is the label.
        sViewsWithIds.put(R.id.ivMore, 2);
    }

    public MoreButtonBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private MoreButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialCardView) bindings[0], (ImageView) bindings[2], (MaterialTextView) bindings[1]);
        // Every bit is set until invalidateAll, just below, replaces them with bit 2.
        this.mDirtyFlags = -1;
        this.moreCard.setTag(null);
        this.moreText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((3 & dirtyFlags) != 0) {
            // A null text is passed to the label, which a TextView shows as empty, so text given
            // in the layout is replaced on the first pass.
            TextViewBindingAdapter.setText(this.moreText, null);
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
            this.mDirtyFlags = 2;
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
