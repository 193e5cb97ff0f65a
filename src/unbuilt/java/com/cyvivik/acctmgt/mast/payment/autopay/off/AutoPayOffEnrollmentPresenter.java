/*
 * Holds the user's choice to set up autopay or not and routes on it. setShouldSetUpAutoPay stores
 * the choice and relabels the next button; determineNextScreen then opens either the authorization
 * step or, after writing "no" under autoPayment, the payment review. setView must run first
 * because every view call uses the cast field it sets, and setShouldSetUpAutoPay must precede
 * determineNextScreen because the Boolean choice starts null and is unboxed there. populateView
 * and createHowAutoPayModal read account data from the temp data repository and the home endpoint
 * and hand formatted values to the view.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.off;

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
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.functions.Action1;

public class AutoPayOffEnrollmentPresenter extends BasePresenter implements AutoPayOffEnrollmentContract.Actions {

    private static final String TAG = "AutoPayOffEnrollmentPresenter";

    /**
     * Fixed to US English so the charge is formatted in dollars whatever the device locale.
     */
    private Locale USLocale = new Locale("en", "US");

    Boolean shouldSetUpAutoPay;

    protected Boolean newAutoPayCard;

    AutoPayOffEnrollmentContract.View view;

    @Inject
    TempDataRepository tempDataRepository;

    @Inject
    public AutoPayOffEnrollmentPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // Throws ClassCastException if the view does not implement the contract's View.
        this.view = (AutoPayOffEnrollmentContract.View) view;
    }

    @Override
    public void populateView() {
        boolean starterLine = tempDataRepository.getStarterPlanAvailable();

        List<Subscriber> subscribers = tempDataRepository.getAccountDetails().getSubscribers();
        int subscriberSize = subscribers.size();
        // Only a single-line account without a talk-and-text or starter plan counts here
        boolean isEnterPrise = false;
        // An empty list, or one with two or more subscribers, leaves the flag false.
        if (subscriberSize == 1)
            isEnterPrise = !subscribers.get(0).isTalkAndTextPlan() && !starterLine;

        // When autopay already exists the field keeps whatever value it had; Boolean.TRUE.equals
        // below turns both null and false into false, so true reaches the view only if the field
        // was set true elsewhere and autopay exists.
        if(!tempDataRepository.getAutoPayExists()){
            newAutoPayCard = false;
        }

        view.displaySetUpdateAutoPayDes(Boolean.TRUE.equals(newAutoPayCard),isEnterPrise);
    }

    @Override
    public void determineNextScreen() {
        if(shouldSetUpAutoPay){
            view.launchAutoPayAuthorizationActivity();
        } else {
            // Writes the same autoPayment value that resetAutoPay writes, before opening review.
            tempDataRepository.setString("autoPayment", "no");
            view.launchPaymentReviewActivity();
        }
    }

    @Override
    public void setShouldSetUpAutoPay(boolean shouldSetUp) {
        this.shouldSetUpAutoPay = shouldSetUp;
        if (shouldSetUp) {
            // The labels match determineNextScreen's branches: true leads to authorization, false
            // to payment review.
            view.setNextButtonText("Next");
        } else {
            view.setNextButtonText("Review Payment");
        }
    }

    @Override
    public void resetAutoPay() {
        tempDataRepository.setString("autoPayment", "no");
        tempDataRepository.setString("autoPaymentStatus", "no");
    }
    @Override
    public void createHowAutoPayModal() {
        // Set before subscribing, so onError already carries this path if getHome fails.
        onError.setApiCall("/selfservice/rest/authentication/home/");
        subscriptions.add(
                authService.getHome()
                        .compose(transformer)
                        .subscribe(new Action1<AccountDetails>() {
                            @Override
                            public void call(AccountDetails data) {
                                // If getTotalMRC returns 45.5, the US currency format gives
                                // $45.50.
                                String totalCurrentBalance = NumberFormat.getCurrencyInstance(USLocale).format(data.getTotalMRC());
                                String billDate = data.getBillCycleDate();
                                try {
                                    // Input is parsed with English month names, but the output
                                    // pattern uses the device's default locale, so the written
                                    // month name follows the device language.
                                    DateFormat inputDf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss",
                                            Locale.ENGLISH);
                                    DateFormat df = new SimpleDateFormat(
                                            "MMMM dd, yyyy");
                                    String formattedBillCycleDate = df.format(inputDf.parse(billDate));
                                    view.launchHowAutoPayWorksActivity(totalCurrentBalance, formattedBillCycleDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, onError)
        );
    }
}
