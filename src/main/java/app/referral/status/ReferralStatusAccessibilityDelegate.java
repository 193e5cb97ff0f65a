/*
 * Gives a view a custom spoken content description chosen by the integer type fixed at
 * construction: 0 uses the help string, 1 the Facebook share string, and 2 or any other value the
 * Twitter share string. Each case first runs the superclass setup, so only the description is
 * replaced.
 */
package app.referral.status;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.raf.status.ReferralStatusActivity;

public final class ReferralStatusAccessibilityDelegate extends View.AccessibilityDelegate {
    public final int type;
    public final ReferralStatusActivity activity;

    public ReferralStatusAccessibilityDelegate(ReferralStatusActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // Value 2 and the default branch produce the same result, so an out-of-range type still
        // reads the Twitter string.
        switch (type) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(activity.getString(R.string.referral_status_help));
                break;
            case 1:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(activity.getString(R.string.referral_status_share_facebook));
                break;
            case 2:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(activity.getResources().getString(R.string.referral_status_share_twitter));
                break;
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setContentDescription(activity.getResources().getString(R.string.referral_status_share_twitter));
        }
    }
}
