package listeners;

import android.view.View;

import com.cyvivik.acctmgt.feature.pay.credit.autopay.on.PaymentAutoPayOnActivity;

/**
 * Action bar clicks of the use-AutoPay screen (PaymentAutoPayOnActivity): 0 the close button
 * leaves the screen, 1 the help text opens the how-AutoPay-works modal.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final PaymentAutoPayOnActivity activity;
    public final int action;

    public ClickActionListener(PaymentAutoPayOnActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            activity.onBackPressed();
        } else {
            activity.openModal("howAutoPayWorks");
        }
    }
}
