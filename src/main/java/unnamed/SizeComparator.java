package unnamed;

import java.util.Comparator;

import app.helpers.AnalyticsLogger;
import chat.model.WAChat;
import kotlin.collections.CollectionsKt;

// Both orders sort chats descending by the timestamp of their last message.
public final class SizeComparator<T> implements Comparator<T> {
    public final int order;

    public SizeComparator(int i) {
        this.order = i;
    }

    @Override
    public final int compare(T t1, T t2) {
        switch (this.order) {
            case 0:
                return AnalyticsLogger.compareValues(Long.valueOf(CollectionsKt.last(((WAChat) t2).chatMessages).timestamp), Long.valueOf(CollectionsKt.last(((WAChat) t1).chatMessages).timestamp));
            case 1:
                return AnalyticsLogger.compareValues(Long.valueOf(CollectionsKt.last(((WAChat) t2).chatMessages).timestamp), Long.valueOf(CollectionsKt.last(((WAChat) t1).chatMessages).timestamp));
            default:
                throw null;
        }
    }
}
