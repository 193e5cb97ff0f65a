package pinsecurity;

import android.app.Activity;
import android.view.View;

import com.cyvivik.acctmgt.feature.settings.pin.PinSecurityActivity;

/**
 * Clicks of the PIN security screen: 0 the header link leaves the screen, 1 the setup panel's
 * button turns PIN security on with the PIN typed there, 2 the check panel's button turns it off
 * with the PIN typed there.
 */
public final class PinSecurityClickListener implements View.OnClickListener {
    public final PinSecurityActivity activity;
    public final int action;

    public PinSecurityClickListener(PinSecurityActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.setResult(Activity.RESULT_OK);
                activity.finishWithTransition(3);
                return;
            case 1:
                activity.hideKeyboard();
                activity.presenter.togglePinSecurity(activity.pinInput.getText().toString(), true);
                return;
            default:
                activity.hideKeyboard();
                activity.presenter.togglePinSecurity(activity.confirmInput.getText().toString(), false);
        }
    }
}
