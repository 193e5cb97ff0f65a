package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.cyvivik.acctmgt.feature.autopay.activities.AutoPayEnrollmentActivity;

/**
 * Clicks of the AutoPay enrollment offer: 0, 2 and 3 the terms texts (the CMS's AutoPay terms in a
 * modal), 1 Enroll now (only with the terms accepted: the caller gets RESULT_OK and the request
 * code it sent), 4 the tick (turns the terms box over), 5 close (as back).
 */
public final class EnrollmentClickListener implements View.OnClickListener {
    public final AutoPayEnrollmentActivity activity;
    public final int kind;

    public EnrollmentClickListener(AutoPayEnrollmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CheckBox termsBox = (CheckBox) activity.binding.termCheckBox;
        switch (kind) {
            case 1:
                if (termsBox.isChecked()) {
                    Intent result = new Intent();
                    result.putExtra("requestCode", activity.requestCode);
                    activity.setResult(Activity.RESULT_OK, result);
                    activity.finish();
                }
                return;
            case 4:
                termsBox.setChecked(!termsBox.isChecked());
                return;
            case 5:
                activity.onBackPressed();
                return;
            default:
                activity.presenter.showAutoPayTerms();
        }
    }
}
