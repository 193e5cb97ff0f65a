/*
 * Supplies the five pages of the home pager, creating a new fragment each time the pager asks for
 * a position. The payments page at position 1 is one of two fragment types, chosen by the
 * analytics tracker's flag. getItemPosition makes the pager rebuild only that page when the data
 * set changes.
 */
package app.account.callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvivik.acctmgt.feature.more.MoreFragment;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;
import com.cyvivik.acctmgt.feature.pay.PaymentsLandingFragment;
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeFragment;
import com.cyvivik.acctmgt.feature.shop.ShopDevicesFragment;
import com.cyvivik.acctmgt.feature.usage.LineUsageFragment;

import analytics.AnalyticsTracker;

public final class OverviewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Must be assigned before the pager builds position 1, where isEnabled is called on it; the
     * constructor leaves it null.
     */
    public AnalyticsTracker analyticsTracker;
    public OverviewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new OverviewFragment();
            case 1:
                if(analyticsTracker.isEnabled("enable_payment_revision_android")){
                    return new PaymentComposeFragment();
                } else {
                    return new PaymentsLandingFragment();
                }
            case 2:
                return new LineUsageFragment();
            case 3:
                return new ShopDevicesFragment();
            case 4:
                return new MoreFragment();
        }
        // Any position outside 0 to 4 falls back to a new overview page.
        return new OverviewFragment();
    }

    /** The payments page is made anew at notifyDataSetChanged (Home's loads are in); the others stay. */
    @Override
    public final int getItemPosition(Object page) {
        return page instanceof PaymentsLandingFragment || page instanceof PaymentComposeFragment ? POSITION_NONE : POSITION_UNCHANGED;
    }

    @Override
    public final int getCount() {
        // Matches the five cases handled in getItem.
        return 5;
    }
}
