/*
 * Drives the payment amount screen. populateAmountDuePage loads account details through
 * authService.getHome, keeps them in tempDataRepository and in the accountDetails field, and then
 * populateHelper formats the amount due, a prefilled amount and the due date for the view.
 * submitPaymentAmount turns the user's entry into dollars and compares it with the amount due when
 * the account is suspended. When the view reports the amount valid, it stores the amount and asks
 * paymentsService for the auto-pay status to pick the next screen. setView must run before either
 * request, because every callback calls the view field. Errors whose message is a numeric response
 * code go to trackErrorFromResponseCode; any other error shows a connectivity error.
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
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Presenter for the amount due page. The methods in this class are called from the amount due
 * page and make the requests to the services.
 */
public class PaymentAmountPresenter extends BasePresenter implements PaymentAmountContract.Actions {

    /**
     * Typed copy of the base view, set only by setView. Callbacks call it, so it must be set
     * before any request is made.
     */
    PaymentAmountContract.View view;
    /**
     * Field-injected after the constructor returns, so it is still null inside the constructor.
     */
    @Inject TempDataRepository tempDataRepository;
    /**
     * A fixed US locale keeps the currency symbol and decimal point the same whatever the device
     * locale is.
     */
    private Locale USLocale = new Locale("en", "US");
    private final PaymentsService paymentsService;

    //Stored account details object, used to populate data in page.
    AccountDetails accountDetails;

    /**
     * Constructor-injected dependencies. The injectors fill tempDataRepository and the base fields
     * afterwards.
     */
    @Inject
    public PaymentAmountPresenter(AuthService authService, PaymentsService paymentsService, EncryptionService encryptionService,
                                  SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {

        // The base class keeps four of the services. Only paymentsService is held here.
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.paymentsService = paymentsService;
    }

    /**
     * Sets the view for the presenter.
     * @param view The view to set.
     */
    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast throws ClassCastException if the view does not implement
        // PaymentAmountContract.View.
        this.view = (PaymentAmountContract.View) view;
    }

    @Override
    public void populateAmountDuePage() {
        // The subscription is kept in the base class's subscriptions so the base can manage it
        // along with the others.
        subscriptions.add(authService.getHome()
                .compose(transformer)
                .subscribe(
                        (Action1<AccountDetails>) accountDetails -> {
                            // The details are stored both in tempDataRepository and in the field.
                            // populateHelper and submitPaymentAmount read the field copy, so it
                            // must be assigned before populateHelper runs.
                            tempDataRepository.setAccountDetails(accountDetails);
                            this.accountDetails = accountDetails;
                            populateHelper();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            try{
                                // The error message is read as an HTTP-style code, for example
                                // "500" → 500, which is tracked. A message that is non-numeric or
                                // null makes parseInt throw, which leads to the connectivity error
                                // instead.
                                int responseCode = Integer.parseInt(throwable.getMessage());
                                trackErrorFromResponseCode(responseCode, "/selfservice/rest/authentication/home/");
                            }catch (Exception e){
                                view.displayConnectivityError();
                            }
                        }
                ));
    }

    //Fills the amount due, prepopulated payment amount and due date on the page
    private void populateHelper() {
        // The amount is formatted as US currency; for example, 45.5 → "$45.50".
        String amountDue = NumberFormat.getCurrencyInstance(USLocale).format(accountDetails.getAmountDueToday());
        view.displayAmountDue(amountDue);

        // Set payment amount on the page
        float abs = Math.abs(accountDetails.getAmountDueToday());
        if(abs > 0) {
            // The pattern "#.00" gives exactly two decimals, no grouping and no leading zero. For
            // example, 1234.5 → "1234.50" and 0.5 → ".50".
            DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(USLocale));
            String prepopulatedAmount = df.format(abs);
            view.prepopulatePaymentAmount(prepopulatedAmount);
        }

