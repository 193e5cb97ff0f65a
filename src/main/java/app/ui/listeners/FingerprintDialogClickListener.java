/*
 * Handles button clicks in the biometric dialogs of FingerPrintLandingActivity. The option code
 * given at construction picks the action, which writes straight into the activity's public switch,
 * flags and presenter. Option 0 turns biometrics off and flips the switch, 1 opens system
 * settings, 2 re-checks the switch, and any other value disables biometric login.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.cyvivik.acctmgt.feature.settings.fingerprint.FingerPrintLandingActivity;

public final class FingerprintDialogClickListener implements DialogInterface.OnClickListener {

    public final int option;
    public final FingerPrintLandingActivity activity;

    public FingerprintDialogClickListener(FingerPrintLandingActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface ignoredDialog, int ignoredWhich) {
        switch (option) {
            case 0:
                activity.biometricsActive = false;
                activity.setLabelState(Boolean.FALSE);
                activity.biometricSwitch.setChecked(!activity.biometricSwitch.isChecked());
                break;
            case 1:
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                activity.startActivityForResult(intent, 0);
                break;
            case 2:
                // skipPrompt is set before setChecked(true) because setChecked fires the switch's
                // change listener. When that listener is SettingsToggleListener option 0, the set
                // flag keeps the callback from launching the biometric prompt again.
                activity.skipPrompt = true;
                activity.biometricSwitch.setChecked(true);
                activity.setLabelState(Boolean.TRUE);
                activity.setStatusText(true);
                break;
            default:
                activity.logScreenEvent(null, "biometric_settings_disabled", "Biometrics settings");
                // Turn biometric login off and reset the screen state
                activity.presenter.sharedPreferencesRepository.setBiometricEnabled(false);
                ((FingerPrintLandingActivity) activity.presenter.view).setStatusText(false);
                ((FingerPrintLandingActivity) activity.presenter.view).biometricSwitch.setChecked(false);
                activity.setStatusText(false);
                activity.setLabelState(Boolean.FALSE);
                // Resetting promptShowing and skipPrompt lets the next check of the switch start
                // the biometric prompt again.
                activity.promptShowing = true;
                activity.skipPrompt = false;
                activity.biometricsActive = false;
                break;
        }
    }
}
