/*
 * A LinearLayoutManager that rescales its laid-out children after each scroll along its own
 * orientation, so items near the middle of the list look larger than those near the edges. The
 * parent class does the scroll first, so the decorated bounds read afterwards are the new
 * positions. A scroll request on the other axis returns 0 and moves nothing. Scaling is only
 * applied inside these scroll methods.
 */
package com.cyvivik.acctmgt.feature.overview.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterZoomLayoutManager extends LinearLayoutManager {
    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    // Children shrink by up to 10% the farther they are from the center
    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
            RecyclerView.State state) {
        if (getOrientation() == RecyclerView.HORIZONTAL) {
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            float mid = getWidth() / 2.0f;
            float d0 = 0.9f * mid;
            for (int i = 0; i < getChildCount(); ++i) {
                View child = getChildAt(i);
                float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
                // The distance is capped at d0, which is 90% of the half-width, so every child at
                // or beyond that distance gets the same minimum scale.
                float d = Math.min(d0, Math.abs(mid - childMid));
                // The scale falls linearly from 1.0 at the center to about 0.9 at d0. For example,
                // a width of 1000 gives mid 500 and d0 450, and a child centered at 725 has d 225,
                // so its scale is 1 - 0.1*225/450 = 0.95.
                float scale = 1f + (-0.100000024f * (d - 0) / (d0 - 0));
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return scrolled;
        } else {
            // Returning 0 tells RecyclerView that none of the horizontal distance was consumed.
            return 0;
        }
    }

    /**
     * This mirrors the horizontal case using the top and bottom edges and the height, so a
     * vertical list zooms its rows toward its vertical middle.
     */
    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler,
            RecyclerView.State state) {
        if (getOrientation() == RecyclerView.VERTICAL) {
            int scrolled = super.scrollVerticallyBy(dy, recycler, state);
            float mid = getHeight() / 2.0f;
            float d0 = 0.9f * mid;
            for (int i = 0; i < getChildCount(); ++i) {
                View child = getChildAt(i);
                float childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.0f;
                float d = Math.min(d0, Math.abs(mid - childMid));
                float scale = 1f + (-0.100000024f * (d - 0) / (d0 - 0));
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return scrolled;
        } else {
            return 0;
        }
    }
}
