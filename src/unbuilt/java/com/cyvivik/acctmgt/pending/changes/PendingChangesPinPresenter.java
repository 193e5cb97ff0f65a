/*
 * Checks a PIN entered on the pending-changes screen and reports the outcome through the view.
 * setView must be called first, since every path writes to view. setCtn stores the value that
 * populateView formats and shows. validatePin rejects blank or short input locally, then asks
 * AuthService to verify the PIN asynchronously. A false result or a numeric error code is turned
 * into a view error.
 */
package com.cyvivik.acctmgt.pending.changes;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

import rx.functions.Action1;

public class PendingChangesPinPresenter extends BasePresenter implements PendingChangesPinContract.Actions {

    PendingChangesPinContract.View view;
    String ctn;

    @Inject
    public PendingChangesPinPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    }

    @Override
    public void populateView() {
        view.populateCtn(formatNumber(ctn));
        view.sendFocusToTitleIfTalkBack(400);
    }

    @Override
    public void validatePin(String pin) {
        // Invalid input never reaches the service; pinIsValid has already shown the matching
        // error.
        if(pinIsValid(pin)) {
            subscriptions.add(
                    authService.verifyPinAuth(pin)
                            .compose(transformer)
                            .subscribe(
                                    new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean pinAuthResult) {
                                            // A true result produces no view call in this class.
                                            if(!pinAuthResult) {
                                                view.displayPinAuthFailedError();
                                            }
                                        }
                                    },
                                    new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            throwable.printStackTrace();
                                            try {
                                                // The error message is parsed as a numeric code,
                                                // such as 8000 for a failed PIN. A null or
                                                // non-numeric message makes parseInt throw, and the
                                                // catch falls back to the connectivity error. The
                                                // catch also absorbs any exception thrown while
                                                // showing the mapped error.
                                                int responseCode = Integer.parseInt(throwable.getMessage());
                                                displayErrorFromResponseCode(responseCode, "/selfservice/rest/authentication/verifypin/");
                                            } catch (Exception exception) {
                                                view.displayConnectivityError();
                                            }
                                        }
                                    }
                            )
            );
        }
    }

    private boolean pinIsValid(String pin) {
        // A null pin throws here. Order matters: "" shows only the blank error, while "123" passes
        // the empty check and fails the length check. "1234" or longer is accepted, with no upper
        // bound and no digit check.
        if(pin.isEmpty()) {
            view.displayBlankPinFieldError();
            return false;
        } else if (pin.length() < 4) {
            view.displayPinHasLessThanFourCharactersError();
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void displayErrorFromResponseCode(int responseCode, String errorPath) {
        // Codes not listed here are ignored.
        switch (responseCode) {
            // These codes keep the base presenter's handling, and errorPath is passed through
            // unchanged.
            case 0:
            case 1:
            case 7000:
            case 8001:
                super.displayErrorFromResponseCode(responseCode, errorPath);
                break;

            case 2:
                view.displayInvalidInputError();
                break;

            case 8000:
                view.displayPinAuthFailedError();
                break;
            default:
                break;
        }
    }

    @Override
    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast throws ClassCastException for a view that does not implement
        // PendingChangesPinContract.View, and by then super.setView has already stored it.
        this.view = (PendingChangesPinContract.View) view;
    }
}
