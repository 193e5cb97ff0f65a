package app.payment;

import app.auth3.ExceptionCallback;
import app.auth3.StringResultCallback;

import com.cyvivik.acctmgt.feature.pay.credit.amount.PaymentAmountActivity;

/**
 * Sends both callback kinds back to static handlers on PaymentAmountActivity for the activity
 * instance given here.
 */
public final class PaymentAmountErrorHandler implements StringResultCallback, ExceptionCallback {

    public final PaymentAmountActivity activity;

    public PaymentAmountErrorHandler(PaymentAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String paymentResult, Exception exception) {
        PaymentAmountActivity.handlePaymentResult(activity, paymentResult, exception);
    }

    @Override
    public void onError(Exception error) {
        PaymentAmountActivity.handleError(activity, error);
    }


}
