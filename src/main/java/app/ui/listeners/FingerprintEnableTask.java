/*
 * Runnable that puts FingerPrintLandingActivity into the enabled state: it checks the switch, sets
 * the label and status text to on, and marks biometrics active last.
 */
package app.ui.listeners;

import com.cyvivik.acctmgt.feature.settings.fingerprint.FingerPrintLandingActivity;

public final class FingerprintEnableTask implements Runnable {

    public final FingerPrintLandingActivity activity;

    public FingerprintEnableTask(FingerPrintLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.biometricSwitch.setChecked(true);
        activity.setLabelState(Boolean.TRUE);
        activity.setStatusText(true);
        activity.biometricsActive = true;
    }
}
