/*
 * Shows the confirmation screen after a referral code recovery request. onCreate takes services
 * from the application ViewModelComponent and builds an AuthRepository as the screen's payment
 * presenter. It fills that presenter's remaining service fields, hands it to setPaymentLifecycle
 * and sets this activity as its view. It then shows the custom title, logs a screen event, and
 * attaches ForgotReferralCodeClickListener to the help and done buttons.
 */
package com.cyvivik.acctmgt.feature.raf.forgot.success;

import app.auth.BasePaymentPresenter;

import tour.AuthRepository;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import accessibility.ContentDescriptionDelegate;

import app.referral.ForgotReferralCodeClickListener;

import session.SessionStore;

import viewutil.ViewInflater;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;

public class ForgotReferralCodeSuccessActivity extends BaseActivity {

    public final ForgotReferralCodeSuccessActivity activity = this;
    public CricketButton doneButton;
    public View helpButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate call before the screen sets its own content;
        // without it the framework throws.
        super.onCreate(savedInstanceState);
        startFsPage("Forgot Referral Code Confirmation");
        setContentView(R.layout.activity_forgot_referral_code_success);
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.of(component.stringsRepositoryProvider);
        DependencyProvider.of(component.tempDataRepositoryProvider);
        // The presenter is held only in this local variable and handed to setPaymentLifecycle; the
        // activity keeps no field of its own for it.
        BasePaymentPresenter presenter = new AuthRepository(
                component.onlineAuthenticationServiceProvider.get(),
                component.authServiceProvider.get(),
                component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(),
                component.sessionStoreProvider.get(),
                5);
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.paymentsService = component.paymentsServiceProvider.get();
        presenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        presenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        presenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        // Registration happens after all service fields are filled, so whatever
        // setPaymentLifecycle does with the presenter sees it fully wired.
        setPaymentLifecycle(presenter);
        presenter.view = this;
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        supportActionBar.setCustomView(R.layout.layout_generic_title);
        // title_text exists only after setCustomView inflates layout_generic_title, so this lookup
        // must come after it. The title reuses the same string resource as the entry screen.
        TextView customTitle = (TextView) findViewById(R.id.title_text);
        customTitle.setText(R.string.title_forgot_referral_code);
        helpButton = findViewById(R.id.help_button);
        FS.setAccessibilityDelegate(helpButton, new ContentDescriptionDelegate());
        helpButton.setOnClickListener(new ForgotReferralCodeClickListener(this, 0));
        // Logs the screen with a null first argument, raf_code_status and Refer A Friend. It runs
        // once per onCreate, so a recreated activity logs again.
        logScreenEvent(null, "raf_code_status", "Refer A Friend");
        doneButton = (CricketButton) findViewById(R.id.forgot_referral_done_button);
        ViewInflater.setupView(doneButton);
        // Uses the same listener class as the help button, with argument 1 instead of 0.
        doneButton.setOnClickListener(new ForgotReferralCodeClickListener(this, 1));
    }
}
