/*
 * Handles clicks on the video optimization screen, with the behavior chosen by the action code
 * fixed at construction. Codes 0 and 1 both return RESULT_OK and close the activity with
 * transition 3. Code 2 shows the learn-more message. Any other code toggles the switch when touch
 * exploration is on.
 */
package app.settings.videopt;

import accessibility.ContentDescriptionDelegate;
import android.app.Activity;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.settings.videopt.abr.VideoOptimizationABRActivity;

public final class AbrClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2 takes the accessibility toggle
     * path.
     */
    public final int action;
    public final VideoOptimizationABRActivity activity;

    public AbrClickListener(VideoOptimizationABRActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                VideoOptimizationABRActivity activity = this.activity;
                // It is set before closing so the caller receives it.
                activity.setResult(Activity.RESULT_OK);
                activity.finishWithTransition(3);
                return;
            case 1:
                VideoOptimizationABRActivity activity2 = this.activity;
                activity2.setResult(Activity.RESULT_OK);
                activity2.finishWithTransition(3);
                return;
            case 2:
                VideoOptimizationABRActivity activity3 = this.activity;
                activity3.showMessage(activity3.getResources().getString(R.string.abr_learn_more_message));
                return;
            default:
                VideoOptimizationABRActivity activity4 = this.activity;
                AccessibilityManager accessibilityManager = (AccessibilityManager) activity4.getSystemService("accessibility");
                // The toggle happens only when accessibility with touch exploration is on and the
                // presenter allows changes; otherwise the click does nothing.
                if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled() && activity4.presenter.allowedToChangePreference) {
                    activity4.abrSwitch.toggle();
                    // The summary is rebuilt from the new checked state, so the details layout's
                    // spoken description matches the switch after the toggle.
                    String switchText = activity4.presenter.buildSummaryText(activity4.abrSwitch.isChecked());
                    FS.setAccessibilityDelegate(activity4.detailsLayout, new ContentDescriptionDelegate(switchText, 2));
                }
                return;
        }
    }
}
