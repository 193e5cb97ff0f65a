/*
 * Adds an accessibility click action to a view, labelled with what a tap will do: "Collapse" when
 * built with true, "Expand" otherwise.
 */
package app.faq;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ExpandCollapseDelegate extends AccessibilityDelegateCompat {
    /**
     * Fixed at construction, so a new delegate has to be attached whenever the row's state
     * changes, which the adapter does on every bind.
     */
    public final boolean expanded;

    public ExpandCollapseDelegate(boolean isExpanded) {
        expanded = isExpanded;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        AccessibilityNodeInfoCompat.AccessibilityActionCompat action =
                new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        expanded ? "Collapse" : "Expand");
        info.addAction(action);
    }
}
