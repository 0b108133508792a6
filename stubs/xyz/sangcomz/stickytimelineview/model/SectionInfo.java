/*
 * Part of a small replacement for the StickyTimeLine library (xyz.sangcomz:stickytimelineview),
 * which is not served here: what one section header shows.
 */
package xyz.sangcomz.stickytimelineview.model;

import android.graphics.drawable.Drawable;

public final class SectionInfo {
    private final String title;

    /** The header shows the title; a subtitle or a dot is not drawn here. */
    public SectionInfo(String title, String subTitle, Drawable dotDrawable) {
        // Discards subTitle and dotDrawable, which the library's SectionInfo keeps.
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
