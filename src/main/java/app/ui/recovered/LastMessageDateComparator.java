/*
 * Orders WAChat items by the date of each chat's final message, with the newest first, by
 * comparing the second argument's date against the first.
 */
package app.ui.recovered;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import chat.model.WAChat;
import kotlin.collections.CollectionsKt;

// Both orders sort chats descending by the timestamp of their last message.
public final class LastMessageDateComparator<T> implements Comparator<T> {
    public final int order;

    public LastMessageDateComparator(int i) {
        this.order = i;
    }

    @Override
    public final int compare(T t1, T t2) {
        switch (this.order) {
            case 0:
                // Swapping the arguments reverses the order. With t1 dated 200 and t2 dated 100,
                // compareValues(100, 200) is negative, so t1 comes first. last takes the final
                // element in list order, not the largest date. It throws NoSuchElementException
                // for a chat with no messages.
                return ComparisonsKt.compareValues(Long.valueOf(CollectionsKt.last(((WAChat) t2).chatMessages).date), Long.valueOf(CollectionsKt.last(((WAChat) t1).chatMessages).date));
            case 1:
                return ComparisonsKt.compareValues(Long.valueOf(CollectionsKt.last(((WAChat) t2).chatMessages).date), Long.valueOf(CollectionsKt.last(((WAChat) t1).chatMessages).date));
            default:
                throw null;
        }
    }
}
