/*
 * Serves the two buttons of the pending-changes list screen and picks its behavior from the type
 * given at construction. One button closes the screen. The other logs a screen event and opens the
 * review screen, passing along the phone number and flow flag read from the activity.
 */
package app.pendingchanges;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.changes.ManagePendingChangesActivity;
import com.cyvivik.acctmgt.feature.changes.ManagePendingChangesReviewActivity;

public final class ManagePendingChangesClickListener implements View.OnClickListener {
    /**
     * 0 closes the screen with an OK result; any other value opens the review screen.
     */
    public final int type;
    /**
     * Screen whose fields and navigation helpers both branches use.
     */
    public final ManagePendingChangesActivity activity;

    public ManagePendingChangesClickListener(ManagePendingChangesActivity managePendingChangesActivity, int type) {
        this.type = type;
        this.activity = managePendingChangesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ManagePendingChangesActivity managePendingChangesActivity = activity;
                managePendingChangesActivity.setResult(Activity.RESULT_OK);
                // setResult comes first so the OK code is already set when finishWithTransition runs.
                managePendingChangesActivity.finishWithTransition(3);
                return;
            default:
                ManagePendingChangesActivity currentActivity = activity;
                // The event is logged before navigation, so it is recorded even if starting the
                // review screen fails.
                currentActivity.logScreenEvent(null, "manage_changes_cancel", "Manage Changes");
                // The intent's context is the activity's self field, not the clicked view.
                Intent intent = new Intent(currentActivity.self, ManagePendingChangesReviewActivity.class);
                intent.putExtra("phoneNumber", currentActivity.phoneNumber);
                intent.putExtra("isMastFlow", currentActivity.isMastFlow);
                // The transition code 2 is also used when moving forward from the review screen to
                // the confirmation screen.
                currentActivity.startActivityWithTransition(2, intent);
                return;
        }
    }
}
