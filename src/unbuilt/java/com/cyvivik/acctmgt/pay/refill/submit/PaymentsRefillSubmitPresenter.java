/*
 * Drives the refill-card submit screen between the view and PaymentsService. The card waiting in
 * TempDataRepository is turned into a masked number and a dollar amount for display, then sent
 * alone to submitRefillCards. A first status of "S" is saved back to TempDataRepository and opens
 * the confirmation screen; other results show an error. setView must run before getCardInformation
 * or submitPayment, because both call the view field it sets.
 */
package com.cyvivik.acctmgt.pay.refill.submit;

import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.PinCardInfo;
import com.cyvivik.acctmgt.data.models.response.RedeemRefillCardConfirmation;
import com.cyvivik.acctmgt.data.models.response.RefillCardRedemptionStatus;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;

public class PaymentsRefillSubmitPresenter extends BasePresenter implements
	PaymentsRefillSubmitContract.Actions {
	private static final String TAG = "PaymentsRefillSubmitPresenter";


	/**
	 * Typed copy of the view passed to setView; it stays null until setView runs.
	 */
	PaymentsRefillSubmitContract.View view;
    private final StringsRepository stringsRepository;
	private TempDataRepository tempDataRepository;
	private PaymentsService paymentsService;

	@Inject
	public PaymentsRefillSubmitPresenter(
			AuthService authService,
			EncryptionService encryptionService,
			SharedPreferencesRepository sharedPreferencesRepository,
			SchedulerHelper schedulerHelper,
			StringsRepository stringsRepository,
			TempDataRepository tempDataRepository,
			PaymentsService paymentsService) {
		super(authService, encryptionService, sharedPreferencesRepository,schedulerHelper);
		this.stringsRepository = stringsRepository;
		this.tempDataRepository = tempDataRepository;
		this.paymentsService = paymentsService;
	}

	/**
	 * Parses the PinCardInfo into display content.
	 *
	 * @param pinCardInfo card to describe, may be null
	 * @return Card description[0] = cardNumber, [1] = amount
	 */
	private String[] getDescription(PinCardInfo pinCardInfo) {
		String[] cardDescription = new String[2];

		// A missing card yields two empty strings rather than null, so getCardInformation can pass
		// them to the view unconditionally.
		if (pinCardInfo == null) {
			cardDescription[0] = "";
			cardDescription[1] = "";
			return cardDescription;
		}

		// Get card number digits
		String cardNumber = pinCardInfo.getNumber();
		// Keeps only the last four characters, e.g. 1234567812345678 gives 5678; the number must
		// be at least four characters long or substring throws.
		String endOfCardNumber = cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
		cardDescription[0] = stringsRepository.getStringById(R.string.refillCardNumberDisplayFormat) + " " + endOfCardNumber;

		// The locale is fixed to en-US rather than the device default, so an amount of 25 always
		// formats as $25.00.
		NumberFormat localCurrencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "US"));
		// Value
		cardDescription[1] = localCurrencyFormat.format(pinCardInfo.getAmount());


		return cardDescription;
	}

	/**
	 * Sets the View instance.
	 *
	 * @param view Instance of view that implements {@link com.cyvivik.acctmgt.base.BaseContract.View}
	 */
	@Override
	public void setView(BaseContract.View view) {
		super.setView(view);
		// The cast throws ClassCastException unless the view also implements this screen's View
		// interface.
		this.view = (PaymentsRefillSubmitContract.View) view;
	}
	
	@Override
	public void getCardInformation() {
		String[] cardDescription = getDescription(tempDataRepository.getPinCardInfo());
		view.displayCardDescription(cardDescription[0]);
		view.displayCardValue(cardDescription[1]);
	}

	@Override
	public void submitPayment() {
		// Submit a single card per request
		ArrayList<PinCardInfo> pinCardInfos = new ArrayList<>();
		// The card is read again from TempDataRepository at submit time, so it reflects any change
		// made since getCardInformation.
		pinCardInfos.add(tempDataRepository.getPinCardInfo());

		// The request is added to the inherited subscriptions and passed through the inherited
		// transformer. The first callback handles a confirmation and the second handles any error.
		subscriptions.add(paymentsService.submitRefillCards(pinCardInfos)
				.compose(transformer)
				.subscribe(new Action1<RedeemRefillCardConfirmation>() {
					@Override
					public void call(RedeemRefillCardConfirmation redeemRefillCardConfirmation) {

						ArrayList<RefillCardRedemptionStatus> redemptionStatuses = redeemRefillCardConfirmation.getRefillCardRedemptionStatuses();

						Log.d(TAG, redemptionStatuses.size() + "status");

						if (redemptionStatuses.isEmpty()) {
							// Pin card transaction did not complete
							view.displaySubmitError();
						} else {
							// Because each call sends one card at a time, only the first returned status matters
							RefillCardRedemptionStatus status = redemptionStatuses.get(0);

							// The match is case-sensitive: only the exact code S, not s, saves the
							// status and opens the confirmation screen.
							if (status.getRedemptionStatus().equals("S")) {
								// Save the payment confirmation, for display later
								tempDataRepository.setRefillPaymentConfirmation(status);
								view.startConfirmationActivity();
							} else {
								// Any other status means the card was not redeemed
								view.displaySubmitError();
							}
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						try {
							// The error message must carry a numeric response code. A message of
							// 404 is passed on as 404 together with the redeem endpoint path,
							// while a null or non-numeric message makes parseInt throw.
							int errorCode = Integer.parseInt(throwable.getMessage());
							displayErrorFromResponseCode(errorCode, "/selfservice/rest/payment/pincard/redeem/");
						} catch (Exception e) {
							// Reached on a parse failure or on any exception from
							// displayErrorFromResponseCode, so every such case is shown to the
							// user as a connectivity problem.
							view.displayConnectivityError();
						}
					}
				})
		);
	}

}
