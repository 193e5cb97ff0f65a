package widgets;

import android.view.View;
import android.widget.CompoundButton;

import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.feature.autopay.activities.AutoPayEnrollmentActivity;

/**
 * Check changes of a screen's box; kind 1: the AutoPay enrollment offer's terms box (the tick
 * shows and Enroll now is on only while the terms are accepted; screen readers hear which).
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AutoPayEnrollmentActivity activity = (AutoPayEnrollmentActivity) target;
        buttonView.setContentDescription(isChecked ? "Terms and conditions are currently accepted" : "Terms and conditions are currently declined");
        activity.binding.tickImage.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
        ((CricketButton) activity.binding.enrollNowButton).setDisabled(!isChecked);
    }
}
