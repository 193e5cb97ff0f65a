package app.passwordchange;

import android.view.View;

import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.ChangePasswordRequest;
import com.cyvivik.acctmgt.feature.forgot.password.change.ChangePasswordActivity;

/**
 * Handles clicks on the change-password screen. Type 0 goes back, type 1 finishes with RESULT_OK
 * at step 3, and any other type submits the new password.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {

    // MARK: - Properties
    public final ChangePasswordActivity activity;
    public final int type;

    // MARK: - Constructor
    public ChangePasswordClickListener(ChangePasswordActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // MARK: - Implementation
    @Override
    public void onClick(View v) {
        ChangePasswordActivity activity = this.activity;
        switch (this.type) {
            case 0: ChangePasswordActivity.navigateBack(activity); return;

            case 1: {
                int requestCode = ChangePasswordActivity.DEFAULT_FLAGS;
                activity.setResult(ChangePasswordActivity.RESULT_OK);
                activity.finishWithTransition(3);
                return;
            }

            default: {
                int requestCode = ChangePasswordActivity.DEFAULT_FLAGS;
                activity.logScreenEvent(null, "forgot_password_create_change_password", "Forgot Password Change Password");
                PasswordChangePresenter mPresenter = activity.presenter;
                String phoneNumber = activity.phoneNumber;
                String password = activity.formCardView.getNewPassword().getText().toString();
                String verificationCode = activity.verificationCode;
                String username = activity.userName;

                // The form is disabled and loading turned on before validation. Every exit path,
                // here or in PasswordChangeCallback, turns both back.
                mPresenter.activity.enableForm(false);
                mPresenter.activity.submitButton.setLoading(true);
                // Rejects a password that contains the phone number in the form produced by CtnFormat.toTenDigits,
                // or that contains the username ignoring case. A null username throws here. An
                // empty username always fails, because every string contains "".
                if (!password.contains(CtnFormat.toTenDigits(phoneNumber)) && !password.toLowerCase().contains(username.toLowerCase())) {
                    // On success the request goes out and the form stays loading until
                    // PasswordChangeCallback resets it.
                    mPresenter.passwordService.getApi().changePassword(
                        "acmeapp-android",
                        new ChangePasswordRequest(CtnFormat.toTenDigits(phoneNumber), password, verificationCode, username)
                    ).enqueue(new PasswordChangeCallback(mPresenter, password));
                    return;
                }
                // A local rejection is reported through the same endpoint error path as a server
                // error.
                mPresenter.handleEndpointError("INCORRECT_NEW_PASSWORD", "/restservices/passwordmanagement/v1/passwords/forgot");
                mPresenter.activity.submitButton.setLoading(false);
                mPresenter.activity.enableForm(true);
                return;
            }
        }
    }
}
