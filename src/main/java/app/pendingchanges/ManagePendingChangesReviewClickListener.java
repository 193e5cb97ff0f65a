/*
 * Handles the buttons of the screen that reviews scheduled changes before deleting them. One
 * button closes the screen with an OK result. The other logs a screen event, shows progress and
 * sends the delete request through the activity's presenter. The presenter's callback then opens
 * the confirmation screen or reports the error.
 */
package app.pendingchanges;

import android.app.Activity;
import android.view.View;

import com.cyvivik.acctmgt.feature.changes.ManagePendingChangesReviewActivity;

public final class ManagePendingChangesReviewClickListener implements View.OnClickListener {
    /**
     * 0 closes the screen with an OK result; any other value deletes the scheduled changes.
     */
    public final int type;
    public final ManagePendingChangesReviewActivity activity;

    public ManagePendingChangesReviewClickListener(ManagePendingChangesReviewActivity managePendingChangesReviewActivity, int type) {
        this.type = type;
        this.activity = managePendingChangesReviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ManagePendingChangesReviewActivity managePendingChangesReviewActivity = activity;
                managePendingChangesReviewActivity.setResult(Activity.RESULT_OK);
                managePendingChangesReviewActivity.finishWithTransition(3);
                return;
            default:
                ManagePendingChangesReviewActivity currentActivity = activity;
                currentActivity.logScreenEvent(null, "mange_changes_review", "Manage Changes Review");
                // Progress must be shown before the request, since DeleteScheduledChangesCallback
                // hides it after each response.
                currentActivity.showProgress();
                PendingChangesReviewPresenter pendingChangesReviewPresenter = currentActivity.presenter;
                // The activity's presenter must already be attached, or this line throws a
                // NullPointerException.
                pendingChangesReviewPresenter.customerPlanService.getApi().deleteScheduledChanges("dalvizo-android", pendingChangesReviewPresenter.sharedPreferencesRepository.getHaloToken()).enqueue(new DeleteScheduledChangesCallback(pendingChangesReviewPresenter));
                return;
        }
    }
}
