/*
 * Gives RecyclerView grid cells even spacing by setting each item's offsets from its column, after
 * skipping a fixed number of leading header items. Each item is taken to fill one column, so the
 * column is the shifted position modulo spanCount, which must be positive.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdge;
    public final int headerCount;
    public final int spacing;
    public final int spanCount;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerCount) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerCount = headerCount;
    }

    // Header items get no offsets; grid items are spaced by column
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        if (rect == null) {
            Intrinsics.checkParameterIsNotNull(rect, "outRect");
            throw null;
        } else if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        } else if (recyclerView == null) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "parent");
            throw null;
        } else if (state != null) {
            // Subtracting headerCount makes the first grid item index 0; headers, and views with
            // no adapter position (-1), come out negative and get zero offsets.
            int childAdapterPosition = recyclerView.getChildAdapterPosition(view) - this.headerCount;
            if (childAdapterPosition >= 0) {
                int column = childAdapterPosition % this.spanCount;
                int spans = this.spanCount;
                if (this.includeEdge) {
                    int space = this.spacing;
                    // With edges, spanCount 3 and spacing 30 give left/right of 30/10, 20/20 and
                    // 10/30 for columns 0 to 2, so the outer edges and each inner gap are all 30.
                    rect.left = space - ((space * column) / spans);
                    rect.right = ((column + 1) * space) / spans;
                    // Only the first row gets top space; every row gets bottom space, which keeps
                    // rows one spacing apart.
                    if (childAdapterPosition < spans) {
                        rect.top = space;
                    }
                    rect.bottom = space;
                    return;
                }
                int space = this.spacing;
                // Without edges the same numbers give 0/20, 10/10 and 20/0, so the outer edges
                // touch and each inner gap is still 30; top space goes to every row after the
                // first.
                rect.left = (space * column) / spans;
                rect.right = space - (((column + 1) * space) / spans);
                if (childAdapterPosition >= spans) {
                    rect.top = space;
                    return;
                }
                return;
            }
            rect.left = 0;
            rect.right = 0;
            rect.top = 0;
            rect.bottom = 0;
        } else {
            Intrinsics.checkParameterIsNotNull(state, "state");
            throw null;
        }
    }
}