        Date date = null;
        try {
            // The bill cycle date must match "MM/dd/yyyy HH:mm:ss" in the device's default locale.
            // Otherwise a ParseException leaves date null.
            date = (new SimpleDateFormat("MM/dd/yyyy HH:mm:ss"))
                    .parse(accountDetails.getBillCycleDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The due date is shown only when parsing succeeded. On failure the view receives nothing
        // for it.
        if (date != null) {
            // Formats as a short month name followed by the day with no leading zero, in the
            // default locale.
            String dueDate = new SimpleDateFormat("MMM d").format(date);
            view.displayDueDate(dueDate);
        }
    }

    @Override
    public void submitPaymentAmount(String userInput) {

        Float userInputAmount;
        String paymentAmountData;

        //Format input to grab amount.
        try {
            // Every non-digit is stripped and the digits are read as cents: "$1,234.56" → "123456"
            // → 1234.56, and "12" → 0.12. An input with no digits makes parseFloat("") throw,
            // which falls through to the catch.
            userInputAmount = (Float.parseFloat(userInput.replaceAll("[^0-9]", "")) / 100.f);
            // Float.toString of the parsed value, for example "1234.56". This string is parsed
            // again before it is stored.
            paymentAmountData = userInputAmount.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // When the input cannot be parsed, the amount falls back to 10000, and that value goes
            // through the checks below.
            userInputAmount = 10000f;
            paymentAmountData = "10000";           //Fallback amount when the input can't be parsed
        }

        //Determine if amount is valid
        //Account is suspended?
        String accountStatus = (accountDetails != null ? accountDetails.getAccountStatus() : "");
        // A status containing "uspended" (which matches "Suspended" and "suspended") or "Hot"
        // counts as suspended. A null accountDetails gives "", which is never suspended.
        boolean isAccountSuspended = (accountStatus.contains("uspended") || accountStatus.contains("Hot") ? true : false);


        //Conditions to display modal
        if (isAccountSuspended && userInputAmount < accountDetails.getAmountDueToday()) {                    //User chose an amount less than due, if account suspend: show modal
            view.launchPaymentAmountConfirmation(userInputAmount);

        }
        else if(view.isPaymentAmountValid()) {           //Everything is good, proceed

            // The amount is stored before the status request, so it is already there when the next
            // screen opens.
            tempDataRepository.setFloat(PAYMENT_AMOUNT, Float.parseFloat(paymentAmountData));
            // Resets the createAutoPay flag to "no" on every valid submission.
            tempDataRepository.setString("createAutoPay", "no");

            subscriptions.add(paymentsService.getAutoPayStatus()
                    .compose(transformer)
                    .subscribe(
                            (Action1<Boolean>) autoPayExists -> {
                                // Decides the next screen from the auto-pay status.
                                if(autoPayExists) {             //User has autoPay
                                    // If tempCCName is already stored, the card details from an
                                    // earlier run are reused and the details request is skipped.
                                    if(!tempDataRepository.containsString("tempCCName")) {
                                        subscriptions.add(paymentsService.getAutoPayDetails()
                                                .compose(transformer)
                                                .subscribe(
                                                        (Action1<AutoPayDetails>) autoPayDetails -> {
                                                            // The five card fields are copied into the temp
                                                            // store before the next screen is launched.
                                                            tempDataRepository.setString("paymentProfileId", autoPayDetails.getPaymentProfileId());
                                                            tempDataRepository.setString("tempCCNumber", autoPayDetails.getCardNumber());
                                                            tempDataRepository.setString("tempCCName", autoPayDetails.getCardName());
                                                            tempDataRepository.setString("tempCCType", autoPayDetails.getCardType());
                                                            tempDataRepository.setString("tempExpDate", autoPayDetails.getCardExpirationDate());

                                                            // autoPaymentStatus comes from the details
                                                            // response's own getAutoPayExists, not from the
                                                            // status call above.
                                                            boolean autoPayActive = autoPayDetails.getAutoPayExists();
                                                            String autoPayStatus = (autoPayActive ? "yes" : "no");
                                                            tempDataRepository.setString("autoPaymentStatus", autoPayStatus);
                                                            view.launchAutoPayOnActivity();
                                                        },
                                                        throwable -> {
                                                            throwable.printStackTrace();
                                                            try{
                                                                // Same error handling as elsewhere. The label names
                                                                // the endpoint and the call so the two auto-pay
                                                                // requests can be told apart.
                                                                int responseCode = Integer.parseInt(throwable.getMessage());
                                                                trackErrorFromResponseCode(responseCode, "/selfservice/rest/payment/auto/details/ -> Auto Pay Details");
                                                            }catch (Exception e){
                                                                view.displayConnectivityError();
                                                            }
                                                        }
                                                ));
                                    } else {
                                        view.launchAutoPayOnActivity();
                                    }
                                } else {
                                    // With no auto-pay, the flow goes to the payment information
                                    // screen instead.
                                    view.launchPaymentInformationActivity();
                                }
                            },
                            throwable -> {
                                throwable.printStackTrace();
                                try{
                                    int responseCode = Integer.parseInt(throwable.getMessage());
                                    trackErrorFromResponseCode(responseCode, "/selfservice/rest/payment/auto/details/ -> Auto Pay Status");
                                }catch (Exception e){
                                    view.displayConnectivityError();
                                }
                            }
                    ));
        }
    }

    //Clears the stored auto pay flags
    @Override
    public void resetAutoPay() {
        // Sets both flags to "no". autoPaymentStatus is the same key that the details callback
        // writes during submission.
        tempDataRepository.setString("autoPayment", "no");
        tempDataRepository.setString("autoPaymentStatus", "no");
    }
}
