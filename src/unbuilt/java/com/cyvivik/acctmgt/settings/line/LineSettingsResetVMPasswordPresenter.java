/*
 * Runs the voicemail passcode reset: resetVoicemailPasscode shows loading, calls
 * AuthService.resetVmPasscode, and either opens the confirmation screen or reports the error.
 * Errors with a numeric message go through displayErrorFromResponseCode. This class overrides that
 * method so that code 2000 gets its own message and every other code falls back to the base
 * handling.
 */
package com.cyvivik.acctmgt.settings.line;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

import rx.functions.Action1;

public class LineSettingsResetVMPasswordPresenter extends BasePresenter implements LineSettingsResetVMPasswordContract.Actions {
    LineSettingsResetVMPasswordContract.View view;

    @Inject
    public LineSettingsResetVMPasswordPresenter(AuthService authService, EncryptionService encryptionService,
                                                SharedPreferencesRepository sharedPreferencesRepository,
                                                SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    }

    @Override
    public void setView(BaseContract.View view){
        // The cast runs before the base setter, so a view of the wrong type throws before the base
        // class sees it.
        this.view = (LineSettingsResetVMPasswordContract.View) view;
        super.setView(view);
    }

    @Override
    public void resetVoicemailPasscode() {
        view.startLoading();
        subscriptions.add(
                authService.resetVmPasscode()
                        .compose(transformer)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean success) {
                                // The emitted Boolean is not read; each emission opens the
                                // confirmation screen.
                                view.startResetConfirmationActivity();
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                try{
                                    // The message is read as a response code. For example, "2000"
                                    // leads to the voicemail-not-enabled error and "401" goes to
                                    // the base handler. A non-numeric or null message throws here
                                    // and shows the connectivity error instead.
                                    int responseCode = Integer.parseInt(throwable.getMessage());
                                    displayErrorFromResponseCode(responseCode, "/selfservice/rest/profile/change/vmpassword/");
                                }
                                catch(Exception exception){
                                    view.displayConnectivityError();
                                }
                                // Runs after either error path.
                                view.finishedLoading();
                            }
                        })
        );
    }

    @Override
    protected void displayErrorFromResponseCode(int responseCode, String path) {
        // 2000: voicemail feature is not enabled on the line
        if (responseCode == 2000) {
            view.displayVoicemailFeatureNotEnabledError();
        } else {
            super.displayErrorFromResponseCode(responseCode, path);
        }
    }
}
