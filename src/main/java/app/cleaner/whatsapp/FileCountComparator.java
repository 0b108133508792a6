package app.cleaner.whatsapp;

import java.util.Comparator;

/**
 * Orders media folders by file count, largest first.
 */
public final class FileCountComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // b is passed before a. Swapping them would flip the order, e.g. counts 3, 10, 5 would no
        // longer come out as 10, 5, 3.
        return kotlin.comparisons.ComparisonsKt.compareValues(Long.valueOf(((MediaFolder) b).fileCount), Long.valueOf(((MediaFolder) a).fileCount));
    }
}
