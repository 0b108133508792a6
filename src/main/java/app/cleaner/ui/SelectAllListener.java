/*
 * Handles the select-all chip by marking or unmarking every listed file and rebuilding the
 * fragment's selection to match. Checking rebuilds selectedFiles and selectedSize from allFiles;
 * unchecking empties both and clears every marked flag. Either way the adapter is refreshed and
 * the delete button gets the same selected or blank look that CleanerFilesFragment.onItemChanged
 * uses, so the two paths have to be changed together.
 */
package app.cleaner.ui;

import android.content.Context;
import android.text.format.Formatter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.iquitos.droid.auto.recover.R;

import app.cleaner.whatsapp.MediaFile;
import app.databinding.ViewIds;

import java.util.Iterator;

public final class SelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final CleanerFilesFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Logged on every state change, including a check or uncheck set from code.
        FirebaseAnalytics analytics = this.fragment.getAnalytics();
        if (analytics != null) {
            app.analytics.AnalyticsLogger.logEvent(analytics, "CleanerFilesFrag_OnSelectAllClick", null, null, null);
        }
        if (isChecked) {
            // Clearing first stops files already marked one by one from being added twice, and the
            // total is recomputed from zero: three files of 100, 200 and 300 bytes give 600,
            // whatever was selected before.
            this.fragment.selectedFiles.clear();
            CleanerFilesFragment target = this.fragment;
            target.selectedSize = 0L;
            for (MediaFile file : target.allFiles) {
                file.marked = true;
                this.fragment.selectedFiles.add(file);
                this.fragment.selectedSize += file.length();
            }
            CheckBox selectAll = (Chip) this.fragment.findCachedViewById(ViewIds.selectAll);
            selectAll.setText(this.fragment.getString(R.string.btn_selectAll_checked_text));
        } else {
            this.fragment.selectedFiles.clear();
            // Unmarks every listed file, not only those in the cleared selection.
            Iterator<MediaFile> iterator = this.fragment.allFiles.iterator();
            while (iterator.hasNext()) {
                iterator.next().marked = false;
            }
            CheckBox selectAll = (Chip) this.fragment.findCachedViewById(ViewIds.selectAll);
            selectAll.setText(this.fragment.getString(R.string.btn_selectall_unchecked_text));
            this.fragment.selectedSize = 0L;
        }
        // Refreshes so the rows redraw with the new marked flags.
        CleanerFilesFragment.getCleanerInnerDetailsAdapter(this.fragment).notifyDataSetChanged();
        // With an empty allFiles, checking select-all still leaves the selection empty, and the
        // button takes the blank look.
        if (this.fragment.selectedFiles.size() > 0) {
            String sizeText = Formatter.formatShortFileSize(this.fragment.getContext(), this.fragment.selectedSize);
            Button deleteButton = (MaterialButton) this.fragment.findCachedViewById(ViewIds.deleteBtn);
            deleteButton.setText(this.fragment.getString(R.string.delete_btn_selected_text, sizeText));
            Context context = this.fragment.getContext();
            // Colour changes are skipped when the fragment is detached, as in onItemChanged.
            if (context != null) {
                ((MaterialButton) this.fragment.findCachedViewById(ViewIds.deleteBtn))
                        .setTextColor(ContextCompat.getColor(context, R.color.white));
            }
            Context tintContext = this.fragment.getContext();
            if (tintContext != null) {
                MaterialButton deleteBtn = (MaterialButton) this.fragment.findCachedViewById(ViewIds.deleteBtn);
                deleteBtn.setBackgroundTintList(ContextCompat.getColorStateList(tintContext, R.color.cleaner_bg_btn_state_list));
            }
        } else {
            Context context = this.fragment.getContext();
            if (context != null) {
                MaterialButton deleteBtn = (MaterialButton) this.fragment.findCachedViewById(ViewIds.deleteBtn);
                deleteBtn.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.cleaner_bg_btn_delete_state_list));
            }
            Button deleteButton = (MaterialButton) this.fragment.findCachedViewById(ViewIds.deleteBtn);
            deleteButton.setText(this.fragment.getString(R.string.delete_items_blank));
            Context textContext = this.fragment.getContext();
            if (textContext != null) {
                ((MaterialButton) this.fragment.findCachedViewById(ViewIds.deleteBtn))
                        .setTextColor(ContextCompat.getColor(textContext, android.R.color.darker_gray));
            }
        }
    }

    public SelectAllListener(CleanerFilesFragment fragment) {
        this.fragment = fragment;
    }
}
