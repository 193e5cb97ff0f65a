/*
 * Inflates the view that holds the create-account and quick pay links and wires their click
 * handlers. The create-account link and its divider are shown or removed once, in the constructor,
 * from a feature flag and the build environment. The quick pay link is wired in every case.
 */
package com.cyvivik.acctmgt.feature.login.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import analytics.AnalyticsTracker;

import viewutil.ViewInflater;

import com.google.android.gms.internal.mlkit_vision_barcode.BuildEnvironment;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.login.LoginActivity;

public class LoginCreateAccountView extends LinearLayoutCompat {
    public final LoginActivity loginActivity;
    public final TextView createAccount;
    /**
     * Stays true when no AnalyticsTracker is passed, so the link then shows on every build.
     */
    public boolean createAccountVisible = true;
    public final View dividerCreateAccount;
    public final TextView quickPay;

    /**
     * context and activity are both LoginActivity. context is the view's parent context and
     * supplies strings, and activity is kept for the click listeners.
     */
    public LoginCreateAccountView(final LoginActivity context, final LayoutInflater inflater, final LoginActivity activity, final AnalyticsTracker analyticsTracker) {
        super(context);
        this.loginActivity = activity;
        inflater.inflate(R.layout.view_login_create_account, this, true);
        this.createAccount = (TextView)this.findViewById(R.id.tv_create_account);
        this.dividerCreateAccount = this.findViewById(R.id.divider_create_account);
        this.quickPay = (TextView)this.findViewById(R.id.tv_quick_pay);
        // Example: with the flag false on a non-production build, the condition below is still
        // true and the link is shown. On a production build the same flag value hides it.
        if (analyticsTracker != null) {
            createAccountVisible = analyticsTracker.isFeatureEnabled("display_create_account_android_2122318166");
        }
        // The link is hidden only when the flag is false and BuildEnvironment.isProduction(BuildEnvironment.current()) is true. Hiding it
        // also hides its divider.
        if (createAccountVisible || !BuildEnvironment.isProduction(BuildEnvironment.current())) {
            // Only a visible link gets its accessibility description, setup and click listener. A
            // hidden link is left unwired.
            this.createAccount.setContentDescription((CharSequence)context.getString(R.string.login_create_account_description));
            ViewInflater.setupView(this.createAccount);
            this.createAccount.setOnClickListener(new LoginCreateAccountClickListener(this, 0));
        }
        else {
            this.createAccount.setVisibility(View.GONE);
            this.dividerCreateAccount.setVisibility(View.GONE);
        }

        // Quick pay uses opt 1, which is a non-zero value and so takes the listener's quick pay
        // branch. It is wired whatever the create-account flag holds.
        this.quickPay.setOnClickListener(new LoginCreateAccountClickListener(this, 1));
    }

    public TextView getCreateAccount() {
        return this.createAccount;
    }
}
