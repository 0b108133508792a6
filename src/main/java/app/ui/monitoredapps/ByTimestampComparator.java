/*
 * Sorts MonitoredAppNotificationItem values by their date in descending order by comparing the
 * second argument's date against the first's.
 */
package app.ui.monitoredapps;

import app.watcher.model.MonitoredAppNotificationItem;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// newest first
public final class ByTimestampComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // The generic T is cast unchecked, so any element that is not a
        // MonitoredAppNotificationItem fails here with ClassCastException.
        return ComparisonsKt.compareValues(Long.valueOf(((MonitoredAppNotificationItem) second).date), Long.valueOf(((MonitoredAppNotificationItem) first).date)
);
    }
}
