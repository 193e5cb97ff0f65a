/*
 * Handles the links in the login troubleshoot view, with opt choosing the target. With 0 it opens
 * the privacy and terms screen, and with 1 it logs a help event and opens the login support
 * screen. With any other value it opens the phone unlock screen through the activity's transition
 * helper, using code 1.
 */
package com.cyvivik.acctmgt.feature.login.view;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.feature.login.support.LoginSupportActivity;
import com.cyvivik.acctmgt.feature.login.support.privacyTerms.LoginPrivacyTermsActivity;
import com.cyvivik.acctmgt.unlock.PhoneUnlockActivity;

public final class LoginTroubleshootClickListener implements View.OnClickListener {
    // 0: privacy policy, 1: troubleshoot, otherwise device unlock
    public final int opt;
    public final LoginTroubleshootView view;

    @Override
    public final void onClick(final View it) {
        switch (this.opt) {
            case 0: {
                final BaseActivity v = this.view.activity;
                v.startActivity(new Intent(v, LoginPrivacyTermsActivity.class));
                return;
            }
            case 1: {
                final BaseActivity v = this.view.activity;
                v.logScreenEvent(null, "login_help", "Login Help");
                v.startActivity(new Intent(v, LoginSupportActivity.class));
                return;
            }
            default: {
                final BaseActivity v = this.view.activity;
                // Unlike the other branches, this one goes through startActivityWithTransition
                // with code 1 instead of calling startActivity directly.
                v.startActivityWithTransition(1, new Intent(v, PhoneUnlockActivity.class));
                return;
            }
        }
    }

    public LoginTroubleshootClickListener(final LoginTroubleshootView view, final int opt) {
        this.opt = opt;
        this.view = view;
    }
}
