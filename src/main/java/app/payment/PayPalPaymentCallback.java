/*
 * Retrofit callback for a PayPal one-time payment request that reports the outcome through the
 * shared payment presenter and its activity. A successful response is tracked as a payment success
 * and opens the confirmation screen with details from the response body. An error response becomes
 * a network error that is both handled and tracked. The progress indicator shown before the call
 * is hidden in every outcome.
 */
package app.payment;

import android.content.Intent;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.request.payments.responses.AlternativePayResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.feature.pay.alternative.GarmeDexConfirmationActivity;

import app.payments.CardType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PayPalPaymentCallback implements Callback {
    public final String billingAccount;
    public final Float amount;
    public final String source;
    public final PaymentAmountPresenter2 presenter;
    public final String payerName;

    public PayPalPaymentCallback(PaymentAmountPresenter2 paymentAmountPresenter, String billingAccount, Float amount, String source, String payerName) {
        this.presenter = paymentAmountPresenter;
        this.billingAccount = billingAccount;
        this.amount = amount;
        this.source = source;
        this.payerName = payerName;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // A transport failure only hides the progress indicator; no error is handled or tracked.
        presenter.activity.hideProgress();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The requested amount goes to tracking as Float text, so 25.5f becomes "25.5"; the
            // amount field must be set for a success to be processed.
            String string = amount.toString();
            String unknown = CardType.UNKNOWN.toString();
            AlternativePayResponse alternativePayResponse = (AlternativePayResponse) response.body();
            presenter.trackPaymentSuccess(billingAccount, string, source, "PAYPAL", unknown, alternativePayResponse.getData().getConfirmationNumber());
            PaymentAmountPresenter2 paymentAmountPresenter = presenter;
            String confirmationNumber = alternativePayResponse.getData().getConfirmationNumber();
            // This local shadows the amount field: the confirmation screen shows the amount string
            // returned by the server, not the requested value.
            String amount = alternativePayResponse.getData().getAmount();
            String name = payerName;
            BaseActivity baseActivity = paymentAmountPresenter.activity;
            Intent intent = new Intent(baseActivity, GarmeDexConfirmationActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("paymentNumber", confirmationNumber);
            intent.putExtra("paymentAmount", amount);
            intent.putExtra("last4", alternativePayResponse.getData().getLast4());
            intent.putExtra("alternativePaymentMethod", "PayPal");
            baseActivity.startActivity(intent);
        } else {
            NetworkError networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
            String conversationId;
            // An absent or empty conversation id is replaced by a fixed marker, so error handling
            // and tracking always receive a non-empty value.
            if (networkError.getConversationId() != null && !networkError.getConversationId().isEmpty()) {
                conversationId = networkError.getConversationId();
            } else {
                conversationId = "NO_CONVERSATION_ID";
            }
            // Handling and tracking get the same error code, endpoint path and conversation id.
            presenter.handleApiError(networkError.getCode(), "/restservices/onlinepayment/v2/onetimepayments/paypal", conversationId);
            presenter.trackPaymentError(networkError.getCode(), "/restservices/onlinepayment/v2/onetimepayments/paypal", conversationId);
        }
        presenter.activity.hideProgress();
    }
}
