/*
 * Handles clicks on the login form, with opt 0 starting biometric authentication, 1 opening
 * sign-in help, and any other value submitting the form. Submitting logs analytics and FS events,
 * reads the credentials and checkbox from the login activity, and normalizes the user name with
 * CtnFormat. It starts the sign-in challenge only when both fields pass validation.
 */
package com.cyvivik.acctmgt.feature.login.view;

import android.content.Intent;
import android.view.View;

import com.fullstory.FS;
import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.feature.forgot.password.confirm.ConfirmUserActivity;
import com.cyvivik.acctmgt.feature.login.LoginActivity;

import java.util.HashMap;

public final class LoginFormClickListener implements View.OnClickListener {
    // 0: fingerprint, 1: sign-in help, otherwise sign in
    public final int opt;
    public final LoginFormCardView view;

    @Override
    public final void onClick(final View it) {
        switch (this.opt) {
            case 0:
                this.view.loginActivity.startBiometricAuth();
                return;
            case 1: {
                final BaseActivity activity = this.view.loginActivity;
                // The help event is logged before the confirm-user screen is started.
                activity.logScreenEvent(null, "login_help", "Login Help");
                activity.startActivity(new Intent(activity, ConfirmUserActivity.class));
                return;
            }
            default: {
                final LoginFormCardView form = this.view;
                final LoginActivity activity = form.loginActivity;
                activity.logScreenEvent(null, "signin_events", "Sign In");
                final String usernameString = form.userName.getText().toString();
                final HashMap<String, String> properties = new HashMap<>();
                // The typed user name text is sent as the User_name_str property of the FS event,
                // before any normalization or validation.
                properties.put("User_name_str", usernameString);
                FS.event("Customer Username", properties);
                // The event above reads the form's own field, but the credentials sent to sign-in
                // are read from the activity's usernameField and passwordField.
                String username = activity.usernameField.getText().toString();
                // The username becomes CtnFormat.toTenDigits's result unless that result is "NOT_A_PHONE_NUMBER";
                // in that case the raw text is kept.
                if (!CtnFormat.toTenDigits(username).equals("NOT_A_PHONE_NUMBER")) {
                    username = CtnFormat.toTenDigits(username);
                }
                final String password = activity.passwordField.getText().toString();
                final boolean keepSignedIn = activity.keepMeSignedInBox.isChecked();
                // If either field has validation errors, the method returns without showing
                // progress or starting a challenge. The button's disabled state is tracked
                // separately by the text watchers.
                if (activity.passwordField.getFailedValidationMessages().isEmpty() && activity.usernameField.getErrors().isEmpty()) {
                    activity.showProgress();
                    // loginType is set before the challenge starts, so the activity sees
                    // "Standard" for a password sign-in, unlike the biometric path.
                    activity.loginType = "Standard";
                    if (keepSignedIn) {
                        activity.logScreenEvent(null, "keep_me_signed_in", "Sign In");
                    }
                    // The last argument is always false on this path.
                    activity.initSelteviaChallenge(username, password, keepSignedIn, false);
                }
                return;
            }
        }
    }

    public LoginFormClickListener(final LoginFormCardView view, final int opt) {
        this.opt = opt;
        this.view = view;
    }
}
