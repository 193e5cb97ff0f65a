package bringnumber;

import android.view.accessibility.AccessibilityEvent;

import com.cyvivik.acctmgt.feature.shop.bringNumber.BringNumberActivity;

/** The bring-your-number screen's delayed step: 0 focuses the number found, for screen readers. */
public final class FocusRunnable implements Runnable {
    public final BringNumberActivity activity;
    public final int which;

    public FocusRunnable(BringNumberActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void run() {
        if (which == 0) {
            activity.resultText.requestFocus();
            activity.resultText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}
