/*
 * CategoryAdapter attaches this in place of the select delegate when a row is selected and not
 * expanded, so the label on the click action matches a tap that will deselect the row.
 */
package app.videos;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Screen readers announce a click as "UnSelect". Set only on the
 * selected row.
 */
public final class UnselectAccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        AccessibilityNodeInfoCompat.AccessibilityActionCompat action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, "UnSelect");
        info.addAction(action);
    }
}
