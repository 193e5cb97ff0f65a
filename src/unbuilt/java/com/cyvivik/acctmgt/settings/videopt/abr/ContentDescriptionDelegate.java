/*
 * Gives a view a fixed content description for accessibility services, written into the node info
 * each time that info is built, so it overrides what the view would report itself.
 */
package com.cyvivik.acctmgt.settings.videopt.abr;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class ContentDescriptionDelegate extends View.AccessibilityDelegate {
    public final String description;

    public ContentDescriptionDelegate(VideoOptimizationABRActivity videoOptimizationABRActivity, String description) {
        this.description = description;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host,
                                                  AccessibilityNodeInfo info) {
        // super runs first so the default node fields are filled before the description overwrites
        // that one field.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setContentDescription(description);
    }
}
