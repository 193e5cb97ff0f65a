/*
 * Checks a PIN typed on the screen and sends the outcome to the view. validatePin first rejects
 * empty or short input locally. It then asks authService to verify the PIN asynchronously: true
 * opens the email update screen, false shows the auth failure, and an error is mapped by response
 * code. setView must be called before validatePin, because every outcome, local rejections
 * included, is reported through the view field. resetAutoPay works on its own and only writes two
 * temp data keys.
 */
package com.cyvivik.acctmgt.settings.email.pin;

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

public class UpdateEmailPinCheckPresenter extends BasePresenter implements UpdateEmailPinCheckContract.Actions {
    private static final String TAG = UpdateEmailPinCheckPresenter.class.getSimpleName();
    /**
     * Stays null until setView runs and holds the same object as the base class view, narrowed to
     * this screen's contract.
     */
    UpdateEmailPinCheckContract.View view;
    private PaymentsService paymentsService;
    private TempDataRepository tempDataRepository;

    @Inject
    public UpdateEmailPinCheckPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, PaymentsService paymentsService, TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);

        this.paymentsService = paymentsService;
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void populateView() {

    }

    @Override
    public void validatePin(String pin) {
        if (pinIsValid(pin)) {
            // The subscription is stored in the inherited subscriptions collection, and the stream
            // goes through the inherited transformer before it is subscribed.
            subscriptions.add(
                    authService.verifyPinAuth(pin)
                            .compose(transformer)
                            .subscribe(
                                    new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean authenticated) {
                                            if (authenticated) {
                                                view.startUpdateEmailActivity();
                                            } else {
                                                Log.e(TAG, "Incorrect Pin has been entered");
                                                view.displayPinAuthFailedError();
                                            }
                                        }
                                    },
                                    new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            throwable.printStackTrace();
                                            try {
                                                // The error path expects the throwable's message to
                                                // be a numeric response code. For example, the
                                                // message "8000" parses to 8000 and shows the auth
                                                // failure. A null or non numeric message makes
                                                // parseInt throw, and the catch then shows the
                                                // connectivity error. The catch also covers any
                                                // exception thrown while the error is displayed.
                                                int responseCode = Integer.parseInt(throwable.getMessage());
                                                displayErrorFromResponseCode(responseCode, "/selfservice/rest/authentication/verifypin/");
                                            } catch (Exception e) {
                                                view.displayConnectivityError();
                                            }
                                        }
                                    }
                            )
            );
        }
    }

    private boolean pinIsValid(final String pin) {
        // Empty is checked before length, so "" gets the blank field error and not the short PIN
        // error. "123" fails the length check with no network call, and "1234" passes.
        if (pin.isEmpty()) {
            view.displayBlankPinFieldError();
            return false;
        } else if (pin.length() < 4) {
            view.displayPinHasLessThanFourCharactersError();
            return false;
        }
        return true;
    }

    @Override
    protected void displayErrorFromResponseCode(int responseCode, String url) {
        // Codes 0, 1, 7000 and 8001 fall through to the base handling. Codes 2 and 8000 map to
        // this screen's own errors. Any other code shows nothing, so the user gets no feedback.
        switch (responseCode) {
            case 0:
            case 1:
            case 7000:
            case 8001:
                super.displayErrorFromResponseCode(responseCode, url);
                break;

            case 2:
                view.displayInvalidInputError();
                break;
            case 8000:
                view.displayPinAuthFailedError();
                break;

            // Any other response code is ignored
            default:
                break;
        }
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast runs after super.setView, so a view that does not implement this contract
        // throws ClassCastException only once the base class has already stored it.
        this.view = (UpdateEmailPinCheckContract.View) view;
    }

    @Override
    public void resetAutoPay() {
        // Both keys are set to "no" on each call. Nothing in this presenter reads them back.
        tempDataRepository.setString("autoPayment", "no");
        tempDataRepository.setString("autoPaymentStatus", "no");
    }


}
