/*
 * Checks a PIN entered on the security screen, verifies it through AuthService and routes the
 * outcome to the view. setView must run before validatePin, because every result and every local
 * check reports through the view field that only setView assigns. A PIN that passes the local
 * checks and that the service accepts is stored in TempDataRepository before the next screen is
 * launched. A rejection or a numeric error code becomes a view error, and any other failure shows
 * a connectivity error.
 */
package com.cyvivik.acctmgt.mast.pin;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

import rx.functions.Action1;

public class MastPinSecurityPresenter extends BasePresenter implements MastPinSecurityContract.Actions {

    /**
     * Typed copy of the view given to setView; it is null until setView is called.
     */
    MastPinSecurityContract.View view;
    private final UsageService usageService;
    private final CmsService cmsService;
    private final TempDataRepository tempDataRepository;

    @Inject
    public MastPinSecurityPresenter(
            AuthService authService,
            EncryptionService encryptionService,
            SharedPreferencesRepository sharedPreferencesRepository,
            SchedulerHelper schedulerHelper,
            UsageService usageService, CmsService cmsService,
            TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, cmsService);
        this.usageService = usageService;
        this.cmsService = cmsService;
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The cast throws ClassCastException if the view does not implement this screen's
        // contract.
        this.view = (MastPinSecurityContract.View)view;
    }

    @Override
    public void validatePin(final String accountPinFinal) {
        // Local checks fail without any service call. A null pin throws at isEmpty inside
        // pinIsValid.
        if (pinIsValid(accountPinFinal)) {
            subscriptions.add(authService.verifyPinAuth(accountPinFinal)
                    .compose(transformer)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean pinAuthSuccess) {
                            if (pinAuthSuccess) {
                                // The PIN is stored only after a true result, so later screens
                                // read only a PIN the service accepted.
                                tempDataRepository.setAccountPin(accountPinFinal);
                                view.launchNextActivity();
                            } else {
                                view.displayPinAuthFailedError();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            try {
                                // The error message is read as a status code: "8000" gives 8000
                                // and a PIN failure error. A null or non-numeric message throws
                                // NumberFormatException and lands in the catch.
                                int code = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(code, "/selfservice/rest/authentication/verifypin/");
                            }catch(Exception e) {
                                view.displayConnectivityError();
                            }

                        }
                    }));
        }
    }

    @Override
    public void postponePin() {
        // Only sets the flag; there is no service call and no navigation here.
        tempDataRepository.setPinPostponed(true);
    }

    /**
     * Counts characters only: "" gives the blank error, "123" the too-short error, and "1234" or
     * "abcd" passes.
     */
    private boolean pinIsValid(String accountPin) {
        if(accountPin.isEmpty()) {
            view.displayBlankPinFieldError();
            return false;
        } else if(accountPin.length() < 4) {
            view.displayPinHasLessThanFourCharactersError();
            return false;
        }
        return true;
    }

    @Override
    protected void displayErrorFromResponseCode(int statusCode, String operation) {
        // Codes 0, 1, 7000 and 8001 go to the base handling, 2 shows invalid input and 8000 shows
        // a PIN failure. Any other code matches no case and nothing is displayed.
        switch (statusCode) {
            case 0:
            case 1:
            case 7000:
            case 8001:
                super.displayErrorFromResponseCode(statusCode, operation);
                break;
            case 2:
                view.displayInvalidInputError();
                break;
            case 8000:
                view.displayPinAuthFailedError();
                break;
        }
    }
}
