package confirmuser;

import android.view.View;

import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat;
import com.cyvivik.acctmgt.data.model.request.ResetPasswordRequest;
import com.cyvivik.acctmgt.feature.forgot.password.confirm.ConfirmUserActivity;

/**
 * Clicks of the forgot-password confirm-user screen. 0: toolbar back, 1: toolbar cancel (both
 * leave the screen), 2: submit - the entered user name and number are kept on the screen, the
 * form is locked and a verification code is requested for them.
 */
public final class ConfirmUserClickHandler implements View.OnClickListener {
    public final ConfirmUserActivity activity;
    public final int kind;

    public ConfirmUserClickHandler(ConfirmUserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                ConfirmUserActivity.navigateBack(activity);
                return;
            default:
                activity.logScreenEvent(null, "forgot_password_confirm_user_continue", "Forgot Password Confirm User");
                activity.pendingUsername = activity.formCard.getUsername().getText().toString();
                activity.pendingPhoneNumber = activity.formCard.phoneNumber.getText().toString();
                activity.setFormDisabled(true);
                ConfirmUserNavigator presenter = activity.presenter;
                presenter.passwordManagementService.getApi()
                        .generateVerificationCode("mycarrier-android",
                                new ResetPasswordRequest(activity.pendingUsername, CtnFormat.toTenDigits(activity.pendingPhoneNumber)))
                        .enqueue(new VerificationCodeRequestCallback(activity));
        }
    }
}
