package tour;

import android.app.Activity;
import androidx.viewpager.widget.ViewPager;
import com.cyvivik.acctmgt.R;

import com.cyvivik.acctmgt.feature.raf.tour.ReferAFriendTourActivity;

/**
 * Only page selection matters here. Scroll callbacks are deliberately empty.
 */
public final class TourPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ReferAFriendTourActivity activity;

    public TourPageChangeListener(ReferAFriendTourActivity referAFriendTourActivity) {
        this.activity = referAFriendTourActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        int i2 = ReferAFriendTourActivity.START_PAGE;
        ReferAFriendTourActivity referAFriendTourActivity = this.activity;
        // Indicators are updated on every selection, including the last page just before closing.
        referAFriendTourActivity.updatePageIndicators(i);
        // Reaching page 5 ends the tour. Result -1 is Activity.RESULT_OK, then the activity
        // finishes with its animation pair.
        if (i == 5) {
            referAFriendTourActivity.setResult(Activity.RESULT_OK);
            referAFriendTourActivity.finish();
            referAFriendTourActivity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }
}
