/*
 * First callback in the payment chain. After a successful cart creation it takes the cart id and
 * enqueues createOrderPayment with the stored token. It hands the amount, card, billing name and
 * AutoPay flag on to PaymentCallback. A transport failure is reported as the generic 0000 error.
 * An HTTP error hides progress and is reported, with its code and conversation id, to
 * handleApiError and trackPaymentError.
 */
package app.payment4;

import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateCartResponse;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.network.onlineorder.model.OnlinePaymentOrderResponse;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Creates the payment order once the cart has been created.
public final class CartCreateCallback implements Callback {
	public final PaymentReviewPresenter presenter;
	public final float amount;
	public final String billingName;
	public final CreditCard card;
	/**
	 * Carried to PaymentCallback, where it chooses between paying through AutoPay and paying with
	 * the entered card.
	 */
	public final boolean autoPay;

	public CartCreateCallback(float amount, CreditCard card, String billingName, PaymentReviewPresenter presenter, boolean autoPay) {
		super();
		this.presenter = presenter;
		this.amount = amount;
		this.billingName = billingName;
		this.card = card;
		this.autoPay = autoPay;
	}

	@Override
	public final void onFailure(Call call, Throwable throwable) {
		this.presenter.handleEndpointError("0000", "");
		this.presenter.activity.hideProgress();
	}

	@Override
	public final void onResponse(Call call, Response response) {
		if (response.isSuccessful()) {
			String cartId = ((CreateCartResponse) response.body()).getData().getId();
			Call<OnlinePaymentOrderResponse> orderPaymentCall = this.presenter.onlineOrderService.getApi()
					.createOrderPayment(this.presenter.sharedPreferencesRepository.getHaloToken(), "ONL_SampleApp", cartId);
			String billingName = this.billingName;
			CreditCard cardObj = this.card;
			boolean autoPayBool = this.autoPay;
			float amountFloat = this.amount;
			// Progress is not hidden on success, because the next request continues the flow.
			orderPaymentCall.enqueue(new PaymentCallback(amountFloat, cardObj, billingName, this.presenter, autoPayBool));
			return;
		}

		this.presenter.activity.hideProgress();
		NetworkError error = NetworkUtils.processNetworkError(response,
				NetworkUtils.NETWORK_TYPE.MICROSERVICE);
		// Stays NO_CONVERSATION_ID unless the error has a non-empty conversation id.
		String conversationId = "NO_CONVERSATION_ID";
		if (error.getConversationId() != null && !error.getConversationId().isEmpty()) {
			conversationId = error.getConversationId();
		}

		this.presenter.handleApiError(error.getCode(),
				"/restservices/jwt-myaccount/onlinecart/v2/carts/lines", conversationId);
		this.presenter.trackPaymentError(error.getCode(),
				"/restservices/jwt-myaccount/onlinecart/v2/carts/lines", conversationId);
	}
}
