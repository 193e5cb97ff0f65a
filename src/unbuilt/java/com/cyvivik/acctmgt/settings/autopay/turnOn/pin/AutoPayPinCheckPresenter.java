/*
 * Checks a PIN locally, verifies it with the auth service and routes the outcome to the View.
 * Success opens the autopay information screen, while a false reply or code 8000 shows the
 * failed-PIN error. Other numeric codes are mapped here or passed to the base presenter. setView
 * must run before validatePin, because every callback reads the view field that setView assigns.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOn.pin;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

import rx.functions.Action1;

public class AutoPayPinCheckPresenter extends BasePresenter  implements AutoPayPinCheckContract.Actions{

    private static final String TAG = "AutoPayPinCheckPresenter";

    private PaymentsService paymentsService;
    private TempDataRepository tempDataRepository;
    /**
     * Null until setView assigns it; holds the contract-typed view that every callback uses.
     */
    AutoPayPinCheckContract.View view;

    @Inject
    public AutoPayPinCheckPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, PaymentsService paymentsService, TempDataRepository tempDataRepository) {
        super(authService,encryptionService,sharedPreferencesRepository,schedulerHelper);
        this.paymentsService = paymentsService;
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void populateView() {

    }

    @Override
    public void validatePin(String pin) {
        // Nothing is sent when the local check fails. pin must not be null, because pinIsValid
        // calls isEmpty on it.
        if(pinIsValid(pin)) {
            // The subscription is added to the base class's subscriptions, and the reply passes
            // through the base transformer before either callback runs.
            subscriptions.add(authService.verifyPinAuth(pin)
                    .compose(transformer)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean isVerified) {
                            if(isVerified)
                                view.startAutoPayInformationActivity();
                            else{
                                Log.e(TAG, "Incorrect Pin has been entered");
                                view.displayPinAuthFailedError();
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            try {
                                // The error message is expected to hold a numeric response code; a
                                // message of "8000", for example, becomes the failed-PIN error. A
                                // null or non-numeric message makes parseInt throw, and so does
                                // any exception raised while displaying the mapped error; both
                                // land in the catch and show the connectivity error.
                                int responseCode = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(responseCode,"/selfservice/rest/authentication/verifypin/");
                            } catch (Exception e){
                                view.displayConnectivityError();
                            }
                        }
                    }));
        }
    }

    private boolean pinIsValid(String pin) {
        if(pin.isEmpty()){
            view.displayBlankPinFieldError();
            return false;
        }
        else if(pin.length() < 4){
            view.displayPinHasLessThanFourCharactersError();
            return false;
        }
        return true;
    }

    @Override
    protected void displayErrorFromResponseCode(int code, String endpoint) {

        // Codes not listed here are ignored
        switch (code) {
            case 2:
                view.displayInvalidInputError();
                break;
            case 8000:
                view.displayPinAuthFailedError();
                break;
            // Codes 0, 1, 7000 and 8001 go to the base handling along with the endpoint; for
            // example, 7000 is handled entirely by BasePresenter.
            case 0:
            case 1:
            case 7000:
            case 8001:
                super.displayErrorFromResponseCode(code, endpoint);
                break;

        }
    }

    @Override
    public void resetAutoPay() {
        tempDataRepository.setString("autoPayment", "no");
        tempDataRepository.setString("autoPaymentStatus", "no");
    }


    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        this.view = (AutoPayPinCheckContract.View) view;
    }
}
