package robocall;

import android.app.Activity;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.cyvivik.acctmgt.feature.settings.robocall.RoboCallActivity;

/**
 * Taps of the call defense screen: 0 the back arrow and 1 the close text both leave with
 * RESULT_OK; 2 the details row flips the switch for touch-exploration users when the line is
 * eligible.
 */
public final class RoboCallClickListener implements View.OnClickListener {
    public final RoboCallActivity activity;
    public final int action;

    public RoboCallClickListener(RoboCallActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
            case 1:
                activity.setResult(Activity.RESULT_OK);
                activity.finishWithTransition(3);
                return;
            default:
                AccessibilityManager accessibilityManager = (AccessibilityManager) activity.getSystemService("accessibility");
                if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled() && activity.presenter.eligible) {
                    activity.robocallSwitch.toggle();
                }
                return;
        }
    }
}
