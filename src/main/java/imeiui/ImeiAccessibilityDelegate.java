package imeiui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.cyvivik.acctmgt.feature.shop.imei.ImeiCheckActivity;

/** What screen readers say for the IMEI screen's close button (0) and continue layout (1). */
public final class ImeiAccessibilityDelegate extends View.AccessibilityDelegate {
    public final ImeiCheckActivity activity;
    public final int target;

    public ImeiAccessibilityDelegate(ImeiCheckActivity activity, int target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (target == 0) {
            info.setContentDescription("IMEI Close button. Double tap to close.");
        } else {
            info.setContentDescription(activity.continueButton.getText().toString() + " Button. Double Tap to Select");
        }
    }
}
