/*
 * Small replacement for the StickyTimeLine library (xyz.sangcomz:stickytimelineview), which is not
 * served here: a RecyclerView whose rows are grouped under section headers that the caller names.
 */
package xyz.sangcomz.stickytimelineview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import xyz.sangcomz.stickytimelineview.model.RecyclerViewAttr;

/**
 * Ignores attrs for section styling and uses fixed RecyclerViewAttr defaults, unlike the library,
 * which reads XML attributes.
 */
public class TimeLineRecyclerView extends RecyclerView {
    private final RecyclerViewAttr recyclerViewAttr;

    public TimeLineRecyclerView(Context context) {
        this(context, null);
    }

    public TimeLineRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerViewAttr = new RecyclerViewAttr(context);
    }

    /** Draws the headers that the callback names over this list. */
    public void addItemDecoration(RecyclerSectionItemDecoration.SectionCallback callback) {
        addItemDecoration(new RecyclerSectionItemDecoration(getContext(), callback, recyclerViewAttr));
    }
}
