/*
 * Screen shown after signing up: it puts a custom view titled "Create Account" into the support
 * action bar, then wires three exits. The back image sets RESULT_OK and finishes with the BACK
 * code. The done button opens FindUsernameActivity and the login link opens LoginActivity, both
 * with the START code. onPause finishes the activity, so any pause, including leaving through
 * either of those, closes this screen.
 */
package com.cyvivik.acctmgt.signup.response;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.login.LoginActivity;
import com.cyvivik.acctmgt.login.support.username.FindUsernameActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;

import common.ui.views.utils.ViewUtils;
import common.app.core.base.BaseActivity2;
import common.app.core.base.BaseView;
import common.app.core.accessibility.AccessibilityDelegate;

public class AccountCreationResponseActivity extends BaseActivity2 implements BaseView {
    public ActionBar customActionBar;
    public TextView titleView;
    public ImageView backImageView;
    /**
     * Anonymous click listeners below use this field as the Context for their intents, because
     * inside them this refers to the listener.
     */
    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_creation_response);

        customActionBar = getSupportActionBar();
        customActionBar.setDisplayHomeAsUpEnabled(true);
        customActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        LayoutInflater mInflater = getLayoutInflater();
        // Inflated with no parent, so the layout gets no params from one; the next line sets
        // MATCH_PARENT in both directions instead.
        View mCustomView = mInflater.inflate(R.layout.action_bar, null);
        mCustomView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        customActionBar.setCustomView(mCustomView);
        // After setCustomView the custom view sits inside the action bar's Toolbar, and the cast
        // relies on that. Zero insets let the custom view start at the edge instead of after the
        // Toolbar's default content inset.
        Toolbar parent = (Toolbar) mCustomView.getParent();
        parent.setContentInsetsAbsolute(0, 0);
        titleView =  findViewById(R.id.title_text);
        titleView.setText("Create Account");

        backImageView = findViewById(R.id.back_button);
        ViewUtils.setImageButtonAccessibility(backImageView);

        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is set before finishing so the calling screen receives RESULT_OK.
                setResult(RESULT_OK);
                finishWithCode(BaseActivity.ResultCode.BACK);
            }
        });

        CricketButton mDoneButton = findViewById(R.id.done_button);
        InstrumentInjector.setAccessibilityDelegate(mDoneButton, new AccessibilityDelegate());
        mDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent startMainActivityIntent = new Intent(context, FindUsernameActivity.class);
                startActivityWithCode(startMainActivityIntent, BaseActivity.ResultCode.START);
            }
        });

        CricketCmsWebView mCmsWebView = findViewById(R.id.information_webview);

        TextView mLoginLink = findViewById(R.id.login_link);
        InstrumentInjector.setAccessibilityDelegate(mLoginLink, new AccessibilityDelegate());
        mLoginLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent startLoginIntent = new Intent(context, LoginActivity.class);
                startActivityWithCode(startLoginIntent, BaseActivity.ResultCode.START);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Finishing on every pause means the back stack never returns to this screen once another
        // activity or the home screen covers it.
        finish();
    }
}
