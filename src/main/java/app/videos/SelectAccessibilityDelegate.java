/*
 * Accessibility delegate that labels a row's click action "Select" for screen readers.
 * CategoryAdapter sets it on every category row and replaces it on the selected row.
 */
package app.videos;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class SelectAccessibilityDelegate extends AccessibilityDelegateCompat {

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        AccessibilityNodeInfoCompat.AccessibilityActionCompat action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, "Select");
        info.addAction(action);
    }
}
