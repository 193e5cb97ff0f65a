/*
 * Page listener for the refer-a-friend tour pager: each selected page refreshes the activity's
 * page indicators, and selecting page 5 closes the tour. The scroll callbacks do nothing.
 */
package tour;

import android.app.Activity;
import androidx.viewpager.widget.ViewPager;
import com.cyvivik.acctmgt.R;

import com.cyvivik.acctmgt.feature.raf.tour.ReferAFriendTourActivity;

public final class TourPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ReferAFriendTourActivity activity;

    public TourPageChangeListener(ReferAFriendTourActivity referAFriendTourActivity) {
        this.activity = referAFriendTourActivity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        int i2 = ReferAFriendTourActivity.START_PAGE;
        ReferAFriendTourActivity referAFriendTourActivity = this.activity;
        // Indicators are refreshed before the end check, so this runs for page 5 too, just before
        // the activity finishes.
        referAFriendTourActivity.updatePageIndicators(position);
        // Reaching page 5 ends the tour. RESULT_OK is set, then the activity
        // finishes with its animation pair.
        if (position == 5) {
            referAFriendTourActivity.setResult(Activity.RESULT_OK);
            referAFriendTourActivity.finish();
            // Called right after finish so that this fade pair replaces the default exit
            // animation.
            referAFriendTourActivity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }
}
