/*
 * Keeps the carousel's page indicators in step with the promotion scrolled into view. onScrolled
 * records that movement happened. When scrolling then settles to idle, the first completely
 * visible item's position picks which indicator gets the selected drawable, and every other
 * indicator gets the plain one.
 */
package com.cyvivik.acctmgt.feature.overview.views;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;

public final class PromoCarouselScrollListener extends RecyclerView.OnScrollListener {
    public final PromoCarouselView carousel;
    /**
     * This flag makes idle transitions without any movement do nothing; it is cleared before each
     * update.
     */
    public boolean hasScrolled = false;

    public PromoCarouselScrollListener(PromoCarouselView carousel) {
        this.carousel = carousel;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (newState != RecyclerView.SCROLL_STATE_IDLE || !hasScrolled) return;

        hasScrolled = false;

        LinearLayoutManager layoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();

        if (layoutManager != null) {
            layoutManager.findFirstVisibleItemPosition();
            layoutManager.findLastVisibleItemPosition();

            // This returns -1 when no item is fully visible, and then the indicators are left
            // unchanged.
            int midItem = layoutManager.findFirstCompletelyVisibleItemPosition();

            // Highlight the indicator of the fully visible promotion
            if (midItem >= 0) {
                // Adapter positions map one-to-one onto indicator children, as PromoCarouselView
                // builds them. For example, position 2 selects the third dot. Every child must be
                // an ImageView for the cast.
                for (int i = 0, j = carousel.indicatorContainer.getChildCount(); i < j; i++) {
                    ImageView view = (ImageView) carousel.indicatorContainer.getChildAt(i);
                    view.setImageDrawable(FS.Resources_getDrawable(carousel.context.getResources(), R.drawable.ic_indicator_circle));
                    if (i == midItem) {
                        view.setImageDrawable(FS.Resources_getDrawable(carousel.context.getResources(), R.drawable.ic_indicator_circle_selected));
                    }
                }
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only a non-zero delta counts as movement.
        if (dx != 0 || dy != 0) hasScrolled = true;
    }
}
