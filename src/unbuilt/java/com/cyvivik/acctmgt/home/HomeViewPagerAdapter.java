/*
 * Supplies the four home tabs to a ViewPager through FragmentStatePagerAdapter. The adapter calls
 * getItem whenever a page's fragment must be created, and may discard off-screen pages and later
 * restore them from saved state.
 */
package com.cyvivik.acctmgt.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvivik.acctmgt.more.MoreFragment;
import com.cyvivik.acctmgt.overview.OverviewFragment;
import com.cyvivik.acctmgt.pay.PaymentsLandingFragment;
import com.cyvivik.acctmgt.usage.LineUsageFragment;

public class HomeViewPagerAdapter extends FragmentStatePagerAdapter {

    public HomeViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        // Position 0 is overview, 1 payments, 2 line usage and 3 more. Any other index falls back
        // to a new overview fragment.
        switch (i) {
            case 0:
                return OverviewFragment.newInstance();
            case 1:
                return PaymentsLandingFragment.newInstance();
            case 2:
                return LineUsageFragment.newInstance();
            case 3:
                return MoreFragment.newInstance();
            default:
                return OverviewFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        // Must match the number of cases handled in getItem, since the pager only asks for
        // positions 0 to 3.
        return 4;
    }
}
