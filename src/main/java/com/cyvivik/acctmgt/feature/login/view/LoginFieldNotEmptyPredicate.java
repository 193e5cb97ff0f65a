package com.cyvivik.acctmgt.feature.login.view;

import rx.functions.Func1;

/**
 * Validator test that a field holds text. It returns a boxed Boolean through Func1.
 */
public final class LoginFieldNotEmptyPredicate implements Func1 {
    // 0: password field, otherwise user name field
    public final int opt;
    public final LoginFormCardView view;

    @Override
    public final Object call(final Object it) {
        switch (this.opt) {
            case 0:
                // Whitespace counts as text; only a zero-length value fails.
                return !this.view.passwordField.getText().toString().isEmpty();
            default:
                return !this.view.userName.getText().toString().isEmpty();
        }
    }

    public LoginFieldNotEmptyPredicate(final LoginFormCardView view, final int opt) {
        this.opt = opt;
        this.view = view;
    }
}
