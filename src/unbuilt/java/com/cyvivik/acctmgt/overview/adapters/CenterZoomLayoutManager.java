/*
 * Lays out a RecyclerView and, after each scroll, shrinks every attached item by its distance from
 * the list's center, so the centered item shows at full size. The two scroll methods share the
 * same math. Each acts only in its own orientation and returns 0 otherwise.
 */
package com.cyvivik.acctmgt.overview.adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterZoomLayoutManager extends LinearLayoutManager {
    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
                                    RecyclerView.State state) {
        if (getOrientation() == RecyclerView.HORIZONTAL) {
            // Scaling runs after the parent has moved the children, so it uses their new
            // positions. It runs only on scroll, not on the first layout.
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            float midpoint = getWidth() / 2.f;
            float d0 = 0.f;
            // Scale falls linearly from 1.0 at the center to 0.9 at 90% of the half-size, and
            // stays at 0.9 beyond that. For example, width 1000 gives midpoint 500 and d1 450, so
            // a child centered at 725 has d 225 and scale 0.95.
            float d1 = 0.9f * midpoint;
            float s0 = 1.f;
            float s1 = 0.90f;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childMidpoint =
                        (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.f;
                float d = Math.min(d1, Math.abs(midpoint - childMidpoint));
                float scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0);
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return scrolled;
        }
        // Returning 0 reports that nothing scrolled, so a vertical list never moves sideways.
        return 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler,
                                  RecyclerView.State state) {
        if (getOrientation() == RecyclerView.VERTICAL) {
            int scrolled = super.scrollVerticallyBy(dy, recycler, state);
            float midpoint = getHeight() / 2.f;
            float d0 = 0.f;
            float d1 = 0.9f * midpoint;
            float s0 = 1.f;
            float s1 = 0.90f;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childMidpoint =
                        (getDecoratedBottom(child) + getDecoratedTop(child)) / 2.f;
                float d = Math.min(d1, Math.abs(midpoint - childMidpoint));
                float scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0);
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return scrolled;
        }
        return 0;
    }
}
