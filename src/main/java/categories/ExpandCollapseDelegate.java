/*
 * Accessibility delegate whose click action label reflects a state fixed at construction: Collapse
 * when expanded is true, Expand otherwise. FaqAdapter creates a new one on every bind to match the
 * row's current state.
 */
package categories;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ExpandCollapseDelegate extends AccessibilityDelegateCompat {
    /**
     * Never changes after construction, so a state change needs a new delegate instance.
     */
    public final boolean expanded;

    public ExpandCollapseDelegate(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        String action;
        if (this.expanded) {
            action = "Collapse";
        } else {
            action = "Expand";
        }

        // This relabels the existing click for screen
        // readers.
        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, action));
    }
}
