package referralcode;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.raf.ReferAFriendActivity;
import com.cyvivik.acctmgt.feature.raf.code.ReferralCodeActivity;
import com.cyvivik.acctmgt.feature.raf.forgot.ForgotReferralCodeActivity;

/**
 * Taps on the referral code screen (written from its caller, ReferralCodeActivity): kind 0 the back
 * arrow (back to the Refer a Friend screen), kind 1 the link under the title (the forgotten-code
 * screen), kind 2 the submit button (redeems the entered code).
 */
public final class ReferralCodeClickListener implements View.OnClickListener {
    public final ReferralCodeActivity activity;
    public final int kind;

    public ReferralCodeClickListener(ReferralCodeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startActivityWithTransition(1, new Intent(activity, ReferAFriendActivity.class));
                activity.finish();
                return;
            case 1:
                activity.logEvent("raf_forgot_referral_code", null);
                activity.startActivityWithTransition(2, new Intent(activity, ForgotReferralCodeActivity.class));
                return;
            default:
                activity.presenter.redeemCode(activity.codeInputField.getText().toString());
        }
    }
}
