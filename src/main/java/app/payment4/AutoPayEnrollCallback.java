/*
 * Receives the result of the AutoPay payment that PaymentCallback enqueues. On success it reads
 * the confirmation number from the response body and builds a CreditCard from the stored AutoPay
 * card details. It then continues to PaymentReviewPresenter.submitServiceOrder with the order id
 * and amount it was created with. On an HTTP error it passes the error code and a conversation id
 * to handleApiError.
 */
package app.payment4;

import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.network.autopay.model.AutoBillPayDetails;
import com.cyvivik.acctmgt.data.network.autopay.model.AutoPayPaymentResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AutoPayEnrollCallback implements Callback {
	public final PaymentReviewPresenter presenter;
	public final String orderId;
	public final float amount;
	public final AutoBillPayDetails autoBillDetails;

	public AutoPayEnrollCallback(PaymentReviewPresenter presenter, String orderId, float amount, AutoBillPayDetails autoBillDetails) {
		this.presenter = presenter;
		this.orderId = orderId;
		this.amount = amount;
		this.autoBillDetails = autoBillDetails;
	}

	@Override
	public final void onFailure(Call call, Throwable throwable) {
		throwable.printStackTrace();
		// A transport failure only prints the trace and hides progress; unlike the card path, no
		// error is reported to the presenter.
		this.presenter.activity.hideProgress();
	}

	@Override
	public final void onResponse(Call call, Response response) {
		NetworkError networkError;
		if (response.isSuccessful()) {
			AutoPayPaymentResponse autoPayResponse = (AutoPayPaymentResponse) response.body();
			String confirmationId = autoPayResponse.getData().getConfirmationNumber();
			// The auto pay card stands in for the entered card on the confirmation screen.
			CreditCard creditCard = new CreditCard(
					this.autoBillDetails.getMaskedCardNumber(),
					this.autoBillDetails.getCardHolderName(),
					this.autoBillDetails.getCardExpirationDate(),
					this.autoBillDetails.getCardType(),
					"",
					"");
			PaymentReviewPresenter.submitServiceOrder(this.presenter, confirmationId, this.orderId, this.amount, creditCard);
		} else {
			networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
			String conversationId;
			// A null or empty conversation id falls back to the NO_CONVERSATION_ID placeholder, so
			// handleApiError gets a non-empty value.
			if (networkError.getConversationId() != null && !networkError.getConversationId().isEmpty()) {
				conversationId = networkError.getConversationId();
			} else {
				conversationId = "NO_CONVERSATION_ID";
			}
			this.presenter.handleApiError(networkError.getCode(), "/restservices/jwt-myaccount/autopay/v2/accounts/enrollments", conversationId);
		}
	}
}
