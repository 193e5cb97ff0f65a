/*
 * Decides which screen follows the payment terms step and keeps the flow values the activity
 * passes in. determineNextScreen fetches the autopay status, then the home account details. A
 * bridge-pay, suspended, pending or all-lost-or-stolen account goes to payment review with
 * autoPayment set to no. Otherwise, with autopay on, a credit card is first made present in
 * TempDataRepository before launching, and with autopay off it launches at once. setView must run
 * before any method that uses view.
 */
package com.cyvivik.acctmgt.pay.credit.terms;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class PaymentTermsPresenter extends BasePresenter implements PaymentTermsContract.Actions {

    /**
     * Field-injected, so it is only set after the constructor returns and cannot be used inside
     * it.
     */
    @Inject TempDataRepository tempDataRepository;
    private final String TAG = PaymentTermsPresenter.class.getSimpleName();
    PaymentTermsContract.View view;
    private String serviceId;
    private int quantity;
    private float accountCredit;
    private float dueToday;
    private String currentPlanName;
    private float newPlanCost;
    private String newPlanName;
    /**
     * Holds the inner account-details subscription. Each autopay status emission replaces it, and
     * each one is also added to subscriptions.
     */
    Subscription sub;
    private final PaymentsService paymentsService;

    @Inject
    public PaymentTermsPresenter(AuthService authService, PaymentsService paymentsService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.paymentsService = paymentsService;
    }

    @Override
    public void getCtn() {
        // ctn is not declared in this class, so it comes from BasePresenter; it is formatted with
        // formatNumber and pushed to the view.
        view.populateCtn(formatNumber(ctn));
    }

    @Override
    public void setFormattedDate(String formattedDate) {
        // Stores the date and shows it at once, so the view's date field must already be bound
        // when this is called.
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
        super.setView(view);
        // The cast throws ClassCastException for a view that does not implement
        // PaymentTermsContract.View.
        this.view = (PaymentTermsContract.View) view;
    }

    @Override
    public void determineNextScreen(boolean newAutoPayCard){
        // The account details are requested only after the autopay status arrives, so both results
        // are available when the decision is made. A status error goes to CricketThrowable,
        // labelled with the endpoint.
        subscriptions.add(
                paymentsService.getAutoPayStatus()
                        .compose(transformer)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean autopayStatus) {
                                sub = authService.getHome()
                                        .compose(transformer)
                                        .subscribe(new Action1<AccountDetails>() {
                                            @Override
                                            public void call(AccountDetails accountDetails) {
                                                boolean suspendedAccount = false;

                                                // Any one of the four checks marks the account
                                                // suspended. They short-circuit, so the subscriber
                                                // scan runs only when the first three are false.
                                                if(tempDataRepository.getIsInBridgePay() || sharedPreferencesRepository.getAccountLevelSuspended() || tempDataRepository.getAccountPendingPresent() || getAllLinesLostOrStolen(tempDataRepository.getAccountDetails())) {
                                                    suspendedAccount = true;
                                                }

                                                if(suspendedAccount) {
                                                    // Records that no automatic payment applies before
                                                    // sending the user to review.
                                                    tempDataRepository.setString("autoPayment", "no");
                                                    view.launchPaymentReviewActivity(ctn, formattedDate, serviceId, quantity, accountCredit, dueToday, currentPlanName, newPlanName, newPlanCost);
                                                } else {
                                                    // autopayStatus is unboxed here, so a null emission
                                                    // would throw NullPointerException.
                                                    if(autopayStatus) {
                                                        getCreditCardInfo(newAutoPayCard);
                                                    } else {
                                                        view.launchAutoPayOffOrPaymentReviewFlowActivity(ctn, formattedDate, serviceId, quantity, accountCredit, dueToday, currentPlanName, newPlanName, newPlanCost, newAutoPayCard);
                                                    }
                                                }

                                            }
                                        }, new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable throwable) {
                                                // A failure fetching account details shows the
                                                // connectivity error instead of launching any
                                                // screen.
                                                throwable.printStackTrace();
                                                view.displayConnectivityError();
                                            }
                                        });
                                subscriptions.add(sub);
                            }
                        }, new CricketThrowable("/selfservice/rest/payment/auto/details/ -> Auto Pay Status"))
        );
    }

    /**
     * Returns true only when no subscriber is found that is not lost or stolen. For subscribers
     * [lost, active], the second one clears the flag and the loop breaks, giving false. An empty
     * subscriber list gives true, since the loop body never runs.
     */
    private boolean getAllLinesLostOrStolen(AccountDetails accountDetails) {
        boolean allLinesLostOrStolen = true;
        for (Subscriber sub : accountDetails.getSubscribers()) {
            if (!sub.isLostOrStolen()) {
                allLinesLostOrStolen = false;
                break;
            }
        }
        if (allLinesLostOrStolen) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A card already in TempDataRepository skips the network call and launches at once. Otherwise
     * the auto pay details are fetched, and their profile id and card number, name and type are
     * stored as temporary strings. A CreditCard built from the profile id is then cached, so later
     * calls take the fast path.
     */
    private void getCreditCardInfo(boolean newAutoPayCard){
        if(tempDataRepository.getCreditCard() == null) {

            subscriptions.add(paymentsService.getAutoPayDetails()
                    .compose(transformer)
                    .subscribe(new Action1<AutoPayDetails>() {
                                   @Override
                                   public void call(AutoPayDetails autoPayDetails) {
                                       tempDataRepository.setString("paymentProfileId", autoPayDetails.getPaymentProfileId());

                                       tempDataRepository.setString("tempCCNumber", autoPayDetails.getCardNumber());
                                       tempDataRepository.setString("tempCCName", autoPayDetails.getCardName());
                                       tempDataRepository.setString("tempCCType", autoPayDetails.getCardType());

                                       CreditCard creditCard = new CreditCard(autoPayDetails.getPaymentProfileId());
                                       tempDataRepository.setCreditCard(creditCard);

                                       view.launchAutoPayOffOrPaymentReviewFlowActivity(ctn, formattedDate, serviceId, quantity, accountCredit, dueToday, currentPlanName, newPlanName, newPlanCost, newAutoPayCard);
                                   }
                               },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                    try {
                                        // The error message is read as a response code. A numeric
                                        // message such as 500 is reported through
                                        // trackErrorFromResponseCode. A non-numeric or null
                                        // message makes parseInt throw NumberFormatException, and
                                        // the connectivity error is shown instead.
                                        int errorCode = Integer.parseInt(throwable.getMessage());
                                        trackErrorFromResponseCode(errorCode, "/selfservice/rest/payment/auto/details/ Auto Pay Details");
                                    } catch (Exception e){
                                        view.displayConnectivityError();
                                    }
                                }
                            }));


        } else {
            view.launchAutoPayOffOrPaymentReviewFlowActivity(ctn, formattedDate, serviceId, quantity, accountCredit, dueToday, currentPlanName, newPlanName, newPlanCost, newAutoPayCard);
        }
    }
}
