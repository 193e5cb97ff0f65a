/*
 * Handles the user's acceptance on the autopay authorization screen. authorizationAccepted reads
 * the stored credit card, the "zipCode" string and the first subscriber's CTN from
 * TempDataRepository and sends them to PaymentsService.createAutomaticPayment. The call runs
 * through compose(transformer), and its subscription is added to the base class's subscriptions. A
 * succeeded response stores "autoPayment" as "yes" and opens payment review; a failed response or
 * an error goes to one of the view's error displays. setView must have run before any result
 * arrives, since both callbacks use the cast view field.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.auth;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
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

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import rx.functions.Action1;

public class AutoPayOffAuthorizationPresenter extends BasePresenter implements AutoPayOffAuthorizationContract.Actions {
    private final static String TAG = AutoPayOffAuthorizationPresenter.class.getSimpleName();

    /**
     * Field injection fills this after the constructor returns, so it is null inside the
     * constructor and usable only once injection has run.
     */
    @Inject
    TempDataRepository tempDataRepository;

    private final PaymentsService paymentsService;
    /**
     * Set by setView; it holds the same object the base class receives, but typed to this screen's
     * contract so that its specific callbacks can be called.
     */
    AutoPayOffAuthorizationContract.View view;

    String[] phoneNumbers;

    @Inject
    public AutoPayOffAuthorizationPresenter(AuthService authService, PaymentsService paymentsService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.paymentsService = paymentsService;
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast throws ClassCastException if the given view does not implement
        // AutoPayOffAuthorizationContract.View, and by then super.setView has already stored it.
        this.view = (AutoPayOffAuthorizationContract.View) view;
    }

    public void setNewAutoPay(boolean newAutoPay)
    {
    }

    @Override
    public String stripNonNumericCharacters(String service) {
        return null;
    }

    @Override
    public void authorizationAccepted() {

        // The values are read from TempDataRepository as they were stored earlier and are passed
        // to the service unchanged.
        CreditCard creditCard = tempDataRepository.getCreditCard();
        String zipCode = tempDataRepository.getString("zipCode");

        // Precondition: the subscriber list holds at least one entry and its first element is a
        // Subscriber; the CTN of that first entry is the one sent.
        String accountCtn = ((Subscriber) tempDataRepository.getSubscriberList().get(0)).getCtn();

        createAutoPay(creditCard,zipCode,accountCtn);


    }


    private void createAutoPay(CreditCard creditCard, String zipCode, String accountCtn) {
        // Keeping the subscription in the base class's subscriptions ties this request to the
        // presenter's other calls; compose(transformer) applies the base class's shared
        // transformer before subscribing.
        subscriptions.add(paymentsService.createAutomaticPayment(creditCard, zipCode,accountCtn)
                .compose(transformer)
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse response) {
                        if (response.succeeded())
                        {
                            // The flag is written before the review screen is launched, so it is
                            // already stored when that screen starts.
                            tempDataRepository.setString("autoPayment", "yes");

                            view.launchPaymentReviewActivity();

                        }
                        else
                        {
                            // A response that arrives but reports failure shows the same creation
                            // error as an unrecognised throwable, and it is also logged under TAG.
                            view.displayCreateAutomaticPaymentError();
                            Log.e(TAG, "Error in creating automatic payment");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();


                        // The error message carries the response code when the call reached the server
                        try {
                            // For example, a message of "500" parses to 500 and goes to
                            // displayErrorFromResponseCode with this endpoint path. A null or
                            // non-numeric message throws NumberFormatException and falls into the
                            // catch, as would any exception thrown from
                            // displayErrorFromResponseCode itself.
                            int errorCode = Integer.parseInt(throwable.getMessage());
                            displayErrorFromResponseCode(errorCode, "/selfservice/rest/payment/auto/create/");
                        }catch (Exception e){
                            // For non-numeric failures, only these four network types show the
                            // connectivity error. Any other throwable shows the payment creation
                            // error.
                            if(
                                    throwable instanceof UnknownHostException ||
                                            throwable instanceof SSLHandshakeException ||
                                            throwable instanceof SSLPeerUnverifiedException ||
                                            throwable instanceof SocketTimeoutException) {

                                // Only the throwable itself is tested, not its cause, so a timeout
                                // wrapped in another exception reaches the else branch.
                                AutoPayOffAuthorizationPresenter.this.view.displayConnectivityError();
                            } else {
                                AutoPayOffAuthorizationPresenter.this.view.displayCreateAutomaticPaymentError();
                            }
                        }
                    }
                })
        );
    }

}
