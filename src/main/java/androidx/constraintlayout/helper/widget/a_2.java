package androidx.constraintlayout.helper.widget;

import android.view.Gravity;
import android.view.View;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.cyvivik.acctmgt.feature.autopay.AutoBillPayActivity;
import com.cyvivik.acctmgt.feature.overview.views.UsageLayout;
import com.cyvivik.acctmgt.feature.pay.refill.validate.PaymentsRefillValidateActivity;

/**
 * App runnables that R8 parked in this ConstraintLayout class (not ConstraintLayout API), written
 * from the callers; kind picks the work:
 * 12: the overview's data gauge, drawn full at first, comes down to the data left;
 * 13: hides the AutoPay banner again, sliding it out at the top as it slid in;
 * 16: scrolls the refill screen to its bottom, so the focused refill card field is in view.
 */
public final class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                UsageLayout usage = (UsageLayout) target;
                usage.gauge.setValue(usage.limitMb - usage.usedMb);
                return;
            }
            case 13: {
                AutoBillPayActivity activity = (AutoBillPayActivity) target;
                Slide transition = new Slide(Gravity.TOP);
                transition.setDuration(500);
                TransitionManager.beginDelayedTransition(activity.transitionContainer, transition);
                activity.alertView.setVisibility(View.GONE);
                return;
            }
            default:
                ((PaymentsRefillValidateActivity) target).scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
}
