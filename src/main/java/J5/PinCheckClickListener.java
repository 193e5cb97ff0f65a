package J5;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.settings.email.UpdateEmailActivity;
import com.cyvivik.acctmgt.feature.settings.promo.PromotionalEmailActivity;
import com.cyvivik.acctmgt.feature.settings.promo.pin.PromotionalEmailPinCheckActivity;

/**
 * Clicks of the promotional email PIN check: 0 continue checks the PIN and goes on to the primary
 * email screen or to the promotional email screen (with the flag and address it was given), 1 back
 * and 2 the help link leave with an OK result.
 */
public final class PinCheckClickListener implements View.OnClickListener {
    public final PromotionalEmailPinCheckActivity activity;
    public final int action;

    public PinCheckClickListener(PromotionalEmailPinCheckActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action != 0) {
            activity.setResult(Activity.RESULT_OK);
            activity.finishWithTransition(3);
            return;
        }
        activity.hideKeyboard();
        activity.mPinCheckPresenter.verifyPin(activity.pinText.getText().toString(), () -> {
            Intent intent;
            if (activity.toPrimaryEmailActivity) {
                intent = new Intent(activity, UpdateEmailActivity.class);
            } else {
                intent = new Intent(activity, PromotionalEmailActivity.class);
                intent.putExtra("receiveEmails", activity.mReceiveEmails);
                intent.putExtra("emailAddress", activity.mEmailAddress);
            }
            activity.startActivityWithTransition(2, intent);
        });
    }
}
