package com.talredor.iquitos.core_ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridAutofitLayoutManager extends GridLayoutManager {

    public int lastWidth;
    public int lastHeight;

    protected GridAutofitLayoutManager() {
        super(null, 1);
    }

    /**
     * Copies width and height into lastWidth and lastHeight before the base layout runs, so both hold the
     * values from the latest pass.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth();
        int height = getHeight();
        this.lastWidth = width;
        this.lastHeight = height;
        super.onLayoutChildren(recycler, state);
    }
}
