/*
 * Drives the screen for a payment smaller than the amount due. populateAmountDuePage fetches the
 * account home data, caches it in accountDetails and the temp-data repository, and then fills the
 * screen with currency-formatted amounts and the due date. submitPaymentAmount reads
 * accountDetails to flag insufficient funds, stores the amount, and asks the payments service
 * whether auto-pay is on to pick the next screen. When auto-pay is on and no card details are
 * stored yet, it fetches and caches them first. setView must run before either call, since every
 * callback writes to the view.
 */
package com.cyvivik.acctmgt.pay.credit.amount;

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

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;

public class InsufficientPaymentAmountPresenter extends BasePresenter implements InsufficientPaymentAmountContract.Actions {

    @Inject
    TempDataRepository tempDataRepository;
    InsufficientPaymentAmountContract.View view;
    AccountDetails accountDetails;
    /**
     * Fixes currency output to US dollars, whatever the device locale.
     */
    private Locale USLocale = new Locale("en", "US");
    private final PaymentsService paymentsService;
    /**
     * Kept so that populateHelper, which runs later inside the home-data callback, sees the amount
     * passed to populateAmountDuePage.
     */
    private float amountEntered;

    @Inject
    public InsufficientPaymentAmountPresenter(AuthService authService, PaymentsService paymentsService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper){
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.paymentsService = paymentsService;
    }

    @Override
    public void setView(BaseContract.View view){
        super.setView(view);
        // The cast throws ClassCastException if the view does not implement this contract's View.
        this.view = (InsufficientPaymentAmountContract.View) view;
    }

    @Override
    public void populateAmountDuePage(final float amountEntered){
        this.amountEntered = amountEntered;
        subscriptions.add(authService.getHome()
                .compose(transformer)
                .subscribe(new Action1<AccountDetails>() {
                    @Override
                    public void call(AccountDetails accountDetails) {
                        // Cached both in the repository and in the field that populateHelper and
                        // submitPaymentAmount read.
                        tempDataRepository.setAccountDetails(accountDetails);
                        InsufficientPaymentAmountPresenter.this.accountDetails = accountDetails;
                        populateHelper();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        try {
                            // A numeric message is treated as a response code and tracked against
                            // the home endpoint; any other message, including null, makes parseInt
                            // throw, and the connectivity error is shown instead.
                            int responseCode = Integer.parseInt(throwable.getMessage());
                            trackErrorFromResponseCode(responseCode, "/selfservice/rest/authentication/home/");
                        } catch (Exception e) {
                            view.displayConnectivityError();
                        }
                    }
                }));
    }

