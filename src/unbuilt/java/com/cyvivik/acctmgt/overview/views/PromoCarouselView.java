/*
 * Shows a horizontally scrolling carousel of promotions, with up to three dot indicators below it.
 * The constructor inflates the layout, finds the dots and tints the first one, then wires the
 * RecyclerView to an adapter, a zooming layout manager, a spacing decoration and a snap helper. A
 * scroll listener records whether the list actually moved, and when scrolling stops it re-tints
 * the dots from the first fully visible item. How many dots are shown depends only on the size of
 * the promotion list passed in.
 */
package com.cyvivik.acctmgt.overview.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.CloudCmsPromotionsResponse;
import com.cyvivik.acctmgt.overview.adapters.CenterZoomLayoutManager;
import com.cyvivik.acctmgt.overview.adapters.EqualSpacingItemDecoration;
import com.cyvivik.acctmgt.overview.adapters.PromoCarouselAdapter;
import com.cyvivik.acctmgt.overview.adapters.StartSnapHelper;

import java.util.ArrayList;
import java.util.List;

public class PromoCarouselView extends ConstraintLayout {


    RecyclerView mRecyclerView;
    public PromoCarouselAdapter mAdapter;
    /**
     * Dot views whose tint marks the current page: highlighted color for the active one, gray for
     * the others.
     */
    ImageView mIndicator1;
    ImageView mIndicator2;
    ImageView mIndicator3;
    /**
     * The two-argument constructor replaces this empty default with the caller's list by
     * assignment.
     */
    List<CloudCmsPromotionsResponse.PromotionExperiment> promoList = new ArrayList<CloudCmsPromotionsResponse.PromotionExperiment>();


    /**
     * Only calls super: nothing is inflated, so the views and adapter stay null and the list stays
     * empty.
     */
    public PromoCarouselView(Context context) {
        super(context);
    }

    public PromoCarouselView(Context context, List<CloudCmsPromotionsResponse.PromotionExperiment> promoList) {
        super(context);
        this.promoList = promoList;

        // Card
        LayoutParams cardParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        int cardMarginAll = Math.round(context.getResources().getDimension(R.dimen.dp8_margin));
        // Unlike the sibling cards, only a top margin is applied; left, right and bottom stay
        // zero.
        cardParams.setMargins(0, cardMarginAll, 0, 0);
        setLayoutParams(cardParams);

        inflate(getContext(), R.layout.view_overview_promo_carousel, this);
        mIndicator1 = findViewById(R.id.view_overview_promo_dot1);
        mIndicator2 = findViewById(R.id.view_overview_promo_dot3);
        mIndicator3 = findViewById(R.id.view_overview_promo_dot2);
        // Must run after the three findViewById calls above, because it tints those views; index 0
        // starts with the first dot highlighted.
        updateIndicatorUI(0);
        mRecyclerView = findViewById(R.id.view_overview_promo_rv);
     mAdapter = new PromoCarouselAdapter(promoList, getContext());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        final CenterZoomLayoutManager layoutManager2 = new CenterZoomLayoutManager(getContext(), CenterZoomLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager2);
        // Added once here, so the spacing is not stacked by repeated decorations.
        mRecyclerView.addItemDecoration(new EqualSpacingItemDecoration(5, 1));
        mRecyclerView.setAdapter(mAdapter);
        final SnapHelper  linearSnapHelper = new LinearSnapHelper();
        // LinearSnapHelper settles the item nearest the center in place after a fling or drag
        // ends.
        linearSnapHelper.attachToRecyclerView(mRecyclerView);
        SnapHelper snapHelper = new StartSnapHelper();
        // Set a listener on RecyclerView to update indicator when swipe manually
        mRecyclerView.setOnScrollListener(mScrollListener);
        // Needs a non-null promoList; its size is read here to decide which dots appear.
        showHideIndicators();
    }

