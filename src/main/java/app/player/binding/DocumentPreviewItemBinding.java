/*
 * Concrete binding for the document preview item layout. The constructor maps the layout's views
 * into four slots, tags the root with the binding and marks it dirty. setFile, or setVariable with
 * id 5, records the file and sets a dirty bit. executeBindings then takes and clears the bits
 * under the lock and writes the file's name into nameView. No fields are observed, so only these
 * calls lead to a rebind.
 */
package app.player.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.deferred.MediaSource;
import app.common.ViewIds;

import com.google.android.material.button.MaterialButton;

import java.io.File;

public class DocumentPreviewItemBinding extends DocumentPreviewBinding {

    /**
     * Maps layout view IDs to slots in the bindings array. Slots 0 (root) and 1 (name view) are
     * read by the constructor without an entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.textViewHeading, 2);
        viewIdMap.put(ViewIds.btnOpen, 3);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts as -1 so every bit is set until the constructor's markDirty replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public DocumentPreviewItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root, 1 the name view, 2 the heading and 3 the open button.
        // viewIdMap supplies slots 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private DocumentPreviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match viewIdMap: 3 is the button, 1 the name view, 2 the heading.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // The tags on the root and the name view are cleared after mapping, and the root then
        // carries this binding under the dataBinding id.
        rootLayout.setTag(null);
        nameView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The initial bit 2 makes the first executeBindings set the name even if setFile never
        // runs, in which case the name is null.
        markDirty();
    }

    @Override
    public void setFile(MediaSource file) {
        this.file = file;
        synchronized (this) {
            // Bit 1 marks a new file. The OR keeps bit 2 if the first apply has not run yet.
            dirtyFlags |= 1L;
        }
        // 5 is the same variable id that setVariable accepts.
        notifyPropertyChanged(5);
        // requestRebind schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means some bit has not been handled yet.
            return dirtyFlags != 0L;
        }
    }

    public void markDirty() {
        synchronized (this) {
            // This is an assignment, not an OR, so any earlier bits, including the starting -1,
            // are replaced by 2.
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

        // Read once into a local, so one pass works with a single value even if setFile runs in
        // the meantime.
        MediaSource file_ = file;

        String fileName = null;

        // Mask 3 covers the file bit (1) and the initial bit (2). A null file or a null file()
        // leaves the name null.
        if ((dirtyFlags & 3) != 0) {
            File fileFile = (file_ != null) ? file_.file() : null;
            if (fileFile != null) {
                // Only the last path segment is shown: /docs/report.pdf becomes report.pdf.
                fileName = fileFile.getName();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            // Set texts:
            TextViewBindingAdapter.setText(nameView, fileName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is declined with false, telling the caller that this binding has no such
        // variable.
        if (variableId == 5) {
            setFile((MediaSource) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets the initial bit again, so the next pass redraws the name from the current file.
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, since its local field count is 0, so this method never
        // handles a change.
        return false;
    }
}
