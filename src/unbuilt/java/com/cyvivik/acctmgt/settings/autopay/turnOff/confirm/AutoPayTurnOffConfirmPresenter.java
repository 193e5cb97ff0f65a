/*
 * Drives the screen that confirms turning off automatic payment. After setView stores the typed
 * view, populateView reads the AutoPayDetails kept in the temp data repository and maps its card
 * type string to a CardType. It then pushes the masked number, name, formatted expiration, card
 * image and combined summary message to the view. turnOffAutoPay sends the delete request through
 * the payments service; on success it closes the view and stores "no" under the autoPayment key.
 * setView must run before populateView or turnOffAutoPay, because both use the view field.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOff.confirm;

import android.content.res.Resources;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.ApiResponse;
import com.cyvivik.acctmgt.data.models.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.util.CardType;

import javax.inject.Inject;

import rx.functions.Action1;

public class AutoPayTurnOffConfirmPresenter extends BasePresenter implements AutoPayTurnOffConfirmContract.Actions {

    AutoPayTurnOffConfirmContract.View view;
    private TempDataRepository tempDataRepository;
    private PaymentsService paymentsService;

    @Inject
    public AutoPayTurnOffConfirmPresenter(AuthService authService,
                                          EncryptionService encryptionService,
                                          SharedPreferencesRepository sharedPreferencesRepository,
                                          SchedulerHelper schedulerHelper,
                                          TempDataRepository tempDataRepository,
                                          PaymentsService paymentsService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
        this.paymentsService = paymentsService;
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The base class receives the view first. The cast then throws ClassCastException if the
        // object does not implement this screen's View interface.
        this.view = (AutoPayTurnOffConfirmContract.View) view;
    }

    @Override
    public void populateView() {
        super.populateView();

        AutoPayDetails autoPayDetails = tempDataRepository.getAutoPayDetails();

        String typeCardString = autoPayDetails.getCardType();

        CardType cardType;
        // valueOf accepts only exact constant names such as "MASTERCARD". A short code such as
        // "MC" raises IllegalArgumentException and is mapped below. Any other value, including a
        // different letter case, ends up as UNKNOWN.
        try{
            cardType = CardType.valueOf(typeCardString);
        } catch (IllegalArgumentException e){
            // Not an enum name; map the short card codes instead
            if(typeCardString.equals("VISA")){
                cardType = CardType.VISA;
            } else if (typeCardString.equals("AE")){
                cardType = CardType.AMERICAN_EXPRESS;
            } else if (typeCardString.equals("MC")){
                cardType = CardType.MASTERCARD;
            } else if (typeCardString.equals("DISC")){
                cardType = CardType.DISCOVER;
            } else if (typeCardString.equals("DINE")){
                cardType = CardType.DINERS_CLUB;
            } else{
                cardType = CardType.UNKNOWN;
            }

        }

        view.displayCCImage(cardType);

        view.displayCCTypeAndFourDigits(generateCCTypeAndFourDigits(autoPayDetails.getCardNumber()));

        view.displayNameOnCard(autoPayDetails.getCardName());

        String expirationDate = autoPayDetails.getCardExpirationDate();
        // Takes characters 0-1 and 2-3 and joins them with a slash. The stored value therefore
        // needs at least four characters: fewer throws StringIndexOutOfBoundsException, and
        // anything after the fourth is dropped.
        expirationDate = expirationDate.substring(0,2) + "/" + expirationDate.substring(2, 4);
        view.displayExpirationDate(expirationDate);

        view.setCardCATOMsg(generateCardCATOMsg(autoPayDetails.getCardNumber(),
                autoPayDetails.getCardName(), expirationDate, cardType));


    }

    /**
     * Masks all but the last four characters: "123456789" gives "**** 6789". An empty number gives
     * an empty string, and one to three characters throw StringIndexOutOfBoundsException.
     */
    private String generateCCTypeAndFourDigits(String cardNumber) {
        return cardNumber.isEmpty() ?
                "" : "**** " + cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
    }

    @Override
    public void turnOffAutoPay() {
        // The request goes through the base transformer, and its subscription joins the base
        // subscriptions, so whatever BasePresenter does with those also applies here.
        subscriptions.add(paymentsService.deleteAutomaticPayment()
                .compose(transformer)
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse response) {
                        // Only a succeeded response closes the screen and writes "no" under
                        // autoPayment. Any other response leaves that value untouched and shows
                        // the delete error.
                        if (response.succeeded()) {
                            view.finish();
                            tempDataRepository.setString("autoPayment", "no");
                        } else {
                            view.displayDeleteAutoPayError();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        try {
                            // The error message is read as a status code: a message of "500" leads
                            // to displayErrorFromResponseCode(500, ...). A null or non-numeric
                            // message throws NumberFormatException and is shown as a connectivity
                            // error, and any exception thrown by displayErrorFromResponseCode
                            // itself ends up there too.
                            int statusCode = Integer.parseInt(throwable.getMessage());
                            displayErrorFromResponseCode(statusCode, "/selfservice/rest/payment/auto/delete/");
                        } catch (Exception e) {
                            view.displayConnectivityError();
                        }
                    }
                })
        );
    }

    @Override
    public String generateCardCATOMsg(String ccNumber, String nameOnCard, String expirationDate,
                                      CardType cardType) {
        StringBuilder sb = new StringBuilder();

        // Requires setView to have run, since the resource strings come from the view's
        // application context.
        Resources resources = view.getAppContext().getResources();

        String endingWithText = resources.getString(R.string.auto_pay_card_num_ending_with);

        // As in generateCCTypeAndFourDigits an empty number gives "" and the number part is left
        // out; otherwise fewer than four characters throws StringIndexOutOfBoundsException.
        String last4Numbers = ccNumber.isEmpty() ? "" : ccNumber
                .substring(ccNumber.length() - 4, ccNumber.length());

        String friendlyCardType = getTypeCardString(cardType);

        // Puts a space between the four digits. With ending-with text E, the digits "1234" become
        // "E 1 2 3 4. " followed by a newline. An empty number leaves this whole part out.
        String cardNumberFriendlyString = last4Numbers.isEmpty() ? "" :
                endingWithText + " " +
                        last4Numbers.substring(0,1) + " " +
                        last4Numbers.substring(1,2) + " " +
                        last4Numbers.substring(2,3) + " " +
                        last4Numbers.substring(3,4) + ". \n";

        String nameOnCardFriendlyString =
                nameOnCard + ". \n";

        String expirationDateText = resources.getString(R.string.auto_pay_card_expires);

        String expirationDateFriendlyString =
                expirationDateText + " " + expirationDate + ". \n";

        String friendlyCardTypeText = resources.getString(R.string.cato_card);

        String cardTypeFriendlyString =
                friendlyCardType + " " + friendlyCardTypeText  + ".";


        // The parts are joined in order: number, name, expiration, card type. Each of the first
        // three ends in ". " plus a newline, and the last ends with a period.
        return sb
                .append(cardNumberFriendlyString)
                .append(nameOnCardFriendlyString)
                .append(expirationDateFriendlyString)
                .append(cardTypeFriendlyString)
                .toString();
    }

    /**
     * Gives the display name for each known CardType; any other value, UNKNOWN included, gives
     * "Unknown".
     */
    private String getTypeCardString(CardType cardType) {
        switch (cardType) {
            case MASTERCARD:
                return "MasterCard";
            case AMERICAN_EXPRESS:
                return "American Express";
            case DINERS_CLUB:
                return "Diners Club";
            case DISCOVER:
                return "Discover";
            case VISA:
                return "Visa";
            default:
                return "Unknown";
        }
    }
}
