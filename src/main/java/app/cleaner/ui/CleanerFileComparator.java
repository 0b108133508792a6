/*
 * Comparator for sorting media-file lists. Any field other than 2, such as 1 or 5, falls back to
 * name order.
 */
package app.cleaner.ui;

import java.util.Comparator;

import app.cleaner.whatsapp.MediaFile;

/**
 * Orders cleaner files by name (field 0) or by size (field 2), ascending when the flag is set and
 * descending otherwise.
 */
public final class CleanerFileComparator implements Comparator<MediaFile> {
    public final int field;
    public final boolean ascending;

    public CleanerFileComparator(int field, boolean ascending) {
        this.field = field;
        this.ascending = ascending;
    }

    @Override
    public int compare(MediaFile a, MediaFile b) {
        // Names use String.compareTo, which is case-sensitive, so "Z.jpg" sorts before "a.jpg".
        int order = field == 2 ? Long.compare(a.length(), b.length()) : a.getName().compareTo(b.getName());
        return ascending ? order : -order;
    }
}
