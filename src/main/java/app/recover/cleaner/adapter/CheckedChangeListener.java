/*
 * Keeps a row's checkbox in step with the marked flag of the matching MediaFile in
 * CleanerAdapter.items, and tells the adapter's OnItemChangedListener about the change.
 * CleanerAdapter creates one of these per bind, after clearing the old listener and restoring the
 * checked state, so restoring the state does not trigger it.
 */
package app.recover.cleaner.adapter;

import android.widget.CompoundButton;

import app.cleaner.whatsapp.MediaFile;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    // 0 for a media row, 1 for a document row
    private final int kind;
    private final Object details;

    private final Object adapter;
    private final Object holder;


    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            } else {
                ((CleanerAdapter) this.adapter).items.get(((CleanerAdapter.DocHolder) this.holder).getAdapterPosition()).setMarked(isChecked);
                CleanerAdapter.OnItemChangedListener onItemChangedListener = ((CleanerAdapter) this.adapter).listener;
                if (onItemChangedListener != null) {
                    onItemChangedListener.onItemChanged((MediaFile) this.details);
                }
            }
        } else {
            ((CleanerAdapter) this.adapter).items.get(((CleanerAdapter.MediaHolder) this.holder).getAdapterPosition()).setMarked(isChecked);
            CleanerAdapter.OnItemChangedListener onItemChangedListener = ((CleanerAdapter) this.adapter).listener;
            if (onItemChangedListener != null) {
                onItemChangedListener.onItemChanged((MediaFile) this.details);
            }
        }
    }

    public CheckedChangeListener(int kind, Object adapter, Object holder, Object details) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.details = details;
    }


}
