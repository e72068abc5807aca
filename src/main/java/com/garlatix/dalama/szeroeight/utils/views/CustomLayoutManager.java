package com.garlatix.dalama.szeroeight.utils.views;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLayoutManager extends LinearLayoutManager {

    /**
     * Defaults to false, so canScrollVertically() returns false until this is set true.
     */
    public boolean scrollEnabled;

    public CustomLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    // Scrolling is only allowed while scrollEnabled is set.
    @Override
    public final boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
