package notificationtabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.notification.NotificationActivity;
import com.cyvivik.acctmgt.feature.notification.promotional.NotificationPromotionalFragment;
import com.cyvivik.acctmgt.feature.notification.updates.NotificationUpdatesFragment;

/**
 * The notification centre's two tabs: updates first, then promotional.
 */
public final class NotificationPagerAdapter extends FragmentPagerAdapter {
    public final NotificationActivity activity;

    public NotificationPagerAdapter(NotificationActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new NotificationUpdatesFragment() : new NotificationPromotionalFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.getString(position == 0 ? R.string.notification_tab_updates : R.string.notification_tab_promotional);
    }
}
