/*
 * Drives the auto-pay-off phone-number screen: it loads the account's subscribers to show a phone
 * number, then creates an automatic payment for the number the user confirms. setView must be
 * called before populateView or savePhoneNumber, since both report through the cast view field.
 * savePhoneNumber reads the credit card and zip code that an earlier step left in the temporary
 * data repository and, on success, records the number and an auto-payment flag. Network work is
 * added to the shared subscriptions and run through the base transformer.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.ctn;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.ApiResponse;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class PaymentAutoPayOffCtnPresenter extends BasePresenter implements PaymentAutoPayOffCtnContract
        .Actions{

    /**
     * Filled by field injection after the constructor runs, so it is null inside the constructor.
     */
    @Inject
    TempDataRepository tempDataRepository;
    PaymentAutoPayOffCtnContract.View view;
    private final PaymentsService paymentsService;
    private static final String TAG = "PaymentAutoPayOffCtnPresenter";
    String[] phoneNumbers;

    @Inject
    public PaymentAutoPayOffCtnPresenter(AuthService authService, PaymentsService
            paymentsService, EncryptionService encryptionService, SharedPreferencesRepository
            sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.paymentsService = paymentsService;
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast keeps a typed reference; passing a view that does not implement this contract's
        // View throws ClassCastException.
        this.view = (PaymentAutoPayOffCtnContract.View) view;
    }

    @Override
    public void populateView() {
        subscriptions.add(authService.getHome()
                .compose(transformer)
                .subscribe(new Action1<AccountDetails>() {
                    @Override
                    public void call(AccountDetails accountDetails) {
                        List<Subscriber> subscribers = accountDetails.getSubscribers();
                        // Only the first subscriber's number is shown; with one subscriber the
                        // number is fixed, with two or more the user may pick another, and with
                        // none the view is left untouched.
                        if (subscribers.size() == 1) {
                            view.populateSingleCtn(formatNumber(subscribers.get(0).getCtn()));
                        } else if (subscribers.size() > 1){
                            view.populateFirstCtnAndAllowSelectCtn(formatNumber(subscribers.get
                                    (0).getCtn()));
                        }
                    }
                }, new CricketThrowable("/selfservice/rest/authentication/home/")));
    }

    @Override
    public void savePhoneNumber(String phoneNumberFinal) {
        CreditCard creditCard = tempDataRepository.getCreditCard();
        String zipCode = tempDataRepository.getString("zipCode");

        Log.d(TAG, "Creating automatic payment:");
        Log.d(TAG, "\tPostal Code: " + zipCode);
        Log.d(TAG, "\tPhone Number: " + phoneNumberFinal);
        subscriptions.add(paymentsService.createAutomaticPayment(creditCard, zipCode,
                phoneNumberFinal)
                .compose(transformer)
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        // On success the confirmed number becomes the primary phone number and
                        // autoPayment is set to yes before the review screen opens.
                        if (apiResponse.succeeded()) {
                            sharedPreferencesRepository.setPrimaryPhoneNumber(phoneNumberFinal);
                            tempDataRepository.setString("autoPayment", "yes");
                            view.launchPaymentReviewActivity();
                        } else {
                            view.displayCreateAutomaticPaymentError();
                            Log.e(TAG, "Error in creating automatic payment");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        try {
                            // The error handler treats the throwable's message as a numeric status
                            // code, e.g. a message of 401 is passed on as 401; a non-numeric or
                            // null message makes parseInt throw, and that, like any exception from
                            // the two calls after it, lands in the connectivity error.
                            int status = Integer.parseInt(throwable.getMessage());
                            displayErrorFromResponseCode(status, "/selfservice/rest/payment/auto/create/");
                            view.finishedLoading();
                        } catch (Exception e) {
                            view.displayConnectivityError();
                        }
                    }
                }));
    }

    @Override
    public void resetAutoPay() {
        // Clears all three auto-pay flags in the temporary repository by writing no to each.
        tempDataRepository.setString("createAutoPay", "no");
        tempDataRepository.setString("autoPayment", "no");
        tempDataRepository.setString("autoPaymentStatus", "no");
    }

}
