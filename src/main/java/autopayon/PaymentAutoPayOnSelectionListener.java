package autopayon;

import android.app.Activity;
import android.view.View;

import com.cyvivik.acctmgt.feature.pay.credit.autopay.info.PaymentAutoPayOnInformationActivity;

/** Clicks of the payment's AutoPay information: 0 back leaves with an OK result, 1 continue checks the PIN. */
public final class PaymentAutoPayOnSelectionListener implements View.OnClickListener {
    public final PaymentAutoPayOnInformationActivity activity;
    public final int action;

    public PaymentAutoPayOnSelectionListener(PaymentAutoPayOnInformationActivity activity, int action) {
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
        activity.hideKeyboard();
        activity.presenter.validatePin(activity.pinInputField.getText().toString());
    }
}
