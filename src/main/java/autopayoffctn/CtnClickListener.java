package autopayoffctn;

import android.app.Activity;
import android.view.View;

import com.cyvivik.acctmgt.feature.pay.credit.autopay.ctn.PaymentAutoPayOffCtnActivity;

/** Clicks of the payment's AutoPay line choice: 0 the icon and 1 the title go back, 2 continue turns AutoPay on. */
public final class CtnClickListener implements View.OnClickListener {
    public final PaymentAutoPayOffCtnActivity activity;
    public final int action;

    public CtnClickListener(PaymentAutoPayOffCtnActivity activity, int action) {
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
        activity.presenter.createAutoPay();
    }
}
