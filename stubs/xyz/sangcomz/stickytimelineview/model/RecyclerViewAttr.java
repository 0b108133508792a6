/*
 * Part of a small replacement for the StickyTimeLine library (xyz.sangcomz:stickytimelineview),
 * which is not served here: how the section headers of a TimeLineRecyclerView look.
 */
package xyz.sangcomz.stickytimelineview.model;

import android.content.Context;
import android.graphics.Color;

/**
 * Values here are fixed, density-scaled defaults, unlike the library, which reads them from XML
 * attributes.
 */
public final class RecyclerViewAttr {
    public final int sectionBackgroundColor;
    public final int sectionTitleTextColor;
    public final float sectionTitleTextSize;
    public final int sectionHeight;
    public final int sectionPadding;

    public RecyclerViewAttr(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        sectionBackgroundColor = Color.parseColor("#E0E0E0");
        sectionTitleTextColor = Color.parseColor("#212121");
        sectionTitleTextSize = 14 * density;
        sectionHeight = Math.round(32 * density);
        sectionPadding = Math.round(16 * density);
    }
}
