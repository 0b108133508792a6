/*
 * Drives the three sort chips on the cleaner file list. Each chip keeps a boolean on the fragment
 * that says which direction its next click sorts in. A click logs an analytics event and resets
 * the other two chips to their starting direction and unchecked state. It then sorts the
 * fragment's allFiles in the chip's current direction, flips the chip's flag, and pushes the new
 * list to the details adapter. Only one chip's flag can therefore differ from its starting value
 * at any time.
 */
package app.cleaner.ui;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.cleaner.ui.CleanerFilesFragment;
import app.databinding.ViewIds;
import app.analytics.AnalyticsLogger;
import kotlin.collections.CollectionsKt;

import java.util.Collection;

// kind: 0 = date chip, 1 = name chip, 2 = size chip.
public final class CleanerFilterClickListener implements View.OnClickListener {
    /**
     * Always a CleanerFilesFragment. Its sort flags and allFiles are read and written directly.
     */
    public final Object target;

    public CleanerFilterClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Analytics may be missing, and then no event is logged, but sorting still
                // happens.
                FirebaseAnalytics mFirebaseAnalytics = ((CleanerFilesFragment) this.target).getAnalytics();
                if (mFirebaseAnalytics != null) {
                    AnalyticsLogger.logEvent(mFirebaseAnalytics, "CleanerFilesFrag_OnDateClick", null, null, null);
                }
                // If a name or size sort was the last one applied, the other chips are reset so
                // their next click starts from the default direction again. For example, after one
                // name click nextNameSortAscending is false, so a date click sets it back to true
                // and unchecks the name chip. The date chip's own flag is left alone.
                if (!((CleanerFilesFragment) this.target).nextNameSortAscending || !((CleanerFilesFragment) this.target).nextSizeSortAscending) {
                    ((CleanerFilesFragment) this.target).nextNameSortAscending = true;
                    ((CleanerFilesFragment) this.target).nextSizeSortAscending = true;
                    Chip chip_name = (Chip) ((CleanerFilesFragment) this.target).findCachedViewById(ViewIds.name);
                    chip_name.setChecked(false);
                    Chip chip_size = (Chip) ((CleanerFilesFragment) this.target).findCachedViewById(ViewIds.size);
                    chip_size.setChecked(false);
                }
                // On the first date click the flag is true, so the list is sorted with true and
                // the flag becomes false. The second click sorts with false and sets it back to
                // true, so clicks alternate.
                if (((CleanerFilesFragment) this.target).nextDateSortNewestFirst) {
                    ((CleanerFilesFragment) this.target).nextDateSortNewestFirst = false;
                    ((CleanerFilesFragment) this.target).allFiles = CollectionsKt.toMutableList((Collection) AnalyticsLogger.sortedBy((Iterable) ((CleanerFilesFragment) this.target).allFiles, true));
                } else {
                    ((CleanerFilesFragment) this.target).nextDateSortNewestFirst = true;
                    ((CleanerFilesFragment) this.target).allFiles = CollectionsKt.toMutableList((Collection) AnalyticsLogger.sortedBy((Iterable) ((CleanerFilesFragment) this.target).allFiles, false));
                }
                // The adapter gets the new list only after allFiles is replaced. Setting it
                // earlier would show the old order.
                CleanerFilesFragment.getCleanerInnerDetailsAdapter((CleanerFilesFragment) this.target).setItems(((CleanerFilesFragment) this.target).allFiles);
                return;
            case 1:
                FirebaseAnalytics mFirebaseAnalytics2 = ((CleanerFilesFragment) this.target).getAnalytics();
                if (mFirebaseAnalytics2 != null) {
                    AnalyticsLogger.logEvent(mFirebaseAnalytics2, "CleanerFilesFrag_OnNameClick", null, null, null);
                }
                // Mirrors the date case: any pending date or size direction is reset and both of
                // those chips are unchecked before the name sort runs.
                if (!((CleanerFilesFragment) this.target).nextDateSortNewestFirst || !((CleanerFilesFragment) this.target).nextSizeSortAscending) {
                    ((CleanerFilesFragment) this.target).nextDateSortNewestFirst = true;
                    ((CleanerFilesFragment) this.target).nextSizeSortAscending = true;
                    Chip chip_date = (Chip) ((CleanerFilesFragment) this.target).findCachedViewById(ViewIds.date);
                    chip_date.setChecked(false);
                    Chip chip_size2 = (Chip) ((CleanerFilesFragment) this.target).findCachedViewById(ViewIds.size);
                    chip_size2.setChecked(false);
                }
                // The comparator's boolean follows the flag's current value, so the first name
                // click passes true and the next passes false.
                if (((CleanerFilesFragment) this.target).nextNameSortAscending) {
                    ((CleanerFilesFragment) this.target).nextNameSortAscending = false;
                    ((CleanerFilesFragment) this.target).allFiles = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(((CleanerFilesFragment) this.target).allFiles, new CleanerFileComparator(0, true)));
                } else {
                    ((CleanerFilesFragment) this.target).nextNameSortAscending = true;
                    ((CleanerFilesFragment) this.target).allFiles = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(((CleanerFilesFragment) this.target).allFiles, new CleanerFileComparator(0, false)));
                }
                CleanerFilesFragment.getCleanerInnerDetailsAdapter((CleanerFilesFragment) this.target).setItems(((CleanerFilesFragment) this.target).allFiles);
                return;
            case 2:
                FirebaseAnalytics mFirebaseAnalytics3 = ((CleanerFilesFragment) this.target).getAnalytics();
                if (mFirebaseAnalytics3 != null) {
                    AnalyticsLogger.logEvent(mFirebaseAnalytics3, "CleanerFilesFrag_OnSizeClick", null, null, null);
                }
                // Resets the date and name directions and unchecks those chips when either was
                // left flipped by an earlier click.
                if (!((CleanerFilesFragment) this.target).nextDateSortNewestFirst || !((CleanerFilesFragment) this.target).nextNameSortAscending) {
                    ((CleanerFilesFragment) this.target).nextDateSortNewestFirst = true;
                    ((CleanerFilesFragment) this.target).nextNameSortAscending = true;
                    Chip chip_date2 = (Chip) ((CleanerFilesFragment) this.target).findCachedViewById(ViewIds.date);
                    chip_date2.setChecked(false);
                    Chip chip_name2 = (Chip) ((CleanerFilesFragment) this.target).findCachedViewById(ViewIds.name);
                    chip_name2.setChecked(false);
                }
                // The same toggle as the name chip, using CleanerFileComparator with 2 as its
                // first argument.
                if (((CleanerFilesFragment) this.target).nextSizeSortAscending) {
                    ((CleanerFilesFragment) this.target).nextSizeSortAscending = false;
                    ((CleanerFilesFragment) this.target).allFiles = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(((CleanerFilesFragment) this.target).allFiles, new CleanerFileComparator(2, true)));
                } else {
                    ((CleanerFilesFragment) this.target).nextSizeSortAscending = true;
                    ((CleanerFilesFragment) this.target).allFiles = CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(((CleanerFilesFragment) this.target).allFiles, new CleanerFileComparator(2, false)));
                }
                CleanerFilesFragment.getCleanerInnerDetailsAdapter((CleanerFilesFragment) this.target).setItems(((CleanerFilesFragment) this.target).allFiles);
                return;
            default:
                // Any other kind throws a NullPointerException from throwing null.
                throw null;
        }
    }
}
