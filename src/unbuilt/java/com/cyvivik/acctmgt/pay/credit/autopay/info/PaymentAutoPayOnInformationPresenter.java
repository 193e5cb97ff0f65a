/*
 * Drives the auto-pay information screen. It checks a typed account PIN locally and then against
 * the auth service, and loads a PIN note from the CMS. On review it either reuses card details
 * already in the temp data repository or fetches auto-pay details first, then opens the payment
 * terms screen. Plan and payment values arrive through setters and are held in fields until
 * reviewPayment forwards them. Server failures whose message is a number go through
 * displayErrorFromResponseCode, and other failures show connectivity errors.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.info;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.models.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsBusinessNotificationsProperty;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.util.CardType;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import rx.functions.Action1;

public class PaymentAutoPayOnInformationPresenter extends BasePresenter implements PaymentAutoPayOnInformationContract.Actions {
    private final CmsService cmsService;
    private final PaymentsService paymentsService;
    /**
     * Same object as the base view, cast to this screen's View in setView; passing a view of
     * another type makes that cast throw ClassCastException.
     */
    PaymentAutoPayOnInformationContract.View view;
    private final String TAG = PaymentAutoPayOnInformationPresenter.class.getSimpleName();
    /**
     * Returned by validateAccountPinField for blank and short PINs; no method here assigns it, so
     * it stays false.
     */
    private boolean isCorrectPin = false;
    private String serviceId;
    private int quantity;
    private float accountCredit;
    private float dueToday;
    private String currentPlanName;
    private boolean newAutoPayCard = false;
    private float newPlanCost;
    private String newPlanName;
    /**
     * Returned by getCardType; no method in this class assigns it.
     */
    private CardType cardType;

    /**
     * Field-injected after construction, so it is still null inside the constructor; the factory
     * fills it along with the base class's repository.
     */
    @Inject
    TempDataRepository tempDataRepository;

    @Inject
    public PaymentAutoPayOnInformationPresenter(AuthService authService,
                                          PaymentsService paymentsService,
                                          EncryptionService encryptionService,
                                          SharedPreferencesRepository sharedPreferencesRepo,
                                          SchedulerHelper schedulerHelper,
                                          CmsService cmsService){
        super(authService, encryptionService, sharedPreferencesRepo, schedulerHelper, cmsService);
        this.paymentsService = paymentsService;
        this.cmsService = cmsService;
    }

    /**
     * Must be called before any other method here, since all of them report results and errors
     * through view.
     */
    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        this.view = (PaymentAutoPayOnInformationContract.View) view;
    }
    /**
     * Formats the inherited ctn and pushes it to the view instead of returning it.
     */
    @Override
    public void getCtn() {
        view.populateCtn(formatNumber(this.ctn));
    }
    @Override
    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }
    @Override
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
    @Override
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
    @Override
    public void setAccountCredit(float accountCredit) {
        this.accountCredit = accountCredit;
    }
    @Override
    public void setDueToday(float dueToday) {
        this.dueToday = dueToday;
    }
    @Override
    public void setCurrentPlanName(String currentPlanName) {
        this.currentPlanName = currentPlanName;
    }
    @Override
    public void setAutoPayCard(boolean autoPayCard) {
        this.newAutoPayCard = autoPayCard;
    }
    @Override
    public void setNewPlanCost(float newPlanCost) {
        this.newPlanCost = newPlanCost;
    }
    @Override
    public void setNewPlanName(String newPlanName) {
        this.newPlanName = newPlanName;
    }

    @Override
    public void populatepinNote() {

        // Reads only the notifications already cached by processPinNoteFromCms, so no network call
        // is made; nothing is shown when the pinSecurity entry is absent.
        CloudCmsBusinessNotificationsProperty pinNotification = tempDataRepository.getBusinessNotifications().get("pinSecurity");
        if (pinNotification != null) {
            String content = pinNotification.getPlanReview();
            view.showPinNoteContent(content);
        }
    }

    /*
    Mask the card number down to its last four digits
     */
    private String generateCCTypeAndFourDigits(String cardType, String cardNumber) {
        // Keeps the last four characters, so 4111111111111111 becomes **** 1111. A non-empty
        // number shorter than four characters makes substring throw
        // StringIndexOutOfBoundsException.
        if (!cardNumber.isEmpty()) {
            cardNumber = "**** " + cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
        } else {
            cardNumber = "";
        }
        return cardNumber;
    }

    @Override
    public void reviewPayment(final String accountPin){
        encryptionService.getPin();
        // Marks the flow as an auto-pay one in the temp data repository before either branch below
        // runs.
        tempDataRepository.setString("autoPayment", "yes");

        boolean ccName = tempDataRepository.containsString("tempCCName");
        boolean ccNUmber = tempDataRepository.containsString("tempCCNumber");
        boolean ccType = tempDataRepository.containsString("tempCCType");
        boolean expDate = tempDataRepository.containsString("tempExpDate");

        // All four stored card keys must be present to skip the network. The fetch path below
        // writes number, name and type but not tempExpDate, so its stores alone don't make this
        // check pass.
        if(ccName && ccNUmber && ccType && expDate) {
            // Reuses the profile id stored under PAYMENT_PROFILE_ID.
            String paymentProfileId = tempDataRepository.getString(PaymentAutoPayOnInformationContract.PAYMENT_PROFILE_ID);
            CreditCard creditCard = new CreditCard(paymentProfileId);
            tempDataRepository.setCreditCard(creditCard);

            view.launchPaymentTermsActivity(this.ctn, this.formattedDate,  this.serviceId, this.quantity,
                    this.accountCredit, this.dueToday, this.currentPlanName, this.newPlanName, this.newPlanCost, this.newAutoPayCard);
        } else {
        // Without full card details, fetches auto-pay details first. The subscription is kept in
        // subscriptions, and the terms screen opens only from the success callback.
        subscriptions.add(paymentsService.getAutoPayDetails()
                .compose(transformer)
                .subscribe(new Action1<AutoPayDetails>() {
                               @Override
                               public void call(AutoPayDetails autoPayDetails) {
                                   // Card data and the credit card are stored before the terms
                                   // screen is launched, so they are already in the repository
                                   // when that call runs.
                                   tempDataRepository.setString(PaymentAutoPayOnInformationContract.PAYMENT_PROFILE_ID, autoPayDetails.getPaymentProfileId());
                                   tempDataRepository.setString("tempCCNumber", autoPayDetails.getCardNumber());
                                   tempDataRepository.setString("tempCCName", autoPayDetails.getCardName());
                                   tempDataRepository.setString("tempCCType", autoPayDetails.getCardType());

                                   CreditCard creditCard = new CreditCard(autoPayDetails.getPaymentProfileId());
                                   tempDataRepository.setCreditCard(creditCard);

                                   view.launchPaymentTermsActivity(ctn, formattedDate,  serviceId, quantity,
                                           accountCredit, dueToday, currentPlanName, newPlanName, newPlanCost, newAutoPayCard);

                               }
                           },

                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();

                                try {
                                    // A message that parses as an integer is treated as a server
                                    // response code and displayed. Any other message, including
                                    // null, which makes parseInt throw, shows the connectivity
                                    // error.
                                    int errorCode = Integer.parseInt(throwable.getMessage());
                                    // The endpoint path is passed along only as a label for the
                                    // error handling. A parsed code not listed in
                                    // displayErrorFromResponseCode shows nothing.
                                    displayErrorFromResponseCode(errorCode, "/selfservice/rest/payment/auto/details/ -> Auto Pay Details");
                                } catch (Exception e) {
                                    //if it can't successfully turn the exception to an int than probably internet connection error, so let's cover that
                                    view.displayConnectivityError();
                                }
                            }
                        })
        );
        }
    }

    @Override
    public void processPinNoteFromCms() {
        Log.d(TAG, "processPinNoteFromCms CALL:");

        // Fetches the paymentAutoPayOn notifications and caches the whole map in the temp data
        // repository so populatepinNote can reuse it. It then shows the pinSecurity note if that
        // entry is present.
        subscriptions.add(cmsService.getBusinessNotifications("paymentAutoPayOn")
                .compose(transformer)
                .subscribe(new Action1<HashMap<String, CloudCmsBusinessNotificationsProperty>>() {
                               @Override
                               public void call(HashMap<String, CloudCmsBusinessNotificationsProperty> notifications) {
                                   tempDataRepository.setBusinessNotifications(notifications);
                                   CloudCmsBusinessNotificationsProperty pinNotification = tempDataRepository.getBusinessNotifications().get("pinSecurity");
                                   if (pinNotification != null) {
                                       String content = pinNotification.getPlanReview();
                                       view.showPinNoteContent(content);
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   throwable.printStackTrace();
                                   // Same rule as in reviewPayment: a numeric message is a
                                   // response code, and anything else, null included, shows the
                                   // connectivity error.
                                   try {
                                       int errorCode = Integer.parseInt(throwable.getMessage());
                                       displayErrorFromResponseCode(errorCode , "/cloudassets/cms/dalviZo/businessNotifications/paymentAutoPayOn");
                                   } catch (Exception e) {
                                       view.displayConnectivityError();
                                   }
                               }
                           }
                ));
    }

    @Override
    public CardType getCardType() {
        return cardType;
    }

    @Override
    public void validatePin(final String accountPinFinal){
        // The server is called only when the local check passes; a blank or short PIN stops here
        // after the view shows its error.
        if(validateAccountPinField(accountPinFinal)) {
            subscriptions.add(authService.verifyPinAuth(accountPinFinal)
                    .compose(transformer)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean pinIsCorrect) {
                            // A correct PIN is stored before the review screen is launched with
                            // it. A wrong PIN only shows the failure error and stores nothing.
                            if(pinIsCorrect) {
                                tempDataRepository.setAccountPin(accountPinFinal);
                                view.launchReviewPayment(accountPinFinal);
                            } else {
                                Log.e(TAG, "Incorrect Pin has been entered");
                                view.displayPinAuthFailedError();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            try {
                                // Non-numeric failures show a message only for unknown host, SSL
                                // handshake, unverified peer or socket timeout. Any other
                                // non-numeric failure shows the connectivity error.
                                int errorCode = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(errorCode, "/selfservice/rest/authentication/verifypin/");
                            } catch (Exception e) {
                                // The type check is on the original throwable, not on the parse
                                // exception caught here.
                                if (throwable instanceof UnknownHostException || throwable instanceof SSLHandshakeException
                                        || throwable instanceof SSLPeerUnverifiedException || throwable instanceof SocketTimeoutException) {
                                    view.displayGeneralConnectionError();
                                } else {
                                    view.displayConnectivityError();
                                }
                            }
                        }
                    })
            );
        }
    }

    /**
     * Checks length only, not digits. An empty string shows the blank error and returns false,
     * "123" shows the invalid-number error and returns false, and "1234" clears the error and
     * returns true. A null PIN throws at isEmpty before the null check is reached.
     */
    public boolean validateAccountPinField(String accountPin){
        if(accountPin.isEmpty()) {
            view.displayBlankAccountPinError();
        } else {
            if(accountPin != null && accountPin.length() < 4){
                view.displayInvalidNumberAccountError();
            } else {
                view.removeAccountPinError();
                return true;
            }
        }
        return isCorrectPin;
    }

    /**
     * Maps a card type to its display name. Any value without a case gives Unknown, and a null
     * type makes the switch throw NullPointerException.
     */
    private String getTypeCardString(CardType cardType){
        switch(cardType){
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

    @Override
    protected void displayErrorFromResponseCode(int errorCode, String endpoint) {
        // Code 2 shows the invalid-input error and 8000 the PIN failure, while 0, 1, 7000 and 8001
        // go to the base handling. Any other code, for example 500, shows nothing.
        switch (errorCode) {
            //Invalid parameters
            case 2:
                view.displayInvalidInputError();
                return;
            case 7000:
            case 0:
            case 1:
                super.displayErrorFromResponseCode(errorCode, endpoint);
                break;
            case 8000:
                view.displayPinAuthFailedError();
                break;
            case 8001:
                super.displayErrorFromResponseCode(errorCode, endpoint);
                break;
        }
    }

}
