/*
 * Runnable that applies one of three follow-ups on FingerPrintLandingActivity by option code.
 * Option 0 unchecks the switch and resets the prompt flags, 1 shows the confirmation dialog, and
 * any other value unchecks the switch and shows the off label and status.
 */
package app.ui.listeners;

import com.cyvivik.acctmgt.feature.settings.fingerprint.FingerPrintLandingActivity;

public final class FingerprintResetTask implements Runnable {

    public final int option;
    public final FingerPrintLandingActivity activity;

    public FingerprintResetTask(FingerPrintLandingActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (option) {
            case 0:
                activity.biometricSwitch.setChecked(false);
                activity.biometricsActive = false;
                // This re-arms the prompt, so the next check of the switch authenticates again.
                activity.promptShowing = true;
                activity.skipPrompt = false;
                break;
            case 1:
                activity.showConfirmationDialog();
                break;
            default:
                activity.biometricSwitch.setChecked(false);
                activity.setLabelState(Boolean.FALSE);
                activity.setStatusText(false);
                break;
        }
    }
}
