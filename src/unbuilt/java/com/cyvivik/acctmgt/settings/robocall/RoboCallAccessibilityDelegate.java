/*
 * A view accessibility delegate that keeps the default node setup, then replaces the content
 * description with the string given at construction. The activity argument is accepted but not
 * stored.
 */
package com.cyvivik.acctmgt.settings.robocall;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class RoboCallAccessibilityDelegate extends View.AccessibilityDelegate {
    private final String description;

    public RoboCallAccessibilityDelegate(RoboCallActivity roboCallActivity, String description) {
        this.description = description;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(v, info);
        info.setContentDescription(description);
    }
}
