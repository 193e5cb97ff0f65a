package autopayon;

import android.app.Activity;
import android.view.View;

import com.cyvivik.acctmgt.feature.pay.credit.autopay.info.PaymentAutoPayOnInformationActivity;

/** The payment's AutoPay information's cancel link: it leaves the screen with an OK result. */
public final class PaymentAutoPayOnClickListener implements View.OnClickListener {
    public final PaymentAutoPayOnInformationActivity activity;

    public PaymentAutoPayOnClickListener(PaymentAutoPayOnInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setResult(Activity.RESULT_OK);
        activity.finishWithTransition(4);
    }
}
