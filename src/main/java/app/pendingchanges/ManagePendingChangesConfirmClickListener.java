/*
 * Handles the buttons of the confirmation screen that follows a successful delete of scheduled
 * changes. Depending on type, it either closes the screen with an OK result, or logs a screen
 * event and a cancellation event and starts the home screen.
 */
package app.pendingchanges;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fullstory.FS;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.feature.changes.ManagePendingChangesConfirmationActivity;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;

public final class ManagePendingChangesConfirmClickListener implements View.OnClickListener {
    /**
     * 0 closes the screen with an OK result; any other value returns to the home screen.
     */
    public final int type;
    public final ManagePendingChangesConfirmationActivity activity;

    public ManagePendingChangesConfirmClickListener(ManagePendingChangesConfirmationActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ManagePendingChangesConfirmationActivity managePendingChangesConfirmationActivity = activity;
                managePendingChangesConfirmationActivity.setResult(Activity.RESULT_OK);
                // Transition code 3 is the same one the other pending-changes screens use when
                // closing with an OK result.
                managePendingChangesConfirmationActivity.finishWithTransition(3);
                return;
            default:
                BaseActivity baseActivity = activity;
                baseActivity.logScreenEvent(null, "manage_changes_confirm", "Manage Changes Confirm");
                FS.event("scheduled_changes_cancelled", null);
                // The home screen opens with fragment selection 0. No finish call is made here and
                // no intent flags are set.
                Intent intent = new Intent(baseActivity, HomeActivityNew.class);
                intent.putExtra("fragmentSelectionKey", 0);
                baseActivity.startActivity(intent);
                return;
        }
    }
}
