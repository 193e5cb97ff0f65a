package pendingchanges;

import android.app.Activity;
import android.view.View;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.changes.PendingChangesPinActivity;

/**
 * Clicks of the pending-changes PIN screen: 0 the help text leaves with an OK result; 1 continue
 * refuses an empty PIN or one shorter than four characters on the field (nothing is sent) and has
 * the server check any other.
 */
public final class ClickHandler implements View.OnClickListener {
    public final PendingChangesPinActivity activity;
    public final int action;

    public ClickHandler(PendingChangesPinActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            activity.setResult(Activity.RESULT_OK);
            activity.finishWithTransition(3);
            return;
        }
        String pin = activity.pinInputField.getText().toString();
        if (pin.isEmpty()) {
            activity.pinInputField.setError(activity.stringsRepository.getStringById(R.string.mast_security_pin_empty_error));
        } else if (pin.length() < 4) {
            activity.pinInputField.setError(activity.stringsRepository.getStringById(R.string.pin_min_char));
        } else {
            activity.hideKeyboard();
            activity.presenter.validatePin(pin);
        }
    }
}