    private void populateHelper() {

        NumberFormat defaultFormat = NumberFormat.getCurrencyInstance(USLocale);

        String amountDueTodayFormatted = defaultFormat.format(accountDetails.getAmountDueToday());
        view.displayAmountDue(amountDueTodayFormatted);

        // Remaining is due today minus the entered amount, e.g. 150.5 due and 40 entered gives
        // "$110.50"; it goes negative when the entry exceeds the amount due.
        String amountRemainingFormatted = defaultFormat.format(accountDetails.getAmountDueToday() - amountEntered);
        view.displayAmountRemaining(amountRemainingFormatted);

        if(amountEntered > 0) {
            // Only positive entries are prefilled; "#.00" always prints two decimals and no
            // leading zero, so 40 becomes "40.00" and 0.5 becomes ".50".
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            String amountPrepopulateRaw = decimalFormat.format(amountEntered);
            view.prepopulatePaymentAmount(amountPrepopulateRaw);
        }

        Date billDueDate = null;
        try {
            billDueDate = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(accountDetails.getBillCycleDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dueDateFormatted = new SimpleDateFormat("MMM d").format(billDueDate);
        view.displayDueDate(dueDateFormatted);
    }

    @Override
    public void submitPaymentAmount(String paymentAmount) {

        String tempPaymentAmount;
        try {
            // Strips every non-digit, including any currency sign, comma or decimal point, and
            // divides by 100, so the text must carry exactly two fraction digits: "$1,234.56"
            // becomes 123456 / 100 = 1234.56.
            Float amount = Float.parseFloat(paymentAmount.replaceAll("[^0-9]",""))/100;
            // Needs accountDetails loaded by populateAmountDuePage; a null here throws inside this
            // try and ends in the catch below. Only a payment strictly below the amount due sets
            // the flag: 100.00 due with 60.00 entered sets true, while an equal or larger payment
            // sets false.
            if (accountDetails.getAmountDueToday() > amount){
                tempDataRepository.setInsufficientFundsConfirmed(true);
            }else {
                tempDataRepository.setInsufficientFundsConfirmed(false);
            }
            tempPaymentAmount = amount.toString();
        } catch (Exception e){
            e.printStackTrace();
            // The view's check still runs, so an empty amount shows the field's error.
            view.isPaymentAmountValid();
            return;
        }

        if (view.isPaymentAmountValid()) {
            // Both the amount and the "createAutoPay" flag are written before the auto-pay status
            // request starts, whichever screen it leads to.
            tempDataRepository.setFloat(InsufficientPaymentAmountContract.PAYMENT_AMOUNT, Float.parseFloat(tempPaymentAmount));
            tempDataRepository.setString("createAutoPay", "no");

            subscriptions.add(paymentsService.getAutoPayStatus()
                    .compose(transformer)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            // True leads to the auto-pay screen and false to the
                            // payment-information screen.
                            if (aBoolean){
                                // A stored "tempCCName" marks the card details as already cached,
                                // so the details request is skipped and the auto-pay screen opens
                                // at once.
                                if (!tempDataRepository.containsString("tempCCName")) {
                                    subscriptions.add(paymentsService.getAutoPayDetails()
                                            .compose(transformer)
                                            .subscribe(new Action1<AutoPayDetails>() {
                                                @Override
                                                public void call(AutoPayDetails autoPayDetails) {
                                                    // All card fields are written before the launch at
                                                    // the end of this callback.
                                                    tempDataRepository.setString("paymentProfileId", autoPayDetails.getPaymentProfileId());
                                                    tempDataRepository.setString("tempCCNumber", autoPayDetails.getCardNumber());
                                                    tempDataRepository.setString("tempCCName", autoPayDetails.getCardName());
                                                    tempDataRepository.setString("tempCCType", autoPayDetails.getCardType());
                                                    tempDataRepository.setString("tempExpDate", autoPayDetails.getCardExpirationDate());

                                                    boolean isEnabled = autoPayDetails.getAutoPayExists();
                                                    // The boolean is kept as the string "yes" or "no"
                                                    // under "autoPaymentStatus", the same key that
                                                    // resetAutoPay sets back to "no".
                                                    String enabledString = (isEnabled) ? "yes" : "no";
                                                    tempDataRepository.setString("autoPaymentStatus", enabledString);

                                                    view.launchAutoPayOnActivity();
                                                }
                                            }, new Action1<Throwable>() {
                                                @Override
                                                public void call(Throwable throwable) {
                                                    // A failed details request is only printed; no
                                                    // screen is launched and the view is not told.
                                                    throwable.printStackTrace();
                                                }
                                            }));
                                } else {
                                    view.launchAutoPayOnActivity();
                                }
                            } else {
                                view.launchPaymentInformationActivity();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            try {
                                int responseCode = Integer.parseInt(throwable.getMessage());
                                // Uses the same response-code handling as populateAmountDuePage,
                                // tracked under the auto-pay status label.
                                trackErrorFromResponseCode(responseCode, "/selfservice/rest/payment/auto/details/ -> Auto Pay Status");
                            } catch (Exception e) {
                                view.displayConnectivityError();
                            }
                        }
                    }));
        }
    }

    @Override
    public void resetAutoPay() {
        // Sets both auto-pay keys to "no"; "autoPaymentStatus" is also the key the details
        // callback above writes.
        tempDataRepository.setString("autoPayment","no");
        tempDataRepository.setString("autoPaymentStatus","no");
    }
}
