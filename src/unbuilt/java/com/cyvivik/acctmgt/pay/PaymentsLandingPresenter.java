/*
 * Presents the payments landing screen. It reads cached account details from tempDataRepository,
 * formats amounts and dates for the view, and decides the suspended-account state and which
 * auto-pay card to show. setView must run first, since every method writes through view.
 * getAndPopulateAccountDetails drives the flow: it fills the summary synchronously, then for
 * suspended accounts fetches the hotline fee breakdown and CMS alert texts, and finally asks for
 * auto-pay status. Network results come back through Action1 callbacks that update the view. Each
 * Subscription is added to the inherited subscriptions collection, and CMS alerts fetched once are
 * cached in tempDataRepository for later calls.
 */
package com.cyvivik.acctmgt.pay;

import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.FeeInfoResponse;
import com.cyvivik.acctmgt.data.models.response.TaxComponents;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAppAlertProperty;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;

public class PaymentsLandingPresenter extends BasePresenter implements PaymentsLandingContract.Actions {

    private static final String TAG = PaymentsLandingPresenter.class.getSimpleName();
    /**
     * Holds the account details every method reads, plus the CMS alert map that the
     * suspended-account methods check before fetching and fill after fetching.
     */
    TempDataRepository tempDataRepository;
    /**
     * The same object passed to setView, already cast to the payments contract; it stays null
     * until setView is called.
     */
    PaymentsLandingContract.View view;
    private final PaymentsService paymentsService;
    private final UsageService usageService;
    private final CmsService cmsService;
    private Locale USLocale = new Locale("en", "US");
    /**
     * Written by getAndPopulateAccountDetails from the account status text and passed straight on
     * to the view.
     */
    boolean isSuspendedAccount;
    private String emergencyServiceFee;
    private String serviceStateTax;
    private String surchargeFees;
    private String emergencyTaxDisplay;
    /**
     * Tax lines from the last fee response that carried fee info; processTaxInformation only
     * overwrites it when getFeeInfo() is non-null.
     */
    private List<TaxComponents> taxComponents;

