/*
 * Checks a PIN entered on the promotional email settings path. A local length check runs first,
 * then a call to the auth service, whose answer either moves the view on or shows an error. Server
 * failures arrive as throwables; when the message is numeric it goes through the response-code
 * switch, which handles two codes here and passes the rest to the base presenter. setView must run
 * before validatePin, since the checks and both callbacks use the view field, which starts null.
 */
package com.cyvivik.acctmgt.settings.promo.pin;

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

public class PromotionalEmailPinCheckPresenter extends BasePresenter implements PromotionalEmailPinCheckContract.Actions{
    private static final String TAG = PromotionalEmailPinCheckPresenter.class.getSimpleName();

    private PaymentsService paymentsService;
    private TempDataRepository tempDataRepository;

    /**
     * Holds the same view object as the base presenter, cast to this screen's contract so its
     * specific error and navigation methods can be called.
     */
    PromotionalEmailPinCheckContract.View view;

    @Inject
    public PromotionalEmailPinCheckPresenter(AuthService authService,
                                             EncryptionService encryptionService,
                                             SharedPreferencesRepository sharedPreferencesRepository,
                                             SchedulerHelper schedulerHelper,
                                             PaymentsService paymentsService,
                                             TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.paymentsService = paymentsService;
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void validatePin(String pin) {
        // Nothing is sent when the local check fails, because pinIsValid has already shown the
        // reason.
        if(pinIsValid(pin)){
            subscriptions.add(
                    authService.verifyPinAuth(pin)
                            .compose(transformer)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean success) {
                                    // A false result means the server answered normally but
                                    // rejected the PIN; it shows the same message as response code
                                    // 8000 in the error path.
                                    if (success) {
                                        view.launchNextActivity();
                                    } else {
                                        Log.e(TAG, "Incorrect Pin has been entered");
                                        view.displayPinAuthFailedError();
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable e) {
                                    e.printStackTrace();

                                    /*
                                    * The error message holds the response code when the request
                                    * failed with one; otherwise the connection error is shown.
                                    * */
                                    try {
                                        // The message may be a numeric response code, e.g. "8000".
                                        // A non-numeric or null message makes parseInt throw
                                        // NumberFormatException, which shows the connection
                                        // error below.
                                        int responseCode = Integer.parseInt(e.getMessage());
                                        displayErrorFromResponseCode(responseCode,
                                                "/selfservice/rest/authentication/verifypin/");
                                    } catch (Exception parseException) {
                                        view.displayGeneralConnectionError();
                                    }
                                }
                            }));
        }
    }

    /**
     * Returns true for any pin of four or more characters, with no upper limit and no check that
     * they are digits: "" shows the blank error, "123" (length 3) shows the short error, and
     * "1234" passes. A null pin throws on isEmpty, so callers must pass a string.
     */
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

    /**
     * Codes 0, 1, 7000, 8001 and any unlisted code use the base handling. 2 means invalid input and 8000 means a
     * failed PIN, both shown by this screen's View.
     */
    @Override
    protected void displayErrorFromResponseCode(int responseCode, String urlEndpoint) {
        switch(responseCode){
            case 0:
            case 1:
                super.displayErrorFromResponseCode(responseCode, urlEndpoint);
                break;
            // Codes 2 and 8000 never reach the base handler, so the endpoint argument is used only
            // for the other codes.
            case 2:
                view.displayInvalidInputError();
                break;
            case 7000:
            case 8001:
                super.displayErrorFromResponseCode(responseCode, urlEndpoint);
                break;
            case 8000:
                view.displayPinAuthFailedError();
                break;
            default:
                super.displayErrorFromResponseCode(responseCode, urlEndpoint);
                break;
        }
    }

    /**
     * Calling super first keeps the base presenter's copy of the view in step; the cast then
     * throws ClassCastException for a view that does not implement this screen's View.
     */
    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        this.view = (PromotionalEmailPinCheckContract.View) view;
    }

    /**
     * Does nothing; the screen's work happens only through validatePin and resetAutoPay.
     */
    @Override
    public void populateView() {

    }

    /**
     * Stores "no" under both auto-pay keys in the temp data repository passed to the constructor,
     * with no network call and no view update.
     */
    public void resetAutoPay()
    {
        tempDataRepository.setString("autoPayment", "no");
        tempDataRepository.setString("autoPaymentStatus", "no");
    }
}
