package imeiui;

import android.view.accessibility.AccessibilityEvent;

import com.cyvivik.acctmgt.feature.shop.imei.ImeiCheckActivity;

/** Run a moment after the IMEI screen changed: 0 focuses the error page, 1 the disabled continue. */
public final class ImeiDelayedAction implements Runnable {
    public final ImeiCheckActivity activity;
    public final int action;

    public ImeiDelayedAction(ImeiCheckActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 0) {
            activity.faqWebView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else {
            activity.continueButtonLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}
