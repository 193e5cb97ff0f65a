/*
 * Customizes how an accessibility service reads one view in a cart item. The view is visited after
 * the layout's price view, and its announced text is replaced with the given description.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.cyvivik.acctmgt.design.listitem.CricketCartItemLinearLayout;

public final class ButtonAccessibilityDelegate extends View.AccessibilityDelegate {
    public final String description;
    public final CricketCartItemLinearLayout layout;

    public ButtonAccessibilityDelegate(CricketCartItemLinearLayout layout, String desc) {
        this.layout = layout;
        this.description = desc;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        info.setTraversalAfter(layout.price);
        super.onInitializeAccessibilityNodeInfo(view, info);
        // This is set after super so it overrides the description super filled in. No space is
        // added, so a description of "Remove " is read as "Remove button.".
        info.setContentDescription(description + "button.");
    }
}