    /**
     * Maps list size to visible dots: 0 or 1 item hides all three, 2 shows the first two, and 3 or
     * more shows all three, so a list of 5 still shows only three dots.
     */
    private void showHideIndicators() {
            if (promoList.size() <= 1) {
                mIndicator1.setVisibility(View.GONE);
                mIndicator2.setVisibility(View.GONE);
                mIndicator3.setVisibility(View.GONE);
            } else if (promoList.size() == 2) {
                mIndicator1.setVisibility(View.VISIBLE);
                mIndicator2.setVisibility(View.VISIBLE);
                mIndicator3.setVisibility(View.GONE);
            } else if (promoList.size() >= 3) {
                mIndicator1.setVisibility(View.VISIBLE);
                mIndicator2.setVisibility(View.VISIBLE);
                mIndicator3.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Highlights one dot and grays the other two; indexes 0, 1 and 2 pick a dot, and any other
     * value, such as -1 or 4, falls to the default and highlights the first dot.
     */
    private void updateIndicatorUI(int index) {
        switch (index) {
            case 0: //show 1st page
                ImageViewCompat.setImageTintList(mIndicator1, ColorStateList.valueOf(
                        ContextCompat.getColor(getContext(), R.color.darkBlue)));
                ImageViewCompat.setImageTintList(mIndicator2, ColorStateList.valueOf(
                        ContextCompat.getColor(getContext(), R.color.indicator_gray)));
                ImageViewCompat.setImageTintList(mIndicator3, ColorStateList.valueOf(
                        ContextCompat.getColor(getContext(), R.color.indicator_gray)));
                break;
            case 1: //show 2nd page
                ImageViewCompat.setImageTintList(mIndicator2, ColorStateList.valueOf(
                        ContextCompat.getColor(getContext(), R.color.darkBlue)));
                ImageViewCompat.setImageTintList(mIndicator1, ColorStateList.valueOf(
                        ContextCompat.getColor(getContext(), R.color.indicator_gray)));
                ImageViewCompat.setImageTintList(mIndicator3, ColorStateList.valueOf(
                        ContextCompat.getColor(getContext(), R.color.indicator_gray)));
                break;
            case 2: //show 3rd page
                ImageViewCompat.setImageTintList(mIndicator3, ColorStateList.valueOf(
                        ContextCompat.getColor(getContext(), R.color.darkBlue)));
                ImageViewCompat.setImageTintList(mIndicator2, ColorStateList.valueOf(
                        ContextCompat.getColor(getContext(), R.color.indicator_gray)));
                ImageViewCompat.setImageTintList(mIndicator1, ColorStateList.valueOf(
                        ContextCompat.getColor(getContext(), R.color.indicator_gray)));
                break;
            default:
                ImageViewCompat.setImageTintList(mIndicator1, ColorStateList.valueOf(
                        ContextCompat.getColor(getContext(), R.color.darkBlue)));
                ImageViewCompat.setImageTintList(mIndicator2, ColorStateList.valueOf(
                        ContextCompat.getColor(getContext(), R.color.indicator_gray)));
                ImageViewCompat.setImageTintList(mIndicator3, ColorStateList.valueOf(
                        ContextCompat.getColor(getContext(), R.color.indicator_gray)));
                break;
        }
    }

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        // Set on real movement and cleared when scrolling goes idle, so an idle state reached
        // without any movement leaves the dots unchanged.
        boolean mScrolled = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mScrolled) {
                // Reset the scrolled flag
                mScrolled = false;

                // Update the indicator based on the first complete visible item after scrolling completes
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (lm != null) {
                    int firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                    int firstCompleteVisibleItemPosition = lm.findFirstCompletelyVisibleItemPosition();
                    // For example, after swiping so the third card is the first fully visible,
                    // position 2 highlights the third dot; if no item is fully visible the call
                    // returns -1 and the first dot is highlighted.
                    updateIndicatorUI(firstCompleteVisibleItemPosition);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Any nonzero horizontal or vertical delta counts as a scroll.
            if (dx != 0 || dy != 0) {
                mScrolled = true;
            }
        }
    };
}
