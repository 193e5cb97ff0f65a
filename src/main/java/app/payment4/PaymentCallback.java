/*
 * Second callback in the payment chain, run on the order creation response. It takes the order id
 * and then pays the order in one of two ways. With AutoPay it enqueues a payment for the amount,
 * handled by AutoPayEnrollCallback. Otherwise it builds a card payment request from the stored
 * credit card and account details and enqueues it with CardPayCallback. Both paths end in
 * submitServiceOrder. A failure or a missing body is reported as the generic 0000 error and hides
 * progress.
 */
package app.payment4;

import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.network.autopay.AutoPayManagementService;
import com.cyvivik.acctmgt.data.network.autopay.model.AutoBillPayDetails;
import com.cyvivik.acctmgt.data.network.autopay.model.AutoPayPaymentRequest;
import com.cyvivik.acctmgt.data.network.onlineorder.model.OnlinePaymentOrderResponse;
import com.cyvivik.acctmgt.data.network.onlineorder.model.property.OnlinePaymentOrder;
import com.cyvivik.acctmgt.data.network.onlinepayment.OnlinePaymentService;
import com.cyvivik.acctmgt.data.network.onlinepayment.model.BillPaymentCardPayResponse;
import com.cyvivik.acctmgt.data.network.onlinepayment.model.OnlineCardPaymentRequest;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Pays the created order either through auto pay or with the entered card.
public final class PaymentCallback implements Callback {
	public final PaymentReviewPresenter presenter;
	public final boolean autoPay;
	public final float amount;
	public final String billingName;
	public final CreditCard card;

	public PaymentCallback(float amount, CreditCard card, String billingName, PaymentReviewPresenter presenter, boolean autoPay) {
		super();
		this.presenter = presenter;
		this.autoPay = autoPay;
		this.amount = amount;
		this.billingName = billingName;
		this.card = card;
	}

	@Override
	public final void onFailure(Call call, Throwable throwable) {
		this.presenter.handleEndpointError("0000", "");
		this.presenter.activity.hideProgress();
	}

	@Override
	public final void onResponse(Call call, Response response) {
		String orderId = null;
		OnlinePaymentOrderResponse orderResponse = (OnlinePaymentOrderResponse) response.body();
		// Retrofit leaves body() null for unsuccessful responses, so any HTTP error ends here as
		// the generic 0000 error.
		if (orderResponse == null) {
			this.presenter.handleEndpointError("0000", "");
			this.presenter.activity.hideProgress();
			return;
		}
		OnlinePaymentOrder order = orderResponse.getData();
		if (this.autoPay) {
			orderId = order.getId();
			AutoBillPayDetails details = this.presenter.tempDataRepository.getAutoBillPayDetails();
			AutoPayManagementService.Api api = this.presenter.autoPayManagementService.getApi();
			String haloToken = this.presenter.sharedPreferencesRepository.getHaloToken();
			// The AutoPay request carries only the amount. The order id and the stored AutoPay
			// card details go to the callback, which needs them for submitServiceOrder and the
			// confirmation screen.
			api.payAutoPay(haloToken, new AutoPayPaymentRequest(this.amount))
					.enqueue(new AutoPayEnrollCallback(this.presenter, orderId, this.amount, details));
		} else {
			orderId = order.getId();
			OnlinePaymentService.Api api = this.presenter.onlinePaymentService.getApi();
			String haloToken = this.presenter.sharedPreferencesRepository.getHaloToken();
			TempDataRepository repository = this.presenter.tempDataRepository;
			OnlineCardPaymentRequest request;
			// The stored credit card, not this.card, supplies the number, name, expiry and
			// security code sent in the request; this.card only travels on to CardPayCallback.
			if (repository.getCreditCard() != null) {
				CreditCard creditCard = repository.getCreditCard();
				// The account number is empty when the account details are missing.
				String accountNumber = repository.getAppAccountDetails() != null
						? repository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber() : "";
				// Expiration date is stored as MM followed by the year.
				int expirationMonth;
				int expirationYear;
				if (creditCard.getCardExpirationDate() != null && !creditCard.getCardExpirationDate().isEmpty()) {
					// The first two characters are the month and the rest is the year; for
					// example, "0527" gives month 5 and year 27, and "052027" gives year 2027. An
					// empty or null date sends 0 for both.
					expirationMonth = Integer.parseInt(creditCard.getCardExpirationDate().substring(0, 2));
					expirationYear = Integer.parseInt(creditCard.getCardExpirationDate().substring(2));
				} else {
					expirationMonth = 0;
					expirationYear = 0;
				}
				request = new OnlineCardPaymentRequest(this.billingName, creditCard.getCardNumber(),
						creditCard.getCardName(), expirationMonth, expirationYear, creditCard.getSecurityCode(),
						this.amount, false, orderId, accountNumber);
			} else {
				request = null;
			}
			Call<BillPaymentCardPayResponse> cardPayCall = api.billPaymentOneTimePaymentCardPay(haloToken, request);
			// CardPayCallback receives the order id so that a successful charge can go on to
			// submit the service order.
			cardPayCall.enqueue(new CardPayCallback(this.presenter, orderId, this.amount, this.card));
		}
	}
}