    /**
     * cmsService is handed both to the base class and to the local field, which the
     * suspended-alert methods use for their alert fetches.
     */
    @Inject
    public PaymentsLandingPresenter(AuthService authService, PaymentsService paymentsService,
                                    EncryptionService encryptionService,
                                    SharedPreferencesRepository sharedPreferencesRepository,
                                    SchedulerHelper schedulerHelper, UsageService usageService,
                                    TempDataRepository tempDataRepository,
                                    CmsService cmsService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);
        this.tempDataRepository = tempDataRepository;
        this.paymentsService = paymentsService;
        this.usageService = usageService;
        this.cmsService = cmsService;
    }

    /**
     * The order matters: the summary is shown first, then the suspended state is set before the
     * tax and alert work that depends on it, and the auto-pay request starts last. Both
     * accountStatus and the subscriber list must be non-null, because they are read without
     * checks.
     */
    @Override
    public void getAndPopulateAccountDetails() {
        populateAccountDetails();
        String statusMessage = tempDataRepository.getAccountDetails().getAccountStatus();
        List<Subscriber> subscribers = tempDataRepository.getAccountDetails().getSubscribers();
        // The match is case-sensitive, so "Suspended" and "suspended" both count, as does any
        // status containing "Hot"; "Active" does not.
        boolean isAccountSuspended = statusMessage.contains("uspended") || statusMessage.contains("Hot");

        for (Subscriber subscriber : subscribers) {
            if (subscriber.getLineStatus().isSuspended()) {
                break;
            }
        }

        isSuspendedAccount = isAccountSuspended;
        view.setSuspendedAccount(isSuspendedAccount);
        int subscriberCount = subscribers.size();
        // Only a suspended account fetches the hotline tax breakdown and the two CMS alerts. Any
        // other account has the tax section hidden at once.
        if (isSuspendedAccount) {
            setSuspendedAlertInErrorSection();
            setSuspendedAccountAlert();
            processTaxInformation();
        } else {
            view.hideTaxCharges();
        }
        // Formats the total monthly charge as US currency, so 45.5 is shown as "$45.50".
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "US"));
        view.setMonthlyBillAmount(format.format(tempDataRepository.getAccountDetails().getTotalMRC()));
        // Uses the private overload, which gives the day before the bill cycle date; the public
        // getDueDate gives the bill cycle date itself.
        String dueDate = getDueDate(tempDataRepository.getAccountDetails());
        view.setAutoPaymentDate(dueDate);


        subscriptions.add(paymentsService.getAutoPayStatus()
                .compose(transformerNoLoading)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isAutoPayOn) {
                        // A null status means "unknown". It shows the auto-pay-off card without
                        // the setup option and skips disableAutoPayOnElements.
                        if (isAutoPayOn != null) {
                            displayAutoPayCard(isAutoPayOn);
                            if (!isAutoPayOn) {
                                view.disableAutoPayOnElements();
                                List<Subscriber> subscribers = tempDataRepository.getAccountDetails().getSubscribers();
                                // Assumes at least one subscriber. Only the first line's plan name
                                // is checked for "2 GB".
                                boolean isSub2GB = subscribers.get(0).getPlanName().contains("2 GB");
                                // Setup is offered only for exactly one line that is not
                                // talk-and-text and has no "2 GB" in its plan name; two lines, or
                                // one line on a "2 GB" plan, give false.
                                boolean canSetUpAutoPay = subscribers.size() == 1 && !subscribers.get(0).isTalkAndTextPlan() && !isSub2GB;
                                view.populateAutoPayOffCard(canSetUpAutoPay);
                            } else {
                                float totalAmount = tempDataRepository.getAccountDetails().getAmountDueToday();
                                // Compares credit with what is due today: a balance of 30 against
                                // 25 due shows the covered-by-credit elements, and 20 against 25
                                // shows the not-covered ones.
                                if (tempDataRepository.getAccountDetails().getAccountBalance() >= totalAmount) {
                                    view.displayAutoPayOnCoveredByCreditElements();
                                } else {
                                    view.displayAutoPayOnNotCoveredByCreditElements();
                                }
                            }
                        } else {
                            view.populateAutoPayOffCard(false);
                        }
                        // Reached for true, false and null alike, so a successful status call
                        // always ends with the one-time payment card.
                        view.displayOneTimePaymentCard();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        displayAutoPayCard(false);
                        Log.e(TAG, "Error auto pay status", throwable);
                        // Error convention used throughout: a throwable whose message parses as an
                        // integer is treated as an HTTP code and reported by code. Anything else,
                        // including a NumberFormatException from a non-numeric message, shows the
                        // connectivity error.
                        try {
                            int httpCode = Integer.parseInt(throwable.getMessage());
                            trackErrorFromResponseCode(httpCode, "/selfservice/rest/payment/auto/details/ -> Auto Pay Status");
                            view.displayAutoPayErrorCard();
                            view.displayOneTimePaymentErrorCard();
                        } catch (Exception e) {
                            view.displayConnectivityError();
                        }
                    }
                })
        );
    }

    /**
     * Returns null, not an empty string, when accountDetails is null or the bill cycle date does
     * not match "MM/dd/yyyy HH:mm:ss".
     */
    private String getDueDate(AccountDetails accountDetails){
        Date date = null;
        if (accountDetails != null) {
            try {
                date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(accountDetails.getBillCycleDate());
                Calendar cal = new GregorianCalendar();
                cal.setTime(date);
                // Adding -1 to DAY_OF_WEEK moves the calendar back one whole day and carries over
                // month and year. A bill cycle on the 1st of a month therefore shows the last day
                // of the previous month.
                cal.add(Calendar.DAY_OF_WEEK, -1);
                date = cal.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Uses a two-digit day in US English, giving labels such as "Jan 05".
        return(date != null) ? new SimpleDateFormat("MMM dd", Locale.US).format(date) : null;
    }
    /**
     * Passes due date, monthly total, credit and amount due to the view in one call, each
     * formatted as US currency except the date.
     */
    private void populateAccountDetails() {

        Locale usLocale = new Locale("en", "US");
        // Monthly Bill Account Details
        view.displayAccountDetails(getDueDate(), getMonthlyTotal(usLocale), getAccountCredit(usLocale), getAmountDue(usLocale));
    }

    private void displayAutoPayCard(boolean isAutoPayOn) {
        view.toggleAutoPayContent(isAutoPayOn);
    }

    /**
     * A null bill cycle date is replaced by "", which fails to parse, so the method returns ""
     * instead of throwing. The "MMM d" output uses the default locale and no leading zero, such as
     * "Jan 5".
     */
    @Override
    public String getDueDate() {
        Date date = null;
        try {
            String billDate = ((tempDataRepository.getAccountDetails().getBillCycleDate()) != null) ? tempDataRepository.getAccountDetails().getBillCycleDate() : "";
            date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(billDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (date != null) ?
                new SimpleDateFormat("MMM d").format(date) : "";
    }

    /**
     * getMonthlyTotal, getAccountCredit and getAmountDue each format one numeric field of the
     * cached account details with a new currency formatter for the given locale.
     */
    @Override
    public String getMonthlyTotal(Locale usLocale) {
        NumberFormat nf = NumberFormat.getCurrencyInstance(usLocale);
        return nf.format(tempDataRepository.getAccountDetails().getTotalMRC());
    }

    @Override
    public String getAccountCredit(Locale usLocale) {
        NumberFormat nf = NumberFormat.getCurrencyInstance(usLocale);
        return nf.format(tempDataRepository.getAccountDetails().getAccountBalance());
    }

    @Override
    public String getAmountDue(Locale usLocale) {
        NumberFormat nf = NumberFormat.getCurrencyInstance(usLocale);
        return nf.format(tempDataRepository.getAccountDetails().getAmountDueToday());
    }

    /**
     * Requests the hotline fee breakdown for the current line count and remaining hotline days. It
     * then shows or hides the tax section from the returned components.
     */
    @Override
    public void processTaxInformation(){
        Log.d(TAG,"in process tax: ");
        int noOfLines = tempDataRepository.getAccountDetails().getSubscribers().size();
        // Negative remaining days are clamped to zero before the request, so -3 is sent as 0,
        // while 4 is sent unchanged.
        int remainingHotLineDays = tempDataRepository.getAccountDetails().getRemainingHtlDays() >= 0 ? tempDataRepository.getAccountDetails().getRemainingHtlDays() : 0;

        subscriptions.add(authService.getHotlineFeeDetails(remainingHotLineDays, noOfLines)
                .compose(transformer)
                .subscribe(new Action1<FeeInfoResponse>() {
                    @Override
                    public void call(FeeInfoResponse feeInfoResponse) {
                        // These defaults apply when the response has no fee info: a total of
                        // "0.00" and the summary display only.
                        String totalTaxString = "0.00";
                        boolean detailedTaxDisplayRequired = false;
                        if(feeInfoResponse.getFeeInfo() != null) {
                            detailedTaxDisplayRequired = feeInfoResponse.getFeeInfo().isDetailedTaxDisplayRequired();
                            taxComponents = feeInfoResponse.getFeeInfo().getTaxComponents();
                            // The "0.00" pattern always keeps two decimals, so a total tax of 4.5
                            // becomes "4.50" and 12 becomes "12.00".
                            totalTaxString = new DecimalFormat("0.00").format(feeInfoResponse.getFeeInfo().getTotalTax());
                        }

                        // The check reads the field, not a local, so a response without fee info
                        // is decided by whatever list an earlier response stored.
                        if( taxComponents == null || taxComponents.isEmpty()){
                            view.hideTaxCharges();
                        }else {
                            view.showTaxCharges(detailedTaxDisplayRequired, taxComponents, totalTaxString);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        try {
                            int httpCode = Integer.parseInt(throwable.getMessage());
                            // Reports the error by HTTP code with a context string that includes
                            // the endpoint and the inherited ctn value.
                            displayErrorFromResponseCode(httpCode, "/restservices/price/v1/activityfee -> CTNL: " + ctn);
                        } catch (Exception e) {
                           view.displayConnectivityError();
                        }
                    }
                }));

    }

    /**
     * Expects a numeric string, optionally carrying a "$"; the result is true only when the parsed
     * amount is zero.
     */
    @Override
    public boolean checkZeroValueForTax(String fee){
        if(fee != null && fee.indexOf('$') > -1){
            // Whenever a "$" appears anywhere, the first character is dropped, so "$0.00" becomes
            // "0.00" and "$1.25" becomes "1.25".
            fee = fee.substring(1, fee.length());
        }
        // signum returns 0 only for zero, so "0.00" and "-0.0" give true while "1.25" gives false.
        return Math.signum(Float.parseFloat(fee)) == 0;
    }

    /**
     * The cast requires a PaymentsLandingContract.View. Any other view type throws
     * ClassCastException here, before this.view is assigned.
     */
    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        this.view = (PaymentsLandingContract.View) view;
    }


    /**
     * Shows the "suspendedLineDetailsAlert" CMS message as a page error, using the cached alert
     * map when present and fetching the "payments" alerts otherwise.
     */
    public void setSuspendedAlertInErrorSection() {

        // When the map is cached, the "suspendedLineDetailsAlert" key must be in it, because its
        // property is used without a null check.
        if (tempDataRepository.getCmsAccountAlerts() != null) {
            CloudCmsAppAlertProperty alertProperty = tempDataRepository.getCmsAccountAlerts().get("suspendedLineDetailsAlert");
            view.displayPageError(alertProperty.getMessage(), false);
        } else {
            subscriptions.add(cmsService.getCmsAccountAlerts("payments")
                    .compose(transformer)
                    .subscribe(new Action1<HashMap<String, CloudCmsAppAlertProperty>>() {
                        @Override
                        public void call(HashMap<String, CloudCmsAppAlertProperty> cloudCmsAppAlertProperties) {
                            // The response is cached before it is read back, so later calls and
                            // setSuspendedAccountAlert find it in memory.
                            tempDataRepository.setCmsAccountAlerts(cloudCmsAppAlertProperties);
                            view.displayPageError(tempDataRepository.getCmsAccountAlerts().get("suspendedLineDetailsAlert").getMessage(), false);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            try {
                                int errorCode = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(errorCode, "/cloudassets/cms/dalviZo/alerts/payments");
                            } catch (Exception e) {
                                view.displayConnectivityError();
                            }
                        }
                    })
            );
        }
    }

    /**
     * Called right after setSuspendedAlertInErrorSection. If the map was not cached at that point,
     * both methods start their own fetch, and each stores the result it receives.
     */
    private void setSuspendedAccountAlert() {
        // If CMS alert is already in memory
        if (tempDataRepository.getCmsAccountAlerts() != null) {
            generateSuspendedNoteContent();
        }
        // If CMS alert is not in memory
        else {
            subscriptions.add(cmsService.getCmsAccountAlerts("payments")
                    .compose(transformer)
                    .subscribe(new Action1<HashMap<String, CloudCmsAppAlertProperty>>() {
                        @Override
                        public void call(HashMap<String, CloudCmsAppAlertProperty> cloudCmsAppAlertProperties) {
                            tempDataRepository.setCmsAccountAlerts(cloudCmsAppAlertProperties);
                            // Runs only after the fetched map is stored, because
                            // generateSuspendedNoteContent reads the disclaimer from
                            // tempDataRepository.
                            generateSuspendedNoteContent();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            try {
                                int errorCode = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(errorCode, "/cloudassets/cms/dalviZo/alerts/payments");
                            } catch (Exception e) {
                                view.displayConnectivityError();
                            }
                        }
                    })
            );
        }
    }

    /**
     * Displays suspended account notification. If there's a HTL fee, it will show the user a
     * notification that reminds them about it.
     */
    private void generateSuspendedNoteContent() {
        //Checks if remaining hotline days are less than or equal to 0
        //And if restoration fees is greater than 0
        if (tempDataRepository.getAccountDetails().getRemainingHtlDays() <= 0 && tempDataRepository.getAccountDetails().getRestoreFeeAmt() > 0) {
            // Only runs when no hotline days remain and a positive restore fee exists: 0 days with
            // a fee of 25 shows the disclaimer, while 2 days or a zero fee leaves it unset.
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "US"));
            // The string resource is used as a regex and every match is replaced. The backslash
            // escapes the leading "$" of the currency text so replaceAll inserts it literally; a
            // fee of 25 becomes the replacement "\$25.00" and appears as "$25.00".
            String htlDisclaimer = tempDataRepository.getCmsAccountAlerts().get("suspendedPaymentsDisclaimer")
                    .getMessage()
                    .replaceAll(view.getCtx().getString(R.string.late_pay_fee_param), "\\" + format.format(Math.abs(Float.valueOf(tempDataRepository.getAccountDetails().getRestoreFeeAmt()))));
            // The view receives the message with the fee already substituted; no other path sets
            // the disclaimer.
            view.setSuspendedDisclaimer(htlDisclaimer);
        }
    }
}
