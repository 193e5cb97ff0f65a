/*
 * Focus listener for the login form's two input fields, with opt choosing the field. On gaining
 * focus it sets that field's hint from the password or user name string. On losing focus it leaves
 * the hint as it was.
 */
package com.cyvivik.acctmgt.feature.login.view;

import android.view.View;
import com.cyvivik.acctmgt.R;

public final class LoginFieldFocusListener implements View.OnFocusChangeListener {
    // 0: password field, otherwise user name field
    public final int opt;
    public final LoginFormCardView view;

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        final LoginFormCardView form = this.view;
        switch (this.opt) {
            case 0:
                if (hasFocus) {
                    form.passwordField.setHint(form.activity.getString(R.string.login_password_hint));
                } else {
                    int none = LoginFormCardView.NONE;
                }
                return;
            default:
                if (hasFocus) {
                    form.userName.setHint(form.activity.getString(R.string.login_username_hint));
                } else {
                    int none = LoginFormCardView.NONE;
                }
                return;
        }
    }

    public LoginFieldFocusListener(final LoginFormCardView view, final int opt) {
        this.opt = opt;
        this.view = view;
    }
}
