package app.payment;

import com.braintreepayments.api.PayPalDataCollectorCallback;
import com.braintreepayments.api.PayPalFlowStartedCallback;

import com.cyvivik.acctmgt.feature.pay.credit.amount.PaymentAmountActivity;

/**
 * Sends both callback kinds back to static handlers on PaymentAmountActivity for the activity
 * instance given here.
 */
public final class PaymentAmountErrorHandler implements PayPalDataCollectorCallback, PayPalFlowStartedCallback {

    public final PaymentAmountActivity activity;

    public PaymentAmountErrorHandler(PaymentAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String paymentResult, Exception exception) {
        PaymentAmountActivity.handlePaymentResult(activity, paymentResult, exception);
    }

    @Override
    public void onResult(Exception error) {
        PaymentAmountActivity.handleError(activity, error);
    }


}
