package autopayoffauth;

import android.app.Activity;
import android.view.View;

import com.cyvivik.acctmgt.feature.pay.credit.autopay.auth.PaymentAutoPayOffAuthorizationActivity;

/** Clicks of the payment's AutoPay authorization: 0 the icon and 1 the title go back, 2 continue accepts it. */
public final class AuthorizationClickListener implements View.OnClickListener {
    public final PaymentAutoPayOffAuthorizationActivity activity;
    public final int action;

    public AuthorizationClickListener(PaymentAutoPayOffAuthorizationActivity activity, int action) {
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
        activity.continueButton.setEnabled(false);
        activity.presenter.authorizationAccepted();
    }
}
