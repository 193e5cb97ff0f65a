package confirmation;

import android.view.View;

import com.cyvivik.acctmgt.feature.settings.email.UpdateEmailConfirmationActivity;

/** Clicks of a confirmation screen; 7 is the update email confirmation's status text, which goes back to Settings. */
public final class ConfirmationClickListener implements View.OnClickListener {
    public final UpdateEmailConfirmationActivity activity;
    public final int action;

    public ConfirmationClickListener(UpdateEmailConfirmationActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 7) {
            activity.onBackPressed();
        }
    }
}
