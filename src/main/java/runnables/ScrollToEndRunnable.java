package runnables;

import android.view.View;

import com.cyvivik.acctmgt.feature.settings.pin.PinSecurityActivity;

/**
 * Posted scrolls; case 9 brings the end of the PIN security screen's panel into view once the
 * panel just made visible has been laid out.
 */
public final class ScrollToEndRunnable implements Runnable {
    public final PinSecurityActivity activity;
    public final int action;

    public ScrollToEndRunnable(PinSecurityActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        if (action == 9) {
            activity.scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
}
