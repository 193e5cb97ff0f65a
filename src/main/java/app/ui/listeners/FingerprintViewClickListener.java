/*
 * View click listener for FingerPrintLandingActivity, chosen by option code. Option 0 returns
 * RESULT_OK and closes the screen with a transition. Any other value toggles the biometric switch,
 * but only while accessibility touch exploration is on.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.cyvivik.acctmgt.feature.settings.fingerprint.FingerPrintLandingActivity;

public final class FingerprintViewClickListener implements View.OnClickListener {

    public final int option;
    public final FingerPrintLandingActivity activity;

    public FingerprintViewClickListener(FingerPrintLandingActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View ignoredView) {
        switch (option) {
            case 0:
                activity.setResult(Activity.RESULT_OK);
                activity.finishWithTransition(3);
                break;
            default:
                AccessibilityManager accessibilityManager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
                // Both checks must pass; otherwise this click leaves the switch as it is.
                if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                    activity.biometricSwitch.toggle();
                }
                break;
        }
    }
}
