/*
 * Checks a PIN entered on the auto-pay-off screen and steers the view by the result. validatePin
 * rejects empty or short input locally, then asks AuthService to verify the PIN through the
 * inherited transformer. A true result launches the authorization screen and a false result shows
 * an auth error. A failure whose message parses as an integer goes through
 * displayErrorFromResponseCode; any other failure shows a connectivity error. setView must run
 * before validatePin, because every branch uses the typed view field. resetAutoPay writes "no" to
 * three temp-data keys.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.pin;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

import rx.functions.Action1;

public class PaymentAutoPayOffPinPresenter extends BasePresenter implements PaymentAutoPayOffPinContract.Actions {

    private static final String TAG = "PaymentAutoPayOffPinPresenter";

    PaymentAutoPayOffPinContract.View view;
    @Inject
    TempDataRepository tempDataRepository;

    @Inject
    public PaymentAutoPayOffPinPresenter(AuthService authService, EncryptionService encryptionService,
                                         SharedPreferencesRepository sharedPreferencesRepository,
                                         SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast throws ClassCastException if the view passed in does not implement this
        // screen's View.
        this.view = (PaymentAutoPayOffPinContract.View) view;
    }

    /**
     * Call the AuthService and return response in callback
     */
    @Override
    public void validatePin(String pin) {

        if (pinIsValid(pin)) {

            // The subscription is kept in the inherited subscriptions collection. No request is
            // sent when pinIsValid has already shown an error.
            subscriptions.add(authService.verifyPinAuth(pin)
                    .compose(transformer)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean verified) {
                            if (verified) {
                                view.launchPaymentAutoPayOffAuthorizationActivity();
                            } else {
                                Log.e(TAG, "Incorrect Pin has been entered");
                                view.displayPinAuthFailedError();
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            int credentialsValidationResult;
                            try {
                                // The error message is read as a numeric code. "8000" becomes 8000
                                // and shows the PIN-auth error. A message such as "timeout", or a
                                // null message, throws NumberFormatException and falls to the
                                // connectivity error. Any exception raised inside
                                // displayErrorFromResponseCode is caught by the same handler.
                                credentialsValidationResult = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(credentialsValidationResult, "/selfservice/rest/authentication/verifypin/");
                            } catch (Exception e) {
                                view.displayConnectivityError();
                            }
                        }
                    }));

        }

    }

    private boolean pinIsValid(String pin) {
        // The empty check comes first, so "" shows the blank-field error rather than the length
        // error. "12" fails on length and "1234" passes. Length counts characters, not digits, and
        // a null pin throws NullPointerException.
        if (pin.isEmpty()) {
            view.displayBlankPinFieldError();
            return false;
        } else if (pin.length() < 4){
            view.displayPinHasLessThanFourCharactersError();
            return false;
        }
        return true;
    }

    @Override
    protected void displayErrorFromResponseCode(int errorCode, String endpoint){
        // Only codes 2 and 8000 are handled here. Every other code, listed or not, goes to the
        // base presenter's handling.
        switch (errorCode){
            case 0:
            case 1:
            case 7000:
                super.displayErrorFromResponseCode(errorCode, endpoint);
                break;
            case 2:
                view.displayInvalidInputError();
                break;
            case 8000:
                view.displayPinAuthFailedError();
                break;
            case 8001:
               super.displayErrorFromResponseCode(errorCode, endpoint);
                break;
            default:
                super.displayErrorFromResponseCode(errorCode, endpoint);
        }
    }

    @Override
    public void resetAutoPay() {
        tempDataRepository.setString("createAutoPay", "no");
        tempDataRepository.setString("autoPayment", "no");
        tempDataRepository.setString("autoPaymentStatus", "no");
    }
}
