/*
 * Drives the screen where a user chooses whether to set up automatic payment before paying.
 * populateView reads flags and account details from the temp-data repository to pick the title,
 * status and description texts. setShouldSetUpAutoPay records the user's choice and relabels the
 * next button. determineNextScreen later reads that choice and either goes straight to payment
 * review or asks the auth service whether a PIN is needed before authorization.
 * createHowAutoPayModal fetches home account data to fill an explanatory screen.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.off;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;

public class PaymentAutoPayOffPresenter extends BasePresenter
        implements PaymentAutoPayOffContract.Actions {

    @Inject
    TempDataRepository tempDataRepository;

    /**
     * populateView only ever assigns false here. When autopay exists, it passes on whatever value
     * the field already holds.
     */
    protected Boolean newAutoPayCard;

    PaymentAutoPayOffContract.View view;
    /**
     * Written only by setShouldSetUpAutoPay and read by determineNextScreen, so the setter must
     * run before the screen is advanced.
     */
    Boolean shouldSetUpAutoPay;
    /**
     * Fixed US locale, so the charge keeps dollar formatting regardless of device settings.
     */
    private Locale USLocale = new Locale("en", "US");
    private final static String TAG = "PaymentAutoPayOffPresenter";

    @Inject
    public PaymentAutoPayOffPresenter(AuthService authService, EncryptionService encryptionService,
                                      SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast throws ClassCastException for any view that does not implement this screen's
        // View interface.
        this.view = (PaymentAutoPayOffContract.View) view;
    }

    @Override
    public void populateView() {
        boolean paid3g = tempDataRepository.getStarterPlanAvailable();
        boolean autoPayExists = tempDataRepository.getAutoPayExists();
        if (!autoPayExists) {
            newAutoPayCard = false;
        }
        if (tempDataRepository.getAccountDetails() != null) {
            List<Subscriber> subscribers = tempDataRepository.getAccountDetails().getSubscribers();
            boolean singlesubscriber;
            // Single subscriber holds only when there is exactly one line, that line is not a
            // talk-and-text plan, and the starter plan is unavailable. For example, one
            // talk-and-text line gives false, as do two lines of any kind.
            if (subscribers.size() == 1 && !subscribers.get(0).isTalkAndTextPlan() && !paid3g) {
                singlesubscriber = true;
            } else {
                singlesubscriber = false;
            }
            // The description is skipped when account details are absent, while the three calls
            // below always run.
            view.displaySetUpdateAutoPayDes(newAutoPayCard, singlesubscriber);
        }

        view.displayTitle(newAutoPayCard);
        view.displayAutoPayStatus(newAutoPayCard);
        view.displaySetUpdateAPCheckText(newAutoPayCard);
    }

    @Override
    public void determineNextScreen() {
        if (shouldSetUpAutoPay) {
            subscriptions.add(authService
                    .shouldAskForPin()
                    .compose(transformer)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean askForPin) {
                            // The marker is stored whichever screen follows.
                            tempDataRepository.setString("createAutoPay", "yes");
                            // Check if we should ask for pin
                            if (askForPin && encryptionService.getPin() == null) {
                                view.launchPaymentAutoPayOffPinActivity();
                            } else {
                                view.launchAutoPayOffAuthorizationActivity();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            try{
                                // The error message is read as a numeric response code, so "500"
                                // is tracked as 500. A non-numeric or missing message throws
                                // NumberFormatException and shows the connectivity error instead.
                                int respCode = Integer.parseInt(throwable.getMessage());
                                trackErrorFromResponseCode(respCode, "/selfservice/rest/authentication/home/ -> Should Ask For Pin");
                            }catch(Exception e){
                                view.displayConnectivityError();
                            }
                        }
                    }));
        } else {
            // Declining autopay records "no" and skips the PIN check entirely.
            tempDataRepository.setString("autoPayment", "no");
            view.launchPaymentReviewActivity();
        }
    }

    @Override
    public void setShouldSetUpAutoPay(boolean shouldSetUp) {
        shouldSetUpAutoPay = shouldSetUp;
        if (shouldSetUpAutoPay) {
            // The label mirrors the branch determineNextScreen will take.
            view.setNextButtonText("Next");
        } else {
            view.setNextButtonText("Review Payment");
        }
    }

    @Override
    public void resetAutoPay() {
        // Clears both the autopay choice and its status.
        tempDataRepository.setString("autoPayment", "no");
        tempDataRepository.setString("autoPaymentStatus", "no");
    }

    @Override
    public void createHowAutoPayModal() {
        subscriptions.add(authService
                .getHome()
                .compose(transformer)
                .subscribe(new Action1<AccountDetails>() {
                    @Override
                    public void call(AccountDetails accountDetails) {
                        // Example: a total monthly charge of 45 becomes "$45.00".
                        String price = NumberFormat.getCurrencyInstance(USLocale).format(accountDetails.getTotalMRC());
                        String billcycledate = accountDetails.getBillCycleDate();
                        try {
                            DateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
                            // This pattern has no locale, so the month name follows the device
                            // default, unlike the parse pattern fixed to English. Input in
                            // month/day/year hour:minute:second form becomes full month name,
                            // two-digit day, comma and four-digit year.
                            DateFormat targetFormat = new SimpleDateFormat("MMMM dd, yyyy");
                            Date date = originalFormat.parse(billcycledate);
                            String formattedDate = targetFormat.format(date);
                            view.launchHowAutoPayWorksActivity(price,formattedDate);
                        }catch(ParseException e){
                            e.printStackTrace();
                        }

                    }
                }, new CricketThrowable("/selfservice/rest/authentication/home/")));
    }
}
