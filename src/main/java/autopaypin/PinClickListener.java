package autopaypin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.pay.credit.autopay.auth.PaymentAutoPayOffAuthorizationActivity;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.pin.PaymentAutoPayOffPinActivity;

/**
 * Clicks of the payment's AutoPay PIN check: 0 back and 1 the help link leave with an OK result,
 * 2 submit checks the PIN and goes on to the AutoPay authorization (with the extras this screen
 * was given).
 */
public final class PinClickListener implements View.OnClickListener {
    public final PaymentAutoPayOffPinActivity activity;
    public final int action;

    public PinClickListener(PaymentAutoPayOffPinActivity activity, int action) {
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
        activity.hideKeyboard();
        activity.presenter.verifyPin(activity.pinField.getText().toString(), () -> {
            Intent intent = new Intent(activity, PaymentAutoPayOffAuthorizationActivity.class);
            if (activity.getIntent().getExtras() != null) {
                intent.putExtras(activity.getIntent().getExtras());
            }
            activity.startActivityWithTransition(2, intent);
        });
    }
}
