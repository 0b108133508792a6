package app.chat.view;

import app.watcher.model.WAChatMessage;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders chat messages by date in descending order.
 */
public final class TimestampComparator<T> implements Comparator<T> {

	public final int compare(final T t1, final T t2) {
		// Both arguments must be WAChatMessage. They are passed to h.a swapped, t2 before t1.
		return ComparisonsKt.compareValues((Long) ((WAChatMessage) t2).date, (Long) ((WAChatMessage) t1).date);
	}

}
