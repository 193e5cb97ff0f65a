package autopayoff;

import android.app.Activity;
import android.view.View;

import com.cyvivik.acctmgt.feature.pay.credit.autopay.off.PaymentAutoPayOffActivity;

/**
 * Clicks of the payment's AutoPay offer: 0 back leaves with an OK result, 1 skip goes to the
 * payment review without AutoPay, 2 review (see the presenter), 3 the terms link shows how AutoPay
 * works.
 */
public final class PaymentAutoPayOffSelectionListener implements View.OnClickListener {
    public final PaymentAutoPayOffActivity activity;
    public final int action;

    public PaymentAutoPayOffSelectionListener(PaymentAutoPayOffActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.setResult(Activity.RESULT_OK);
                activity.finishWithTransition(3);
                break;
            case 1:
                activity.presenter.goToPaymentReview();
                break;
            case 2:
                activity.presenter.review();
                break;
            default:
                activity.presenter.showHowAutoPayWorks();
                break;
        }
    }
}
