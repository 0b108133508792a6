/*
 * Part of a small replacement for the StickyTimeLine library (xyz.sangcomz:stickytimelineview),
 * which is not served here. Leaves room above the first row of each section and draws its header
 * there; the header of the section at the top stays pinned until the next header pushes it up.
 * The first row always starts a section.
 */
package xyz.sangcomz.stickytimelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import xyz.sangcomz.stickytimelineview.model.RecyclerViewAttr;
import xyz.sangcomz.stickytimelineview.model.SectionInfo;

public class RecyclerSectionItemDecoration extends RecyclerView.ItemDecoration {

    /** Tells where a section starts and what its header shows. */
    public interface SectionCallback {
        boolean isSection(int position);

        SectionInfo getSectionHeader(int position);
    }

    public final SectionCallback sectionCallback;
    private final RecyclerViewAttr attr;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecyclerSectionItemDecoration(Context context, SectionCallback sectionCallback, RecyclerViewAttr attr) {
        this.sectionCallback = sectionCallback;
        this.attr = attr;
    }

    private boolean startsSection(int position) {
        return position == 0 || sectionCallback.isSection(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsSection(position)) {
            outRect.top = attr.sectionHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        boolean pinnedDrawn = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (pinnedDrawn && !startsSection(position))) {
                continue;
            }
            float top = Math.max(0, child.getTop() - attr.sectionHeight);
            if (!pinnedDrawn) {
                View next = nextSectionStart(parent, i + 1);
                if (next != null) {
                    top = Math.min(top, next.getTop() - 2 * attr.sectionHeight);
                }
                pinnedDrawn = true;
            }
            drawHeader(canvas, parent, sectionCallback.getSectionHeader(position), top);
        }
    }

    private View nextSectionStart(RecyclerView parent, int from) {
        for (int i = from; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && startsSection(position)) {
                return child;
            }
        }
        return null;
    }

    private void drawHeader(Canvas canvas, RecyclerView parent, SectionInfo info, float top) {
        paint.setColor(attr.sectionBackgroundColor);
        canvas.drawRect(0, top, parent.getWidth(), top + attr.sectionHeight, paint);
        paint.setColor(attr.sectionTitleTextColor);
        paint.setTextSize(attr.sectionTitleTextSize);
        float baseline = top + (attr.sectionHeight + attr.sectionTitleTextSize) / 2 - paint.descent() / 2;
        // Only the title is drawn, with no subtitle, dot or timeline line as in the library.
        canvas.drawText(info.getTitle(), attr.sectionPadding, baseline, paint);
    }
}
