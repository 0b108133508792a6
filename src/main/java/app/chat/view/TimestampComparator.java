package app.chat.view;

import app.watcher.model.WAChatMessage;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders chat messages by date in descending order.
 */
public final class TimestampComparator<T> implements Comparator<T> {

	public final int compare(final T first, final T second) {
		// Both arguments must be WAChatMessage. They are passed to compareValues swapped, second before first.
		return ComparisonsKt.compareValues((Long) ((WAChatMessage) second).date, (Long) ((WAChatMessage) first).date);
	}

}
