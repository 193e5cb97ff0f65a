package emailpin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.settings.email.UpdateEmailActivity;
import com.cyvivik.acctmgt.feature.settings.email.pin.UpdateEmailPinCheckActivity;

/**
 * Clicks of the update email PIN check: 0 submit checks the PIN and goes on to the update email
 * screen, 1 the back image and 2 the help text leave with an OK result.
 */
public final class UpdateEmailPinCheckClickListener implements View.OnClickListener {
    public final UpdateEmailPinCheckActivity activity;
    public final int action;

    public UpdateEmailPinCheckClickListener(UpdateEmailPinCheckActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action != 0) {
            activity.setResult(Activity.RESULT_OK);
            activity.finishWithTransition(3);
            return;
        }
        activity.hideKeyboard();
        activity.presenter.verifyPin(activity.pinInput.getText().toString(),
                () -> activity.startActivityWithTransition(2, new Intent(activity, UpdateEmailActivity.class)));
    }
}
