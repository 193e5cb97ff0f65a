package autopayinfo;

import android.app.Activity;
import android.view.View;

import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.info.AutoPayTurnOnInformationActivity;

/** Clicks of the AutoPay card screen: 0 back and 2 close leave with an OK result, 3 continue. */
public final class ViewClickListener implements View.OnClickListener {
    public final AutoPayTurnOnInformationActivity activity;
    public final int action;

    public ViewClickListener(AutoPayTurnOnInformationActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 3) {
            activity.hideKeyboard();
            activity.presenter.submit();
            return;
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finishWithTransition(3);
    }
}
