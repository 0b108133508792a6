package com.talredor.iquitos.core_ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridAutofitLayoutManager extends GridLayoutManager {

    public int lastWidth;
    public int lastHeight;

    protected GridAutofitLayoutManager() {
        super(null, 0);
    }

    /**
     * Copies q and r into lastWidth and lastHeight before the base layout runs, so both hold the
     * values from the latest pass.
     */
    @Override
    public void c(RecyclerView.v_2 recycler, RecyclerView.a0_2 state) {
        int width = this.q;
        int height = this.r;
        this.lastWidth = width;
        this.lastHeight = height;
        super.c(recycler, state);
    }
}
