/*
 * Drives the fingerprint settings screen from the stored biometric flag and writes changes back to
 * shared preferences. setView must run before populateView, because populateView calls the screen
 * through the typed view field. populateView reads the flag, shows the matching section, sets the
 * label and switch, and reports that loading has finished.
 */
package com.cyvivik.acctmgt.settings.fingerprint;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

public class FingerPrintLandingPresenter extends BasePresenter
        implements FingerPrintLandingContract.Actions {

    private final String TAG = FingerPrintLandingPresenter.class.getSimpleName();
    FingerPrintLandingContract.View view;
    private TempDataRepository tempDataRepository;
    /**
     * Holds the result of the last populateView; it is null until populateView has run.
     */
    Boolean isBiometricEnabled;

    @Inject
    public FingerPrintLandingPresenter(AuthService authService, EncryptionService encryptionService,
                                       SharedPreferencesRepository sharedPreferencesRepository,
                                       SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        this.view = (FingerPrintLandingContract.View) view;
    }

    @Override
    public void populateView() {
        Log.d(TAG, "onPopulateView");


        // A null stored value counts as off; the getter is called twice, once for the check and
        // once for the value.
        isBiometricEnabled = (sharedPreferencesRepository.getBiometricEnabled() != null )
                ? sharedPreferencesRepository.getBiometricEnabled() : false;
        // Disabled before the section updates and re-enabled after them, so the view can tell the
        // presenter's own updates apart.
        view.setExecuteFingerPrintAction(false);
        view.displayCorrectSection(isBiometricEnabled);

        if(isBiometricEnabled) {
            populateOnSection();
        } else {
            populateOffSection();
        }

        // Enable execution of Finger Print action
        view.setExecuteFingerPrintAction(true);

        // Only the on case calls setAuthenticationOn; in the off case the view keeps whatever
        // state it had.
        if(isBiometricEnabled) {
            view.setAuthenticationOn(true);
        }

        view.finishedLoading();
    }

    /**
     * Writes false to both preferences, then resets the label and switch; isBiometricEnabled keeps
     * its old value until populateView runs again.
     */
    @Override
    public void removeSavedUserCredentials() {
        setBiometricIsEnabled(false);
        populateOffSection();
    }

    /**
     * One value drives both preferences, so turning fingerprint off also clears remember-me, and
     * turning it on sets remember-me.
     */
    @Override
    public void setBiometricIsEnabled(boolean enabled) {
        sharedPreferencesRepository.setBiometricEnabled(enabled);
        sharedPreferencesRepository.setRememberMe(enabled);
    }

    private void populateOffSection() {
        view.updateFingerPrintStatusLabel(false);
        view.updateFingerPrintStatusSwitch(false);
    }

    private void populateOnSection() {
        view.updateFingerPrintStatusLabel(true);
        view.updateFingerPrintStatusSwitch(true);
    }

}
