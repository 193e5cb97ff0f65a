/*
 * Lines up a horizontal or vertical `LinearLayoutManager` list so that a settled fling leaves an
 * item flush with the list's padded start edge, instead of the centre alignment `LinearSnapHelper`
 * uses. `RecyclerView` calls `findSnapView` to choose the target item, then
 * `calculateDistanceToFinalSnap` to get the pixel offset to scroll by. Both share
 * `OrientationHelper` instances that are created lazily and kept in fields.
 */
package com.cyvivik.acctmgt.overview.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class StartSnapHelper extends LinearSnapHelper {

    /**
     * Created on first use by `getHorizontalHelper` and then reused, so it stays bound to the
     * layout manager that was passed the first time.
     */
    private OrientationHelper mHorizontalHelper;

    private OrientationHelper mVerticalHelper;

    public StartSnapHelper() {

    }

    /**
     * Adds no behaviour and hands straight to `LinearSnapHelper`, which registers the fling and
     * scroll listeners that later call the two overrides below.
     */
    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    /**
     * Each axis the layout manager cannot scroll gets 0, so only one slot is normally non-zero.
     * For example, a horizontal item whose decorated start is 40 px with 16 px of start padding
     * gives {24, 0}, and scrolling 24 px brings it to the edge.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    /**
     * Other layout managers keep the centre-snapping choice of the base class. For a linear one
     * the scroll axis picks the helper, and vertical is assumed when horizontal scrolling is off.
     */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if(layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                return getStartView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return getStartView(layoutManager, getVerticalHelper(layoutManager));
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    /**
     * Positive when the item's start, decorations included, lies past the padded start edge, and
     * negative when it is partly scrolled off that edge.
     */
    private int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    /**
     * Returns null, which means no snap, when nothing is laid out or when the last item is already
     * fully visible. This lets the list rest at its end rather than pull the last page back.
     */
    private View getStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {

        if(layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstChild = linearLayoutManager.findFirstVisibleItemPosition();

            boolean isLastItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    == layoutManager.getItemCount() - 1;
            if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
                return null;
            }

            View child = layoutManager.findViewByPosition(firstChild);
            // Keeps the first visible item if at least half of it still shows. With a 200 px item,
            // an end at 120 px (120 >= 100) snaps to it, while an end at 80 px moves on to the
            // next item.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0) {
                return child;
            } else {
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() !=
                        layoutManager.getItemCount() - 1) {

                    // The next position is looked up among attached views, since it is the item
                    // that follows the mostly hidden first one.
                    return layoutManager.findViewByPosition(firstChild + 1);
                } else {
                    return null;
                }
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    private OrientationHelper getHorizontalHelper(
            RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }
}
