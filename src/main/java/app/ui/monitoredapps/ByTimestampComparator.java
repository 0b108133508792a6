package app.ui.monitoredapps;

import app.watcher.model.MonitoredAppNotificationItem;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// newest first
public final class ByTimestampComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Both elements are cast to MonitoredAppNotificationItem, so sorting any other type throws
        // ClassCastException.
        return ComparisonsKt.compareValues(Long.valueOf(((MonitoredAppNotificationItem) t2).date), Long.valueOf(((MonitoredAppNotificationItem) t).date));
    }
}
