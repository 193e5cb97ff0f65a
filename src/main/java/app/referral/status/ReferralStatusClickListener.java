/*
 * Serves several buttons with one click handler class, choosing the action by the type given at
 * construction. Types 1, 2, 5 and any unlisted value start sharing through
 * presenter.loadReferralUrl.
 */
package app.referral.status;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.raf.status.ReferralStatusActivity;
import com.cyvivik.acctmgt.feature.raf.tour.ReferAFriendTourActivity;

public final class ReferralStatusClickListener implements View.OnClickListener {
    public final int type;
    public final ReferralStatusActivity activity;

    public ReferralStatusClickListener(ReferralStatusActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                activity.setResult(Activity.RESULT_OK);
                // Marks the screen's result as OK before it finishes, so the caller sees
                // RESULT_OK.
                activity.finishWithTransition(3);
                break;
            case 1:
                activity.presenter.loadReferralUrl();
                break;
            case 2:
                activity.presenter.loadReferralUrl();
                break;
            case 3:
                activity.startActivityWithTransition(2, new Intent(activity.activity, ReferAFriendTourActivity.class));
                break;
            case 4:
                // Hides the banner and clears the stored flag, so a later GRANTED history reply
                // does not show it again.
                activity.progressContainer.setVisibility(View.GONE);
                activity.tempDataRepository.setShowRefereeEarnedStatus(false);
                break;
            case 5:
                // Shows progress first; loadReferralUrl hides it again when it can share a cached
                // URL right away.
                activity.showProgress();
                activity.presenter.loadReferralUrl();
                break;
            default:
                activity.showProgress();
                activity.presenter.loadReferralUrl();
        }
    }
}
