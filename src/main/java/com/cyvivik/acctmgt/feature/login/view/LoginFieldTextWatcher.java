/*
 * Text watcher for the login form's fields, with opt 0 meaning the user name field and any other
 * value the password field. After each change it recomputes whether the sign-in button is
 * disabled. During each change it asks the input method to show the soft keyboard for its field.
 * The before-change hooks do nothing.
 */
package com.cyvivik.acctmgt.feature.login.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

public final class LoginFieldTextWatcher implements TextWatcher {
    // 0: user name field, otherwise password field
    public final int opt;
    public final LoginFormCardView view;

    private final void beforeUsernameChanged(final int start, final int count, final int after, final CharSequence s) {
    }

    private final void beforePasswordChanged(final int start, final int count, final int after, final CharSequence s) {
    }

    @Override
    public final void afterTextChanged(final Editable s) {
        switch (this.opt) {
            case 0:
                this.view.signInButton.setDisabled(this.view.userName.getErrors().size() != 0 || TextUtils.isEmpty((CharSequence)this.view.passwordField.getText().toString()));
                return;
            default:
                this.view.signInButton.setDisabled(this.view.passwordField.getFailedValidationMessages().size() != 0 || TextUtils.isEmpty((CharSequence)this.view.userName.getText().toString()));
                return;
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int count, final int after) {
        switch (this.opt) {
            case 0:
                ((InputMethodManager)this.view.activity.getSystemService("input_method")).showSoftInput(this.view.userName, InputMethodManager.SHOW_IMPLICIT);
                return;
            default:
                ((InputMethodManager)this.view.activity.getSystemService("input_method")).showSoftInput(this.view.passwordField, InputMethodManager.SHOW_IMPLICIT);
                return;
        }
    }

    public LoginFieldTextWatcher(final LoginFormCardView view, final int opt) {
        this.opt = opt;
        this.view = view;
    }
}
