/*
 * Loads the saved autopay card and the account's line count for the autopay screen, and decides
 * which screen comes next. populate starts two independent requests, each added to the base
 * presenter's subscriptions. The first stores the card fields in TempDataRepository under the CC_*
 * keys and shows a short card label. The second records whether the home account has more than one
 * subscriber. determineNextScreen reads the repository's subscriber list to choose between the PIN
 * and terms screens. setView must run before either action, because both call back into view.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.on;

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

public class AutopayOnPresenter extends BasePresenter implements AutopayOnContract.Actions {
    private static final String TAG = AutopayOnPresenter.class.getSimpleName();

    /**
     * Typed copy of the view set in setView; it is null until then.
     */
    AutopayOnContract.View view;

    /**
     * Temp-data keys under which populate stores the autopay card's number, name, type and
     * expiration date.
     */
    public static final String CC_NUMBER = "tempCCNumber";
    public static final String CC_NAME = "tempCCName";
    public static final String CC_TYPE = "tempCCType";
    public static final String CC_EXP_DATE = "tempExpDate";

    /**
     * Set by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    TempDataRepository tempDataRepository;

    private final PaymentsService paymentsService;
    private final AuthService authService;
    private boolean newAutoPayCard = false;
    private float newPlanCost;
    private String newPlanName;
    private float dueToday;
    private float accountCredit;
    private String serviceId;
    private String currentPlanName;
    private int quantity;

    @Inject
    public AutopayOnPresenter(AuthService authService,
                              PaymentsService paymentsService,
                              EncryptionService encryptionService,
                              SharedPreferencesRepository sharedPreferencesRepository,
                              SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.paymentsService = paymentsService;
        this.authService = authService;
    }

    /**
     * The cast throws ClassCastException for a view that does not implement
     * AutopayOnContract.View; the same object is then handed to the base presenter.
     */
    @Override
    public void setView(BaseContract.View view) {
        this.view = (AutopayOnContract.View) view;
        super.setView(view);
    }

    @Override
    public void determineNextScreen(boolean showTermsAndConditions, boolean changeAutoPay) {
        // The two flags are checked independently, so with both true the terms or PIN screen is
        // launched and then the payment form as well.
        if (showTermsAndConditions) {

            // More than one subscriber leads to the PIN screen; exactly one, or an empty list,
            // goes straight to terms and conditions.
            if (tempDataRepository.getSubscriberList().size() > 1) {
                view.launchMultilinePinScreen();

            } else {
                view.launchTermAndConditionsActivity();


            }
        }
        if (changeAutoPay) {
            // The flag is written before the payment form opens, so it is already set when that
            // screen starts.
            tempDataRepository.setAutoPayButUsingDifferentCard(true);
            view.launchPaymentFormActivity();
        }
    }

    @Override
    public void populate() {
        // Both requests start together and may finish in either order; neither callback depends on
        // the other's result.
        subscriptions.add(paymentsService.getAutoPayDetails()
                .compose(transformer)
                .subscribe(new Action1<AutoPayDetails>() {
                    @Override
                    public void call(AutoPayDetails autoPayDetails) {
                        tempDataRepository.setString(CC_NUMBER, autoPayDetails.getCardNumber());
                        tempDataRepository.setString(CC_NAME, autoPayDetails.getCardName());
                        tempDataRepository.setString(CC_TYPE, autoPayDetails.getCardType());
                        tempDataRepository.setString(CC_EXP_DATE, autoPayDetails.getCardExpirationDate());

                        // The label is built from type and number only; the stored name and
                        // expiration date are not shown here.
                        String ccInfo = generateCCInfo(autoPayDetails.getCardType(), autoPayDetails.getCardNumber());
                        view.displayAutoPayCardInfo(ccInfo);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();

                        int errorCode;

                        try {
                            // A numeric message such as "404" is tracked as response code 404 with
                            // the endpoint label. A null or non-numeric message makes parseInt
                            // throw NumberFormatException, which leads to the connectivity error,
                            // as does anything thrown by trackErrorFromResponseCode.
                            errorCode = Integer.parseInt(throwable.getMessage());
                            trackErrorFromResponseCode(errorCode, "/selfservice/rest/payment/auto/details/ -> Auto Pay Details");
                        } catch (Exception e) {
                            view.displayConnectivityError();
                        }

                    }
                })
        );

        // Errors here follow the same rule as the details request: a numeric message is tracked as
        // a response code, anything else shows the connectivity error.
        subscriptions.add(authService.getHome()
                .compose(transformerNoLoading)
                .subscribe(new Action1<AccountDetails>() {
                    @Override
                    public void call(AccountDetails accountDetails) {
                        int subscriberCount = 0;

                        // A null subscriber list counts as zero lines, which records false.
                        if (accountDetails.getSubscribers() != null) {
                            subscriberCount = accountDetails.getSubscribers().size();
                        }

                        tempDataRepository.setMultiLineExists(subscriberCount > 1); // Only if we have > 1 line
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        e.printStackTrace();

                        int errorCode;

                        try {
                            errorCode = Integer.parseInt(e.getMessage());
                            trackErrorFromResponseCode(errorCode, "/selfservice/rest/authentication/home/");
                        } catch (Exception k) {
                            view.displayConnectivityError();
                        }
                    }
                }));


    }


    /**
     * Maps the card type code to a display name and appends the last four characters of the card
     * number. Any unmatched code keeps the "Saved Card" default. Matching is case-sensitive, so
     * "visa" also gives Saved Card.
     */
    private String generateCCInfo(String cardType, String ccNumber) {
        Log.d(TAG, "card type is " + cardType);
        String companyName = "Saved Card";
        if (cardType.equals("VISA")) {
            companyName = "Visa";
        } else if (cardType.equals("AE")) {
            companyName = "AMEX";
        } else if (cardType.equals("MC")) {
            companyName = "MasterCard";
        } else if (cardType.equals("DISC")) {
            companyName = "Discover";
        } else if (cardType.equals("DINE")) {
            companyName = "Diner's Club";
        }


        // substring(length - 4, length) keeps the final four characters, with no space before the
        // parenthesis: type MC and number 1234567812345678 give MasterCard...5678(Auto Pay Card).
        String displayableCCInfo = companyName +
                "..." + ccNumber.substring(ccNumber.length() - 4,
                ccNumber.length()) + "(Auto Pay Card)";


        return displayableCCInfo;
    }
}
