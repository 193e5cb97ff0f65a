/*
 * Sets the gap between items in a RecyclerView grid with mGridSize columns, using
 * mSizeGridSpacingPx pixels between rows and between columns. Each item's share of the side gaps
 * comes from the parent width and the item's column, so the left and right insets of neighbouring
 * items add up to roughly one spacing. The first row gets no top offset, and an optional fixed
 * bottom offset can be added.
 */
package com.cyvivik.acctmgt.mast.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private int mSizeGridSpacingPx;
    private int mGridSize;
    private boolean mNeedLeftSpacing = false;
    /**
     * When true, every item gets a 5 px bottom offset.
     */
    private boolean mPaddingBottom = false;

    public GridDividerDecoration(int gridSpacingPx, int gridSize) {
        mSizeGridSpacingPx = gridSpacingPx;
        mGridSize = gridSize;
    }

    public GridDividerDecoration(int gridSpacingPx, int gridSize, boolean paddingBottom) {
        mSizeGridSpacingPx = gridSpacingPx;
        mGridSize = gridSize;
        mPaddingBottom = paddingBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Worked example with a width of 1000, a spacing of 20 and 3 columns: the total spacing is
        // 40, frameWidth is 320 and padding is 333 - 320 = 13.
        float mTotalSpacebetweenItems = (float) mSizeGridSpacingPx * (mGridSize - 1);

        int frameWidth = (int) ((parent.getWidth() - mTotalSpacebetweenItems) / mGridSize);

        // Continuing the example, column 0 gets left 0 and right 13, column 1 gets 7 and 7, and
        // column 2 gets 13 and 0. Each gap is therefore 13 + 7 = 20 px.
        int padding = parent.getWidth() / mGridSize - frameWidth;

        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

        // Items in the first row get no top gap; every later row is pushed down by one spacing.
        if(itemPosition < mGridSize) {
            outRect.top = 0;
        } else {
            outRect.top = mSizeGridSpacingPx;
        }

        // first column of the grid
        if (itemPosition % mGridSize == 0) {
            outRect.left = 0;
            outRect.right = padding;
            //set need left spacing to true so that next view will need left spacing too.
            mNeedLeftSpacing = true;
        } else if ((itemPosition + 1) % mGridSize == 0) {
            mNeedLeftSpacing = false;

            outRect.right = 0;
            outRect.left = padding;
        } else if (itemPosition % mGridSize == 1) {

            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx - padding;
            // In a 3-column grid, column 1 is also the second-to-last column, so both sides use
            // spacing minus padding.
            if ((itemPosition + 2) % mGridSize == 0) {
                outRect.right = mSizeGridSpacingPx - padding;
            } else {
                outRect.right = mSizeGridSpacingPx / 2;
            }
        } else if ((itemPosition + 2) % mGridSize == 0) {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx - padding;
        } else {
            mNeedLeftSpacing = false;
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx / 2;
        }

        if(mPaddingBottom) {
            outRect.bottom = 5;

        } else {
            outRect.bottom = 0;

        }
    }
}
