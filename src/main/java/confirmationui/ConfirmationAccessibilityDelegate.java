package confirmationui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.cyvivik.acctmgt.feature.shop.confirmation.ActivityConfirmation;

/** The confirmation's spoken names: 0 the close icon, 1 the order number line read as a heading. */
public final class ConfirmationAccessibilityDelegate extends View.AccessibilityDelegate {
    public final ActivityConfirmation activity;
    public final int kind;

    public ConfirmationAccessibilityDelegate(ActivityConfirmation activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (kind == 0) {
            info.setContentDescription("Close button. Double tap to close.");
        } else {
            info.setHeading(true);
        }
    }
}
