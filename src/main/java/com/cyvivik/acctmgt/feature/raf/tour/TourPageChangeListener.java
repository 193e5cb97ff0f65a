package com.cyvivik.acctmgt.feature.raf.tour;

import androidx.viewpager.widget.ViewPager;

/**
 * Moves the refer-a-friend tour's page dots with the selected page.
 */
public final class TourPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ReferAFriendTourActivity activity;

    public TourPageChangeListener(ReferAFriendTourActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.updatePageIndicators(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
