package autopaylanding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.cyvivik.acctmgt.feature.settings.autopay.landing.AutoPayLandingActivity;
import com.cyvivik.acctmgt.feature.settings.autopay.turnOff.confirm.AutoPayTurnOffConfirmActivity;
import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.info.AutoPayTurnOnInformationActivity;
import com.cyvivik.acctmgt.feature.settings.autopay.turnOn.pin.AutoPayPinCheckActivity;

/**
 * Clicks of the AutoPay settings screen: 0 back, 1 the turn-off row (the turn-off confirmation),
 * 2 the switch: on while AutoPay is off goes to the PIN check when the account asks for its PIN,
 * else straight to the card; off while AutoPay is on goes to the turn-off confirmation.
 */
public final class AutoPayLandingClickListener implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public final AutoPayLandingActivity activity;
    public final int action;

    public AutoPayLandingClickListener(AutoPayLandingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            activity.setResult(Activity.RESULT_OK);
            activity.finishWithTransition(3);
        } else {
            activity.startActivityWithTransition(2, new Intent(activity, AutoPayTurnOffConfirmActivity.class));
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked && !activity.autoPayEnabled) {
            Intent intent = new Intent(activity, activity.presenter.userNeedsPinAuth
                    ? AutoPayPinCheckActivity.class : AutoPayTurnOnInformationActivity.class);
            intent.putExtra("edition_mode", false);
            activity.startActivityWithTransition(2, intent);
        } else if (!isChecked && activity.autoPayEnabled) {
            activity.startActivityWithTransition(2, new Intent(activity, AutoPayTurnOffConfirmActivity.class));
        }
    }
}
