/*
 * Handles the one-time card payment response. On success the response's auth code becomes the
 * confirmation id and is passed to PaymentReviewPresenter.submitServiceOrder with the order id,
 * amount and card. Progress is left showing because the flow continues. On an HTTP error it hides
 * progress and reports the code and conversation id to both handleApiError and trackPaymentError.
 */
package app.payment4;

import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.network.onlinepayment.model.BillPaymentCardPayResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CardPayCallback implements Callback {
	public final PaymentReviewPresenter presenter;
	public final String orderId;
	public final float amount;
	public final CreditCard card;

	public CardPayCallback(PaymentReviewPresenter presenter, String orderId, float amount, CreditCard card) {
		this.presenter = presenter;
		this.orderId = orderId;
		this.amount = amount;
		this.card = card;
	}

	@Override
	public final void onFailure(Call call, Throwable throwable) {
		// A transport failure is reported as the generic code 0000 with an empty endpoint.
		this.presenter.handleEndpointError("0000", "");
		this.presenter.activity.hideProgress();
	}

	@Override
	public final void onResponse(Call call, Response response) {
		if (response.isSuccessful()) {
			String confirmation = ((BillPaymentCardPayResponse) response.body()).getData().getAuth_code();
			PaymentReviewPresenter.submitServiceOrder(this.presenter, confirmation, this.orderId, this.amount, this.card);
			// The return keeps the error handling below from running after a successful payment.
			return;
		}

		this.presenter.activity.hideProgress();
		NetworkError networkError = NetworkUtils.processNetworkError(response, NetworkUtils.NETWORK_TYPE.MICROSERVICE);
		String uuid = "NO_CONVERSATION_ID";
		if (networkError.getConversationId() != null && !networkError.getConversationId().isEmpty()) {
			uuid = networkError.getConversationId();
		}
		this.presenter.handleApiError(networkError.getCode(), "/restservices/onlinepayment/v2/onetimepayments/cardPay", uuid);
		this.presenter.trackPaymentError(networkError.getCode(), "/restservices/onlinepayment/v2/onetimepayments/cardPay", uuid);
	}
}
