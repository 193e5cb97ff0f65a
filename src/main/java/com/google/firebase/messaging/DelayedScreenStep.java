package com.google.firebase.messaging;

import android.view.accessibility.AccessibilityEvent;

import com.cyvivik.acctmgt.feature.rating.RatingFragment;

/**
 * A screen's delayed step, picked by index (a class R8 placed in this package; the app's own
 * logic). 10: the rating sheet moves focus to its title and has screen readers announce it, once
 * the layout and animations have settled. 6: the AutoPay card entry shows its submit button once
 * the keyboard has closed. 20: the legacy shop's new number screen moves focus
 * back to its error line once the message shows. 21: the legacy shop's customer details screen does
 * the same for its error line.
 */
public final class DelayedScreenStep implements Runnable {
    public final Object owner;
    public final int which;

    public DelayedScreenStep(Object owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public void run() {
        if (which == 6) {
            ((com.cyvivik.acctmgt.feature.autopay.payment.AutopayCreditcardInfoActivity) owner).submitButton.setVisibility(android.view.View.VISIBLE);
            return;
        }
        if (which == 20) {
            com.cyvivik.acctmgt.feature.shop.newNumber.NewNumberActivity screen =
                    (com.cyvivik.acctmgt.feature.shop.newNumber.NewNumberActivity) owner;
            screen.errorText.requestFocus();
            screen.errorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else if (which == 21) {
            com.cyvivik.acctmgt.feature.shop.payment.ShoppingCustomerInfoActivity screen =
                    (com.cyvivik.acctmgt.feature.shop.payment.ShoppingCustomerInfoActivity) owner;
            screen.errorText.requestFocus();
            screen.errorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else if (which == 10) {
            RatingFragment fragment = (RatingFragment) owner;
            fragment.titleText.setFocusableInTouchMode(true);
            fragment.titleText.setFocusable(true);
            fragment.titleText.requestFocus();
            fragment.titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}
