/*
 * Orders kotlin Pair values by their second component, read as a long, in either direction.
 */
package app.util;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;

// order: 0 = ascending, 1 = descending by the pair's second value.
public final class LongPairComparator<T> implements Comparator<T> {
    public final int order;

    /**
     * Anything other than 0 or 1 only fails once compare is called, not here.
     */
    public LongPairComparator(int i) {
        this.order = i;
    }

    @Override
    public final int compare(T t1, T t2) {
        switch (this.order) {
            case 0:
                // For the pairs (a, 3) and (b, 5), order 0 compares 3 with 5 and returns a
                // negative value. Order 1 swaps the arguments and returns a positive one.
                return ComparisonsKt.compareValues(Long.valueOf(((Number) ((Pair) t1).getSecond()).longValue()), Long.valueOf(((Number) ((Pair) t2).getSecond()).longValue()));
            case 1:
                return ComparisonsKt.compareValues(Long.valueOf(((Number) ((Pair) t2).getSecond()).longValue()), Long.valueOf(((Number) ((Pair) t1).getSecond()).longValue()));
            default:
                // An unknown order throws a NullPointerException, since throwing null does so.
                throw null;
        }
    }
}
