/*
 * Routes a click on a Refer A Friend control to one of three outcomes, chosen by the action id
 * fixed at construction, so each control needs its own listener instance.
 */
package referral.ui;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.raf.ReferAFriendActivity;
import com.cyvivik.acctmgt.feature.raf.code.ReferralCodeActivity;
import com.cyvivik.acctmgt.feature.raf.tour.ReferAFriendTourActivity;

/**
 * A click listener for the Refer A Friend screen.
 * <p>
 * 0: return to previous screen
 * 1: enter a referral code
 * other: show how Refer A Friend works
 */
public final class ReferAFriendClickListener implements View.OnClickListener {

    public final ReferAFriendActivity activity;
    public final int actionId;


    public ReferAFriendClickListener(ReferAFriendActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0:
                // Action 0 starts no screen; it leaves through the activity's own back handling.
                activity.onBackPressed();
                break;

            case 1: {
                // Each branch logs its own event name under the Refer A Friend screen and then
                // starts its target. The intent is built on activity.activity, which serves as the
                // Context.
                activity.logScreenEvent(null, "raf_haveCode", "Refer A Friend");
                Intent intent = new Intent(activity.activity, ReferralCodeActivity.class);
                activity.startActivityWithTransition(2, intent);
            }
            break;

            // Any id other than 0 or 1, negative ids included, ends up here and opens the tour.
            default: {
                activity.logScreenEvent(null, "raf_howitworks", "Refer A Friend");
                Intent tourIntent = new Intent(activity.activity, ReferAFriendTourActivity.class);
                activity.startActivityWithTransition(1, tourIntent);
            }
            break;


        }
    }
}
