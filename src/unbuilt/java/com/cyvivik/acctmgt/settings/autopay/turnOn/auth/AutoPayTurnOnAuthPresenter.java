/*
 * Drives the auto-pay authorisation screen: it reads a stored credit card, zip code and phone
 * number, asks PaymentsService to create an automatic payment, and routes the outcome to the view.
 * setView must run first, because it casts the base view to this screen's contract; every later
 * method then dereferences that view. populateView also fills the screen's title through
 * setUpCATOMsgs. A successful response moves to the confirm screen. Any failed response,
 * unreadable error or unhandled error code shows the single create-payment error.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOn.auth;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.models.response.ApiResponse;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

import rx.functions.Action1;

public class AutoPayTurnOnAuthPresenter extends BasePresenter implements AutoPayTurnOnAuthContract.Actions {

    private final String TAG = AutoPayTurnOnAuthPresenter.class.getSimpleName();
    private PaymentsService paymentsService;
    /**
     * Typed copy of the view passed to setView; it stays null until setView runs.
     */
    AutoPayTurnOnAuthContract.View view;
    private TempDataRepository tempDataRepository;

    @Inject
    public AutoPayTurnOnAuthPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, PaymentsService paymentsService,
                                      TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.paymentsService = paymentsService;
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void populateView() {
        super.populateView();
        setUpCATOMsgs();

    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // Throws ClassCastException if the passed view does not implement this screen's contract.
        this.view = (AutoPayTurnOnAuthContract.View) view;
    }

    @Override
    public void createAutomaticPayment() {
        // The card and the "zipCode" entry come from the temporary repository, while the phone
        // number comes from shared preferences, so both must already be filled before this call.
        CreditCard creditCard = tempDataRepository.getCreditCard();
        createAutomaticPayment(creditCard, tempDataRepository.getString("zipCode"), sharedPreferencesRepository.getPrimaryPhoneNumber());
    }

    @Override
    public void setUpCATOMsgs() {
        // Needs a non-null view, since the resource string is resolved through the view's context.
        String autoPayTurnOnAuthTitleMsg = view.getAppContext().getResources().getString(R.string.cato_auto_pay_auth);
        view.setCATOTitleMsg(autoPayTurnOnAuthTitleMsg);
    }

    private void createAutomaticPayment(CreditCard creditCard, String zipCode, String phoneNumber) {
        // The subscription is added to the inherited subscriptions collection, and the stream is
        // run through the base class's transformer before either callback fires.
        subscriptions.add(paymentsService.createAutomaticPayment(creditCard, zipCode, phoneNumber).compose(transformer).subscribe(new Action1<ApiResponse>() {
                              @Override
                              public void call(ApiResponse apiResponse) {
                                  // A response that arrives but reports failure gets the same
                                  // error as an unhandled error code.
                                  if (apiResponse.succeeded()) {
                                      view.startAutoPayTurnOnConfirmActivity();
                                  } else {
                                      view.displayCreateAutomaticPaymentError();
                                  }

                              }
                          },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        try {
                            // The throwable's message is read as a numeric code. A null or
                            // non-numeric message makes parseInt throw, which falls to the generic
                            // error below. For example, a message of "500" gives 500, which goes
                            // to displayErrorFromResponseCode, hits its default branch and shows
                            // the create-payment error.
                            int errorCode = Integer.parseInt(throwable.getMessage());
                            switch (errorCode) {
                                default:
                                    displayErrorFromResponseCode(errorCode, "/selfservice/rest/payment/auto/create/");
                            }
                        } catch (Exception e) {
                            view.displayCreateAutomaticPaymentError();
                        }
                    }
                }));
    }

    @Override
    protected void displayErrorFromResponseCode(int responseCode, String api) {
        switch (responseCode) {
            case 0:
            case 1:
                super.displayErrorFromResponseCode(responseCode, api);
                break;
            default:
                view.displayCreateAutomaticPaymentError();
                break;
        }
    }


}
