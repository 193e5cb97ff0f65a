/*
 * Handles clicks on the forgot-referral-code success screen, choosing behaviour by the action
 * number. Action 0 runs the screen's back handling, and any other value starts
 * ReferralCodeActivity with transition 2.
 */
package app.referral;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.raf.code.ReferralCodeActivity;
import com.cyvivik.acctmgt.feature.raf.forgot.success.ForgotReferralCodeSuccessActivity;

public final class ForgotReferralCodeClickListener implements View.OnClickListener {
    public final int action;
    public final ForgotReferralCodeSuccessActivity activity;

    public ForgotReferralCodeClickListener(ForgotReferralCodeSuccessActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                ForgotReferralCodeSuccessActivity context = this.activity;
                // The Intent is built from the screen's activity field, while the start call goes
                // through the screen itself.
                ForgotReferralCodeSuccessActivity activity = context.activity;
                context.startActivityWithTransition(2, new Intent(activity, ReferralCodeActivity.class));
                return;
        }
    }
}
