/*
 * Handles the two links in the login create-account view, with opt choosing the action. With 0 it
 * starts CreateAccountConfirmUserActivity from the login activity. With any other value it builds
 * the quick pay address and hands it to the login presenter's view to open.
 */
package com.cyvivik.acctmgt.feature.login.view;

import app.login.LoginPresenter;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.feature.createaccount.confirm.CreateAccountConfirmUserActivity;

public final class LoginCreateAccountClickListener implements View.OnClickListener {
    // 0: create account, otherwise quick pay
    public final int opt;
    public final LoginCreateAccountView view;

    @Override
    public final void onClick(final View it) {
        switch (this.opt) {
            case 0: {
                final BaseActivity v = this.view.loginActivity;
                v.startActivity(new Intent(v, CreateAccountConfirmUserActivity.class));
                return;
            }
            default: {
                final LoginPresenter presenter = this.view.loginActivity.presenter;
                // The web_base_url string is joined directly to the fixed path, so any separator
                // between them must come from that resource. The fragment carries fixed tracking
                // query parameters.
                final String quickPayUrl = presenter.stringsRepository.getStringById(R.string.web_base_url) + "quickpay.html#/?utm_source=dalviZo&utm_medium=login&utm_campaign=quickpay";
                presenter.view.openUrl(quickPayUrl);
                return;
            }
        }
    }

    public LoginCreateAccountClickListener(final LoginCreateAccountView view, final int opt) {
        this.opt = opt;
        this.view = view;
    }
}
