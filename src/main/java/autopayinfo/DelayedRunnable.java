package autopayinfo;

import android.view.accessibility.AccessibilityEvent;

import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.info.AutoPayTurnOnInformationActivity;

/**
 * A screen's delayed step, by index. 10: the AutoPay card screen moves focus to its title and has
 * screen readers announce it once the screen has settled.
 */
public final class DelayedRunnable implements Runnable {
    public final AutoPayTurnOnInformationActivity activity;
    public final int which;

    public DelayedRunnable(AutoPayTurnOnInformationActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void run() {
        if (which == 10 && activity.titleView != null) {
            activity.titleView.setFocusableInTouchMode(true);
            activity.titleView.requestFocus();
            activity.titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}
