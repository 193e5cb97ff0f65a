package mastpin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.mast.pin.MastPinSecurityActivity;

/**
 * Clicks of the service-change PIN screen: 0 the back arrow puts the PIN off and leaves with an OK
 * result (as the back key does); 1 continue checks the PIN typed (empty and shorter than four
 * characters are refused on the field, nothing is sent) and, once the server confirms it, opens the
 * next screen with the phone number, or goes back to a password change that asked for it.
 */
public final class MastPinClickHandler implements View.OnClickListener {
    public final MastPinSecurityActivity activity;
    public final int action;

    public MastPinClickHandler(MastPinSecurityActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            activity.presenter.pinRepository.setPinPostponed(true);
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
            activity.presenter.validatePin(pin, this::navigateToNextScreen);
        }
    }

    private void navigateToNextScreen() {
        if (activity.nextActivityClass.getName().contains("ChangePasswordActivity")) {
            activity.setResult(Activity.RESULT_OK);
            activity.finishWithTransition(3);
        } else {
            Intent intent = new Intent(activity, activity.nextActivityClass);
            intent.putExtra("phoneNumber", activity.phoneNumber);
            activity.finishAffinity();
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
