/*
 * Orders WAMediaItem objects by createdAt, largest first, by comparing the second argument against
 * the first.
 */
package app.ui.warm.viewmodels;

import app.watcher.model.WAMediaItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Newest items first
public final class DescendingDateComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        // E.g. createdAt 100 against 200 gives a positive result, so the 200 item sorts ahead.
        return ComparisonsKt.compareValues(Long.valueOf(((WAMediaItem) second).createdAt), Long.valueOf(((WAMediaItem) first).createdAt));
    }
}
