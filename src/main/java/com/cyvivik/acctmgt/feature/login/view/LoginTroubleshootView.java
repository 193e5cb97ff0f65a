/*
 * Inflates the troubleshoot, privacy policy and device unlock links under the login form and wires
 * each to a LoginTroubleshootClickListener. The device unlock link and its divider are hidden at
 * construction. Public getters give access to every link and the divider.
 */
package com.cyvivik.acctmgt.feature.login.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import viewutil.ViewInflater;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.login.LoginActivity;

public class LoginTroubleshootView extends LinearLayoutCompat {
    public final TextView troubleShoot;
    public final TextView privacyPolicy;
    public final TextView deviceUnlock;
    public final View dividerDeviceUnlock;
    public final LoginActivity activity;

    /**
     * context is used to create the view, and activity is kept so the click listener can start
     * screens from it.
     */
    public LoginTroubleshootView(final LoginActivity context, final LayoutInflater inflater, final LoginActivity activity) {
        super(context);
        this.activity = activity;
        inflater.inflate(R.layout.view_login_troubleshoot, this, true);
        // Fills the parent in both directions.
        this.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.troubleShoot = (TextView)this.findViewById(R.id.tv_troubleshoot);
        this.privacyPolicy = (TextView)this.findViewById(R.id.tv_privacy_policy);
        this.deviceUnlock = (TextView)this.findViewById(R.id.tv_device_unlock);
        this.dividerDeviceUnlock = this.findViewById(R.id.divider_device_unlock);
        ViewInflater.setupView(this.troubleShoot);
        // Codes: troubleshoot is 1, privacy policy is 0, and device unlock is 2, which takes the
        // listener's default unlock branch.
        this.troubleShoot.setOnClickListener(new LoginTroubleshootClickListener(this, 1));
        ViewInflater.setupView(this.privacyPolicy);
        this.privacyPolicy.setOnClickListener(new LoginTroubleshootClickListener(this, 0));
        ViewInflater.setupView(this.deviceUnlock);
        this.deviceUnlock.setOnClickListener(new LoginTroubleshootClickListener(this, 2));
        // The unlock link is wired before it is hidden, so it works as soon as the link and its
        // divider are made visible again.
        this.deviceUnlock.setVisibility(View.GONE);
        this.dividerDeviceUnlock.setVisibility(View.GONE);
    }

    public TextView getDeviceUnlock() {
        return this.deviceUnlock;
    }

    public View getDividerDeviceUnlock() {
        return this.dividerDeviceUnlock;
    }

    public TextView getPrivacyPolicy() {
        return this.privacyPolicy;
    }

    public TextView getTroubleShoot() {
        return this.troubleShoot;
    }
}
