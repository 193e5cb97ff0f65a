package porting;

import android.view.accessibility.AccessibilityEvent;

import com.cyvivik.acctmgt.feature.shop.portingInfo.PortingInfoActivity;

/** The port-in details screen's delayed steps: 0 focuses the submit button once shown, 1 the message. */
public final class PortingInfoRunnable implements Runnable {
    public final PortingInfoActivity activity;
    public final int which;

    public PortingInfoRunnable(PortingInfoActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void run() {
        if (which == 0) {
            activity.submitButton.requestFocus();
            activity.submitButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else {
            activity.title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}
