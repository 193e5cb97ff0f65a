package tourpager;

import androidx.viewpager.widget.ViewPager;

import com.cyvivik.acctmgt.feature.tour.DynamicTourActivity;

/**
 * Moves the dots with the selected page; selecting the blank last page ends the tour.
 */
public final class TourPageChangeListener implements ViewPager.OnPageChangeListener {
    public final DynamicTourActivity activity;

    public TourPageChangeListener(DynamicTourActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        activity.updateDots(position);
        if (position == activity.pageCount - 1) {
            activity.finishTour();
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
