package autopaypin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.info.AutoPayTurnOnInformationActivity;
import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.pin.AutoPayPinCheckActivity;

/**
 * Clicks of the AutoPay PIN check: 0 continue checks the PIN and goes on to the card (with the
 * extras this screen was given), 1 close and 2 the help link leave with an OK result.
 */
public final class AutoPayPinClickListener implements View.OnClickListener {
    public final AutoPayPinCheckActivity activity;
    public final int action;

    public AutoPayPinClickListener(AutoPayPinCheckActivity activity, int action) {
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
        activity.presenter.verifyPin(activity.pinInput.getText().toString(), () -> {
            Intent intent = new Intent(activity, AutoPayTurnOnInformationActivity.class);
            if (activity.getIntent().getExtras() != null) {
                intent.putExtras(activity.getIntent().getExtras());
            }
            activity.startActivityWithTransition(2, intent);
        });
    }
}
