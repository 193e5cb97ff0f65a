/*
 * Fixes where a view falls in the screen reader's reading order inside a cart item, relative to
 * the layout's title and price views, with kind choosing the rule.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.cyvivik.acctmgt.design.listitem.CricketCartItemLinearLayout;

public final class CartItemTraversalDelegate extends View.AccessibilityDelegate {
    public final CricketCartItemLinearLayout layout;
    public final int kind;

    public CartItemTraversalDelegate(CricketCartItemLinearLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        // Kind 0 only places the view after the title. Every other kind also places it before the
        // price, so it is read between title and price.
        switch (this.kind) {
            case 0:
                info.setTraversalAfter(this.layout.title);
                super.onInitializeAccessibilityNodeInfo(view, info);
                return;
            default:
                info.setTraversalAfter(this.layout.title);
                info.setTraversalBefore(this.layout.price);
                super.onInitializeAccessibilityNodeInfo(view, info);
        }
    }
}
