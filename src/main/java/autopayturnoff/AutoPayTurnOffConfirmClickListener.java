package autopayturnoff;

import android.view.View;

import com.cyvivik.acctmgt.feature.settings.autopay.turnOff.confirm.AutoPayTurnOffConfirmActivity;

/**
 * Clicks of the AutoPay turn-off confirmation: 0 the close link leaves it; 1 the turn-off button
 * turns AutoPay off and, once the server took it, leaves it.
 */
public final class AutoPayTurnOffConfirmClickListener implements View.OnClickListener {
    public final AutoPayTurnOffConfirmActivity activity;
    public final int action;

    public AutoPayTurnOffConfirmClickListener(AutoPayTurnOffConfirmActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            activity.finishWithOk();
            return;
        }
        activity.confirmButtonAlt.setEnabled(false);
        activity.presenter.deleteAutomaticPayment(activity::finishWithOk);
    }
}
