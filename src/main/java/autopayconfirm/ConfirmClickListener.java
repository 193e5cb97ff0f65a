package autopayconfirm;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.confirm.AutoPayTurnOnConfirmActivity;

/** Clicks of the AutoPay confirmation: 0 close and 1 done both go back to Home. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final AutoPayTurnOnConfirmActivity activity;
    public final int action;

    public ConfirmClickListener(AutoPayTurnOnConfirmActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, HomeActivityNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finishWithTransition(3);
    }
}
