/*
 * Handles clicks on the forgot-referral-code screen. Action 0 behaves like the back button, and
 * any other value submits the entered email. A valid address is logged, progress is shown, and a
 * ForgotReferralCodeRequest is sent asynchronously through the presenter's rewards API;
 * ReferralCodeCallback later hides the progress and routes the result. For an invalid address no
 * request is sent, because the presenter has already shown the field error.
 */
package app.raf.forgot;

import android.view.View;

import com.cyvivik.acctmgt.data.network.accountrewards.model.ForgotReferralCodeRequest;
import com.cyvivik.acctmgt.feature.raf.forgot.ForgotReferralCodeActivity;

public final class ForgotReferralCodeClickListener implements View.OnClickListener {
    public final int action;
    public final ForgotReferralCodeActivity activity;

    public ForgotReferralCodeClickListener(ForgotReferralCodeActivity forgotReferralCodeActivity, int n) {
        this.action = n;
        this.activity = forgotReferralCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.activity.onBackPressed();
                return;
            default: {
                ForgotReferralCodeActivity activity = this.activity;
                ForgotReferralCodePresenter presenter = activity.presenter;
                String input = activity.inputField.getText().toString();
                String email = input.trim();
                if (presenter.validateEmail(email)) {
                    presenter.activity.logScreenEvent(null, "raf_email_submit", "Refer A Friend");
                    presenter.activity.showProgress();
                    ForgotReferralCodeRequest request = new ForgotReferralCodeRequest(email);
                    // enqueue returns right away, and ReferralCodeCallback runs once the call
                    // completes or fails.
                    presenter.accountRewardsService.getApi()
                            .retrieveCode("example-app-client", presenter.sharedPreferencesRepository.getHaloToken(), request)
                            .enqueue(new ReferralCodeCallback(presenter));
                }
                return;
            }
        }
    }
}
