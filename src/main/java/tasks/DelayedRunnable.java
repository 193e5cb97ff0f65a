package tasks;

import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

/**
 * A screen's delayed step, by index. 25: the payment's AutoPay information moves focus to its
 * action bar title and has screen readers announce it once the screen has settled.
 */
public final class DelayedRunnable implements Runnable {
    public final int which;
    public final Object screen;
    public final TextView title;

    public DelayedRunnable(int which, Object screen, TextView title) {
        this.which = which;
        this.screen = screen;
        this.title = title;
    }

    @Override
    public void run() {
        if (which == 25 && title != null) {
            title.setFocusableInTouchMode(true);
            title.requestFocus();
            title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}
