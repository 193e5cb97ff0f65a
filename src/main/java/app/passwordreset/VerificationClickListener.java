/*
 * Click handler for the verification screen, whose kind is fixed at construction and selects the
 * action. Kind 0 goes back, kind 1 closes the flow with RESULT_OK, and any other value submits the
 * entered code. Submitting reads the code, user name and phone number from the activity and sends
 * them through the presenter's password service; ResetPasswordCallback handles the reply.
 */
package app.passwordreset;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat;
import com.cyvivik.acctmgt.data.model.request.ValidateVerificationCodeRequest;
import com.cyvivik.acctmgt.feature.forgot.password.verify.VerificationCodeActivity;

public final class VerificationClickListener implements View.OnClickListener {
    public final int kind;
    public final VerificationCodeActivity activity;

    public VerificationClickListener(VerificationCodeActivity forgotCodeActivity, int kind) {
        this.kind = kind;
        this.activity = forgotCodeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VerificationCodeActivity repairEggActivity = this.activity;
        // Every kind outside 0 and 1, including negative values, falls through to the submit
        // branch.
        switch (this.kind) {
            case 0:
                int backDefault = VerificationCodeActivity.DEFAULT_ZERO;
                repairEggActivity.onBackPressed();
                return;
            case 1:
                int closeDefault = VerificationCodeActivity.DEFAULT_ZERO;
                // The result is set before the flow closes so the caller receives it.
                repairEggActivity.setResult(Activity.RESULT_OK);
                repairEggActivity.finishWithTransition(3);
                return;
            default:
                int continueDefault = VerificationCodeActivity.DEFAULT_ZERO;
                repairEggActivity.logScreenEvent(null, "forgot_password_verify_continue", "Forgot Password Verification Code");
                // The code is read exactly as typed; no trimming or length check happens before it
                // is sent.
                String verificationCode = repairEggActivity.formView.getVerificationCode().getText().toString();
                VerificationPresenter verificationPresenter = repairEggActivity.presenter;
                String userName = repairEggActivity.userName;
                String phoneNumber = repairEggActivity.phoneNumber;
                // Loading is switched on before enqueueing, and ResetPasswordCallback switches it
                // off on every outcome. The phone number goes through CtnFormat.toTenDigits before it is sent.
                verificationPresenter.activity.submitButton.setLoading(true);
                // enqueue runs the request asynchronously, so this method returns at once and the
                // loading state lasts until the callback runs.
                verificationPresenter.passwordService.getApi().validateVerificationCode("sample-android", new ValidateVerificationCodeRequest(verificationCode, userName, CtnFormat.toTenDigits(phoneNumber))).enqueue(new ResetPasswordCallback(verificationPresenter));
                return;
        }
    }
}
