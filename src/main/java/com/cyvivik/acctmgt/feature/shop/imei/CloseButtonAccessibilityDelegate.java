/*
 * Replaces a view's accessibility label with a fixed close-button description that screen readers
 * announce.
 */
package com.cyvivik.acctmgt.feature.shop.imei;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class CloseButtonAccessibilityDelegate extends View.AccessibilityDelegate {

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Set after the super call so this text overrides any description the default setup filled
        // in.
        info.setContentDescription("IMEI Close button. Double tap to close.");
    }
}
