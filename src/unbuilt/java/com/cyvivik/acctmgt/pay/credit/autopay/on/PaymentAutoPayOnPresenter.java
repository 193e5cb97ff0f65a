/*
 * Backs the auto-pay-on screen. The view stores plan and payment values through the setters, and
 * populate starts two separate requests: one for the saved auto-pay card and one for the account's
 * subscriber list. determineNextScreen then uses the stored values and the multi-line flag that
 * populate wrote into tempDataRepository, so its choice depends on the home request having
 * finished. setView must run before any method that touches view. ctn, formattedDate,
 * encryptionService and subscriptions are not declared here and come from BasePresenter.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.on;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

import rx.functions.Action1;

public class PaymentAutoPayOnPresenter extends BasePresenter implements PaymentAutoPayOnContract.Actions {
    /**
     * Keys under which populate saves the card details in tempDataRepository. They are public so
     * other classes can read the same entries.
     */
    public static final String CC_TYPE = "tempCCType";
    public static final String CC_NUMBER = "tempCCNumber";
    public static final String CC_NAME = "tempCCName";
    public static final String CC_EXP_DATE = "tempExpDate";
    private static final String TAG = PaymentAutoPayOnPresenter.class.getSimpleName();

    private final PaymentsService paymentsService;
    private final AuthService authService;
    /**
     * The same object as the base view, cast to this screen's interface by setView. It stays null
     * until setView runs.
     */
    PaymentAutoPayOnContract.View view;
    /**
     * This class's own field, filled by PaymentAutoPayOnPresenter_MembersInjector. Both populate
     * and determineNextScreen read it.
     */
    @Inject
    TempDataRepository tempDataRepository;
    private float accountCredit;
    private float dueToday;
    private String currentPlanName;
    private String newPlanName;
    private float newPlanCost;
    private int quantity;
    private String serviceId;
    private boolean newAutoPayCard = false;

    @Inject
    public PaymentAutoPayOnPresenter(AuthService authService, PaymentsService paymentsService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.paymentsService = paymentsService;
        this.authService = authService;
    }

    @Override
    public void getCtn() {
        // Shows the inherited ctn after passing it through formatNumber.
        view.populateCtn(formatNumber(ctn));
    }

    @Override
    public void setFormattedDate(String formattedDate) {
        // Kept for the launch calls and also shown at once as the next billing cycle date.
        this.formattedDate = formattedDate;
        view.displayNextBillingCycleDate(formattedDate);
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
    public void setNewPlanCost(float newPlanCost) {
        this.newPlanCost = newPlanCost;
    }

    @Override
    public void setNewPlanName(String newPlanName) {
        this.newPlanName = newPlanName;
    }

    @Override
    public void setView(BaseContract.View view) {
        // super keeps the base-class reference. The cast throws ClassCastException if the view
        // does not implement PaymentAutoPayOnContract.View.
        super.setView(view);
        this.view = (PaymentAutoPayOnContract.View) view;
    }

    @Override
    public void determineNextScreen(boolean autoPayOnSelected, boolean showPaymentInformation) {
        // A stored PIN counts as logged in. The multi-line flag is whatever populate's home
        // request last wrote.
        boolean isLoggedIn = encryptionService.getPin() != null;
        boolean isMultiLineAccount = tempDataRepository.getMultiLineExists();
        // showPaymentInformation overrides every other input. Trace: logged in with
        // showPaymentInformation false opens payment terms whatever autoPayOnSelected is. Not
        // logged in on a two-line account opens the auto-pay information screen if
        // autoPayOnSelected is true, and otherwise shows the no-choice error.
        if (showPaymentInformation) {
            view.launchPaymentInformationActivity(ctn, formattedDate, serviceId, quantity, accountCredit, dueToday, currentPlanName, newPlanName, newPlanCost, true);
        } else {
            if (isLoggedIn || !isMultiLineAccount) {
                // is logged in or single line then skip auto-pay screen and go straight to payment terms
                view.launchPaymentTermsActivity(ctn, formattedDate, serviceId, quantity, accountCredit, dueToday, currentPlanName, newPlanName, newPlanCost, newAutoPayCard);
            }else if (autoPayOnSelected && !isLoggedIn) {
                view.launchAutoPayOnInformationActivity(ctn, formattedDate, serviceId, quantity, accountCredit, dueToday, currentPlanName, newPlanName, newPlanCost);
            } else {
                // If auto-pay is not selected then pop up a message that process can not continue
                view.displayNoChoiceMadeError();
            }
        }
    }

    @Override
    public void populate() {
        // Each successful auto-pay call overwrites the five saved card entries before the label is
        // shown.
        subscriptions.add(
                paymentsService.getAutoPayDetails()
                        .compose(transformer)
                        .subscribe(new Action1<AutoPayDetails>() {
                            @Override
                            public void call(AutoPayDetails autoPayDetails) {
                                tempDataRepository.setString("paymentProfileId", autoPayDetails.getPaymentProfileId());
                                tempDataRepository.setString(CC_NUMBER, autoPayDetails.getCardNumber());
                                tempDataRepository.setString(CC_NAME, autoPayDetails.getCardName());
                                tempDataRepository.setString(CC_TYPE, autoPayDetails.getCardType());
                                tempDataRepository.setString(CC_EXP_DATE, autoPayDetails.getCardExpirationDate());
                                // Built from the same type and number just saved, so the label on
                                // screen matches what tempDataRepository holds.
                                String autoPayCardInfo = generateCCInfo(autoPayDetails.getCardType(), autoPayDetails.getCardNumber());

                                view.displayAutoPayCardInfo(autoPayCardInfo);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                try {
                                    // A numeric message is tracked as a response code together
                                    // with the endpoint label. Any other message, null included,
                                    // makes parseInt throw, and the catch shows a connectivity
                                    // error instead. Example: "404" is tracked as 404, while
                                    // "timeout" shows the error. An exception thrown by
                                    // trackErrorFromResponseCode lands in the same catch.
                                    int errorCode = Integer.parseInt(throwable.getMessage());
                                    trackErrorFromResponseCode(errorCode, "/selfservice/rest/payment/auto/details/ -> Auto Pay Details");
                                }catch (Exception e) {
                                    view.displayConnectivityError();
                                }
                            }
                        })
        );

        subscriptions.add(
                authService.getHome()
                        .compose(transformerNoLoading)
                        .subscribe(new Action1<AccountDetails>() {
                            @Override
                            public void call(AccountDetails accountDetails) {
                                // A null subscriber list counts as zero lines, so the flag becomes
                                // false. Two or more subscribers set it to true.
                                int subcriberCount = 0;
                                if (accountDetails.getSubscribers() != null) {
                                    subcriberCount = accountDetails.getSubscribers().size();
                                }
                                tempDataRepository.setMultiLineExists(subcriberCount > 1);
                            }
                        }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                // On failure the multi-line flag is left unchanged, so
                                // determineNextScreen sees its earlier value.
                                throwable.printStackTrace();

                            }
                        })
        );
    }

    /**
     * Builds a label from a card type code and number. Example: VISA with a number ending 1234
     * gives Visa...1234(Auto Pay Card), and an unknown code gives Saved Card...1234(Auto Pay
     * Card). cardType must not be null, and cardNumber needs at least four characters, or the call
     * throws.
     */
    private String generateCCInfo(String cardType, String cardNumber) {
        String autoPayCard;

        Log.d(TAG, "card type is " + cardType);

        if(cardType.equals("VISA"))
            autoPayCard = "Visa";
        else if(cardType.equals("AE"))
            autoPayCard = "AMEX";
        else if(cardType.equals("MC"))
            autoPayCard = "MasterCard";
        else if(cardType.equals("DISC"))
            autoPayCard = "Discover";
        else if (cardType.equals("DINE"))
            autoPayCard = "Diner's Club";
        else
            autoPayCard = "Saved Card";

        // Only the last four digits of the card number are shown
        autoPayCard += "..." + cardNumber.substring(cardNumber.length() - 4, cardNumber.length()) + "(Auto Pay Card)";

        return autoPayCard;
    }

}
