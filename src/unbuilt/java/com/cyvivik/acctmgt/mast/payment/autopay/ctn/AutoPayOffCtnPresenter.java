/*
 * Drives the CTN selection screen: populateView loads the account home data and shows either a
 * single formatted CTN or the first CTN with a choice, and savePhoneNumber sends a
 * create-automatic-payment request with the card held in TempDataRepository. Results arrive
 * through RxJava subscriptions added to the base presenter's subscriptions and composed with its
 * transformer. setView must run before either call, since every callback reaches the screen
 * through the cast view field. A successful create records the number as primary and sets the
 * autoPayment flag to yes, and resetAutoPay sets that flag back to no.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.ctn;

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

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import rx.functions.Action1;

/**
 * Presenter class for AutoPayOff CTN
 */
public class AutoPayOffCtnPresenter extends BasePresenter implements AutoPayOffCtnContract.Actions {

    private static final String TAG = "AutoPayOffCtnPresenter";
    private final PaymentsService paymentsService;
    @Inject
    TempDataRepository tempDataRepository;
    AutoPayOffCtnContract.View view;
    String[] phoneNumbers;

    @Inject
    public AutoPayOffCtnPresenter(AuthService authService,
                                  PaymentsService paymentsService,
                                  EncryptionService encryptionService,
                                  SharedPreferencesRepository sharedPreferencesRepository,
                                  SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.paymentsService = paymentsService;
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast throws ClassCastException if the view does not implement this contract's View;
        // the callbacks below use this typed copy.
        this.view = (AutoPayOffCtnContract.View) view;
    }

    @Override
    public void populateView() {
        // Sets the endpoint path on the shared onError handler before subscribing, so a getHome
        // failure is reported against this path.
        onError.setApiCall("/selfservice/rest/authentication/home/");
        subscriptions.add(authService.getHome()
                .compose(transformer)
                .subscribe(new Action1<AccountDetails>() {
                    @Override
                    public void call(AccountDetails accountDetails) {
                        List<Subscriber> subscribers = accountDetails.getSubscribers();
                        // Only the first subscriber's CTN is shown. With three subscribers the
                        // first is formatted and selection is enabled; with zero subscribers
                        // neither view method runs.
                        if (subscribers.size() == 1) {
                            view.populateSingleCtn(BasePresenter.formatNumber(subscribers.get(0).getCtn()));
                        } else if (subscribers.size() > 1) {
                            view.populateFirstCtnAndAllowSelectCtn(BasePresenter.formatNumber(subscribers.get(0).getCtn()));
                        }
                    }
                }, onError));

    }

    @Override
    public void savePhoneNumber(final String phoneNumberFinal) {
        // May be null; the log line below reports only whether it is present, and the value is
        // passed to the service unchanged.
        final CreditCard creditCard = tempDataRepository.getCreditCard();
        String autoPayPostalCode = null;
        Log.d(TAG, "Creating automatic payment:");
        Log.d(TAG, "\tPostal Code: " + autoPayPostalCode);
        Log.d(TAG, "\tPhone Number: " + phoneNumberFinal);
        // Card details are not written to the log
        Log.d(TAG, "\tCredit Card: " + (creditCard != null ? "[present]" : "null"));

        subscriptions.add(
                paymentsService.createAutomaticPayment(creditCard, null, phoneNumberFinal)
                        .compose(transformer)
                        .subscribe(new Action1<ApiResponse>() {
                            @Override
                            public void call(ApiResponse response) {
                                // On success the number is saved as primary and the autoPayment
                                // flag is set to yes before the review screen is launched.
                                if (response.succeeded()) {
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
                                    // The error's message is read as a numeric code, so a message
                                    // of 500 is passed to displayErrorFromResponseCode with the
                                    // create endpoint. A null or non-numeric message throws
                                    // NumberFormatException and falls to the catch below.
                                    int error = Integer.parseInt(throwable.getMessage());
                                    String url = "/selfservice/rest/payment/auto/create/";
                                    // The catch takes any Exception, so one raised inside
                                    // displayErrorFromResponseCode also lands in the fallback
                                    // branches.
                                    displayErrorFromResponseCode(error, url);
                                } catch (Exception e) { // NumberFormatException
                                    // These network and TLS failures show a connectivity error. Any
                                    // other throwable with a non-numeric message shows the create
                                    // error and ends loading.
                                    if (throwable instanceof UnknownHostException
                                            || throwable instanceof SSLHandshakeException
                                            || throwable instanceof SSLPeerUnverifiedException
                                            || throwable instanceof SocketTimeoutException) {
                                        // This branch does not call finishedLoading itself, unlike
                                        // the other fallback branch.
                                        view.displayConnectivityError();
                                    } else {
                                        view.displayCreateAutomaticPaymentError();
                                        view.finishedLoading();
                                    }
                                }
                            }
                        })
        );
    }

    @Override
    protected void displayErrorFromResponseCode(int errorCode, String url) {
        // Base handling runs first and then loading ends, so every numeric-code failure from
        // savePhoneNumber also clears the loading state.
        super.displayErrorFromResponseCode(errorCode, url);
        view.finishedLoading();
    }


    @Override
    public void resetAutoPay() {
        // Sets three temp flags to no, including autoPayment, the same key savePhoneNumber sets to
        // yes on success.
        tempDataRepository.setString("createAutoPay", "no");
        tempDataRepository.setString("autoPayment", "no");
        tempDataRepository.setString("autoPaymentStatus", "no");

    }
}
