/*
 * Checks a PIN on the device, then with AuthService, and fills the screen's phone number and next
 * billing date. The activity calls setView first and then passes ctn and formattedDate in through
 * the setters. populateView and validatePin start RxJava subscriptions, composed with the
 * inherited transformer and added to the inherited subscriptions. Results come back as calls on
 * view. A verified PIN launches the next screen with ctn, and failures come either from local
 * checks or from a numeric response code carried in the error message.
 */
package com.cyvivik.acctmgt.feature.pin;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import rx.functions.Action1;

public class ManageFeaturesPinPresenter extends BasePresenter implements ManageFeaturesPinContract.Actions {

    private final static String TAG = ManageFeaturesPinPresenter.class.getSimpleName();
    private final TempDataRepository tempDataRepository;
    /**
     * Typed copy of the view set by setView alongside the base class's reference, so the
     * PIN-specific callbacks can be called.
     */
    ManageFeaturesPinContract.View view;
    /**
     * Unformatted number, formatted only for display in populateView and passed raw to the next
     * screen.
     */
    String ctn;

    @Inject
    public ManageFeaturesPinPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void populateView() {
        // Requires setView to have run; ctn is whatever setCtn stored, possibly null if no extra
        // was given.
        view.populateCtn(formatNumber(ctn));

        // Get the account details to find the next billing cycle date
        subscriptions.add(authService.getHome()
                .compose(transformer)
                .subscribe(new Action1<AccountDetails>() {
                    // On success the account details are cached in tempDataRepository before the
                    // billing date is shown.
                    @Override
                    public void call(AccountDetails accountDetails) {
                        // Save into the memory
                        tempDataRepository.setAccountDetails(accountDetails);

                        // Populate the next billing cycle date
                        populateNextBillingCycleDate(accountDetails);
                    }
                }, new Action1<Throwable>() {
                    // Errors from getHome are only printed: no error is shown and the billing date
                    // is not updated.
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    private void populateNextBillingCycleDate(AccountDetails accountDetails) {
        Date date = null;
        try {
            // Expects two-digit month, day, four-digit year and 24-hour time; both formatters use
            // the device's default locale, so the month name in the output follows it.
            date = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                    .parse(accountDetails.getBillCycleDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reformats to an abbreviated month name followed by the unpadded day, overwriting any
        // formattedDate passed in by the activity; a parse failure leaves date null and shows an
        // empty string.
        formattedDate = date != null ? new SimpleDateFormat("MMM d").format(date) : "";
        view.populateFormattedDate(formattedDate);
    }

    @Override
    public void validatePin(String pin) {
        // Local checks run first and report their own errors, so no request is made for a blank or
        // too-short PIN.
        boolean pinValidity = pinIsValid(pin);
        if(pinValidity) {
            subscriptions.add(authService.verifyPinAuth(pin)
                    .compose(transformer)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean verified) {
                            // A false result means the PIN was rejected; an error from the stream
                            // goes to the second handler instead.
                            if (verified) {
                                view.launchManageFeaturesActivity(ctn);
                            } else {
                                Log.e(TAG, "Incorrect Pin has been entered");
                                view.displayPinAuthFailedError();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            try {
                                // The error message must hold a numeric response code: a message
                                // of "8001" shows the max-attempts error, while a null or
                                // non-numeric message throws NumberFormatException and falls
                                // through to the general connection error.
                                int code = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(code);
                            } catch (Exception e) {
                                view.displayGeneralConnectionError();
                            }
                        }
                    }));
        }
    }

    /**
     * Returns true only for four or more characters, with no upper limit or digit check; for
     * example "" shows the blank error, "123" the too-short error and "1234" passes, and each
     * failing case calls exactly one view error.
     */
    private boolean pinIsValid(String pin) {
        boolean valid = false;
        if (pin.isEmpty()) {
            view.displayBlankPinFieldError();
        } else if (pin.length() < 4) {
            view.displayPinHasLessThanFourCharactersError();
        } else {
            valid = true;
        }

        return valid;
    }

    @Override
    protected void displayErrorFromResponseCode(int code) {
        // Codes not listed match no case, so nothing is shown for them.
        switch (code) {
            case 7000: // SESSION_EXPIRED
                view.displayExpiredSessionError();
                break;
            case 8000: // PIN_AUTH_FAILED
                view.displayPinAuthFailedError();
                break;
            case 8001: // PIN_AUTH_MAX_REACHED
                view.displayPinAuthMaxCountReachedError();
                break;
            case 0:
            case 1:
                view.displayGeneralConnectionError();
                break;
            case 2:
                view.displayInvalidInputError();
                break;
        }
    }

    @Override
    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    /**
     * Stores into the inherited field; populateNextBillingCycleDate overwrites it once the account
     * details load.
     */
    @Override
    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    @Override
    public void setView(BaseContract.View view) {
        // The base class keeps its own reference, and the cast below throws ClassCastException if
        // the view is not a ManageFeaturesPinContract.View.
        super.setView(view);
        this.view = (ManageFeaturesPinContract.View) view;
    }
}
