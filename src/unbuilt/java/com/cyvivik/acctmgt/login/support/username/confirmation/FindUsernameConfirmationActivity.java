/*
 * Shows the outcome of a username lookup. onCreate builds the presenter, copies the three extras
 * sent by FindUsernameActivity onto it, and binds the message views and the two button layouts.
 * The presenter then calls the view methods to set the text, toggle the layouts, and wire either
 * the sent-state buttons or the not-found buttons. Each button starts the login, sign-up, username
 * search or password reset screen. The sent-state buttons also record an analytics screen name and
 * event first.
 */
package com.cyvivik.acctmgt.login.support.username.confirmation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.login.LoginActivity;
import com.cyvivik.acctmgt.login.support.password.ResetPswActivity;
import com.cyvivik.acctmgt.login.support.username.FindUsernameActivity;
import com.cyvivik.acctmgt.signup.SignUpActivity;

import app.account.core.accessibility.AccessibilityDelegate;
import app.account.core.common.util.AppUtils;
import app.account.core.di.AppComponent;
import app.account.core.login.support.username.confirmation.FindUsernameConfirmationClickListener;
import app.account.core.login.support.username.confirmation.FindUsernameConfirmationPresenter;
import app.account.core.login.support.username.confirmation.FindUsernameConfirmationView;

import dagger.internal.DoubleCheck;

public class FindUsernameConfirmationActivity extends BaseActivity implements FindUsernameConfirmationView {

    // Views
    public TextView messageView;
    /**
     * messageView shows plain text and messageHtmlView shows rendered HTML; the two layouts hold
     * the button groups the presenter toggles.
     */
    public TextView messageHtmlView;
    public LinearLayout primaryLayout;
    public LinearLayout secondaryLayout;

    // Presenter
    public FindUsernameConfirmationPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_username_confirmation);

        // Dependency injection
        AppComponent appComponent = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AppUtils.provideAnalyticsTracker(appComponent.appModule);
        preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        dependency = DoubleCheck.lazy(appComponent.stringsRepositoryProvider);
        DoubleCheck.lazy(appComponent.tempDataRepositoryProvider);

        // Four services are passed through the constructor, and the other four collaborators are
        // set as fields before the view is attached.
        FindUsernameConfirmationPresenter confirmationPresenter = new FindUsernameConfirmationPresenter(
                appComponent.authServiceProvider.get(),
                appComponent.encryptionServiceProvider.get(),
                appComponent.sharedPreferencesRepositoryProvider.get(),
                appComponent.sessionStoreProvider.get()
        );
        confirmationPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        confirmationPresenter.translationsService = appComponent.translationsServiceProvider.get();
        confirmationPresenter.cmsService = appComponent.cmsServiceProvider.get();
        confirmationPresenter.appConfig = appComponent.appConfig();
        this.presenter = confirmationPresenter;
        super.attachPresenter(confirmationPresenter);
        presenter.attachView(this);

        // Missing keys fall back to false, -1 and an empty string. For example, starting this
        // screen without errorCode leaves phoneNumberError at -1.
        Bundle extras = getIntent().getExtras();
        presenter.hasBeenFound = extras.getBoolean("hasBeenFound", false);
        presenter.phoneNumberError = extras.getInt("errorCode", -1);
        presenter.phoneNumber = extras.getString("phoneNumber", "");


        // Action bar
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        actionBar.setCustomView(R.layout.nav_title_back);
        actionBar.setTitle(getString(R.string.find_username));
        TextView titleTextView = (TextView) actionBar.getCustomView().findViewById(R.id.action_bar_title);
        titleTextView.setText(getString(R.string.find_username));
        ImageView ivBackBtn = (ImageView) findViewById(R.id.action_bar_back_icon);
        InstrumentInjector.setAccessibilityDelegate(ivBackBtn, new AccessibilityDelegate(""));
        ivBackBtn.setOnClickListener(new FindUsernameConfirmationClickListener(FindUsernameConfirmationActivity.this));

        // The setters below dereference these fields, so they depend on onCreate having already
        // run.
        messageView = (TextView) findViewById(R.id.message_view);
        messageHtmlView = (TextView) findViewById(R.id.message_html_view);
        primaryLayout = (LinearLayout) findViewById(R.id.primary_button_layout_confirmation);
        secondaryLayout = (LinearLayout) findViewById(R.id.secondary_button_layout_confirmation);
    }

    @Override
    public Context getContext() {
        // The presenter gets the application context, which outlives this activity.
        return getApplicationContext();
    }

    @Override
    public void setPrimaryLayoutVisible(boolean visible) {
        // GONE is used rather than INVISIBLE, so a hidden layout takes up no space.
        this.primaryLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSecondaryLayoutVisible(boolean visible) {
        this.secondaryLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMessage(String message) {
        this.messageView.setText(message);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void showHtmlMessage(String message) {
        // The single-argument fromHtml form is deprecated, hence the suppression. Tags in the
        // message are rendered as styled text.
        this.messageHtmlView.setText(Html.fromHtml(message));
    }

    @Override
    public void setupSentButtons() {
        // The buttons are looked up and wired only when the presenter picks the sent state.
        Button mBackLoginButton = (Button) findViewById(R.id.back_to_login_btn);
        TextView tvResend = (TextView) findViewById(R.id.resend_link);
        // The reset link uses the same id as in setupNotFoundButtons. setOnClickListener replaces
        // any earlier listener, so whichever method runs last decides its action.
        TextView tvResetPassword = (TextView) findViewById(R.id.reset_password_link);

        mBackLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each handler sets the screen name Username Sent before logging its own event, so
                // all three events are tied to that screen.
                analyticsTracker.setCurrentScreen(FindUsernameConfirmationActivity.this, "Username Sent", null);
                analyticsTracker.logEvent("forgot_username_goto_login", null);
                // This screen is not finished here, so it stays on the back stack below the login
                // screen.
                startActivity(new Intent(FindUsernameConfirmationActivity.this, LoginActivity.class));
            }
        });

        tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.setCurrentScreen(FindUsernameConfirmationActivity.this, "Username Sent", null);
                analyticsTracker.logEvent("forgot_username_resend_username", null);
                // Resend opens a new FindUsernameActivity, which loads a new captcha.
                startActivity(new Intent(FindUsernameConfirmationActivity.this, FindUsernameActivity.class));
            }
        });

        tvResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.setCurrentScreen(FindUsernameConfirmationActivity.this, "Username Sent", null);
                analyticsTracker.logEvent("forgot_username_reset_password", null);
                startActivity(new Intent(FindUsernameConfirmationActivity.this, ResetPswActivity.class));
            }
        });
    }

    @Override
    public void setupNotFoundButtons() {
        // The not-found buttons start their screens without recording any analytics.
        Button mSignUpButton = (Button) findViewById(R.id.sign_up_btn);
        TextView tvTry = (TextView) findViewById(R.id.try_again_link);
        TextView tvResetPassword = (TextView) findViewById(R.id.reset_password_link);

        mSignUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FindUsernameConfirmationActivity.this, SignUpActivity.class));
            }
        });

        tvTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FindUsernameConfirmationActivity.this, FindUsernameActivity.class));
            }
        });

        tvResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FindUsernameConfirmationActivity.this, ResetPswActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
