package autopayturnon;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.auth.AutoPayTurnOnAuthActivity;
import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.confirm.AutoPayTurnOnConfirmActivity;

/**
 * Clicks of the AutoPay authorization step: 0 back and 1 the title beside it leave with an OK
 * result; 2 agree turns AutoPay on with the card kept by the card step and, once the server took
 * it, shows the confirmation.
 */
public final class AutoPayTurnOnAuthClickListener implements View.OnClickListener {
    public final AutoPayTurnOnAuthActivity activity;
    public final int action;

    public AutoPayTurnOnAuthClickListener(AutoPayTurnOnAuthActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action != 2) {
            activity.setResult(Activity.RESULT_OK);
            activity.finishWithTransition(3);
            return;
        }
        activity.confirmButton.setEnabled(false);
        activity.presenter.createAutomaticPayment(() ->
                activity.startActivityWithTransition(2, new Intent(activity, AutoPayTurnOnConfirmActivity.class)));
    }
}
