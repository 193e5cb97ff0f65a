/*
 * Last step of the payment chain, run after the service order submit request. On success it saves
 * the confirmation number and opens the confirmation screen with the payment details as extras. It
 * then reports a success event built from the billing account number, the formatted amount, the
 * line id and the card type label. Errors are reported with their code and conversation id.
 * Progress is hidden in every response case.
 */
package app.payment4;

import android.content.Intent;

import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.network.util.error.NetworkError;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.pay.credit.confirmation.OneTimePaymentConfirmationActivity;
import com.cyvivik.acctmgt.feature.pay.credit.review.PaymentReviewActivity;

import java.text.NumberFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Opens the confirmation screen once the service order has been submitted.
public final class OrderSubmitCallback implements Callback {
	public final PaymentReviewPresenter presenter;
	public final String confirmationId;
	public final float amount;
	/**
	 * Passed unchanged to the confirmation screen as the last4 extra.
	 */
	public final String last4;
	public final CreditCard card;
	/**
	 * Used only to format the amount for success tracking; the confirmation screen gets the raw
	 * float text.
	 */
	public final NumberFormat formatter;
	/**
	 * Sent only with the success tracking event.
	 */
	public final String lineId;

	public OrderSubmitCallback(PaymentReviewPresenter presenter, String confirmationId, float amount, String last4, CreditCard card, NumberFormat formatter, String lineId) {
		super();
		this.presenter = presenter;
		this.confirmationId = confirmationId;
		this.amount = amount;
		this.last4 = last4;
		this.card = card;
		this.formatter = formatter;
		this.lineId = lineId;
	}

	@Override
	public final void onFailure(Call call, Throwable throwable) {
		String endpoint = "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit";
		this.presenter.handleEndpointError("0000", endpoint);
		this.presenter.activity.hideProgress();
		// A transport failure has no HTTP code, so the throwable's message stands in for it and
		// the conversation id is empty.
		this.presenter.trackPaymentError(throwable.getMessage(),
				endpoint, "");
	}

	@Override
	public final void onResponse(Call call, Response response) {
		String endpoint = "/restservices/jwt-myaccount/onlineorder/v2/serviceorders/{orderId}/submit";
		Intent intent;
		if (response.isSuccessful()) {
			TempDataRepository repository = this.presenter.tempDataRepository;
			// Stored before tracking, because the success event reads the confirmation number back
			// from temporary data.
			repository.setString("confirmationNumber", this.confirmationId);
			PaymentReviewActivity activity = this.presenter.activity;
			String cardName = this.card.getCardName();
			String cardType = this.card.getCardType();
			activity.getClass();
			intent = new Intent(activity.self, OneTimePaymentConfirmationActivity.class);
			intent.putExtra("confirmationNumber", this.confirmationId);
			float amount = this.amount;
			// String.valueOf on the float gives plain text; for example, 25.5F becomes "25.5",
			// with no currency formatting.
			intent.putExtra("amountReceived", String.valueOf(amount));
			intent.putExtra("paymentCardType", cardType);
			intent.putExtra("last4", this.last4);
			intent.putExtra("name", cardName);
			// Enrolled when AutoPay was turned on during this payment (its authorization accepted).
			intent.putExtra("enroll", "yes".equals(repository.getString("autoPaymentStatus")));
			activity.startActivity(intent);
			String account = this.presenter.tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber();
			NumberFormat numberFormat = this.formatter;
			String amount2 = numberFormat.format(amount);
			// The card type is converted to a label by cardTypeName before tracking.
			String cardLabel = PaymentReviewPresenter.cardTypeName(this.card.getCardType());
			String result = this.presenter.tempDataRepository.getString("confirmationNumber");
			this.presenter.trackPaymentSuccess(account, amount2, this.lineId, "CREDIT_CARD", cardLabel, result);
		} else {
			NetworkError error = NetworkUtils.processNetworkError(response,
					NetworkUtils.NETWORK_TYPE.MICROSERVICE);
			String uuid = "NO_CONVERSATION_ID";
			if (error.getConversationId() != null && !error.getConversationId().isEmpty()) {
				uuid = error.getConversationId();
			}
			this.presenter.handleApiError(error.getCode(), endpoint, uuid);
			this.presenter.trackPaymentError(error.getCode(),
					endpoint, uuid);
		}
		// Runs after both branches, so progress is hidden once the confirmation screen starts and
		// also after an error.
		this.presenter.activity.hideProgress();
	}
}
