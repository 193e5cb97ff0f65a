/*
 * Shows the screen where a user enters a phone number to recover a referral code. onCreate pulls
 * its services from the application-wide ViewModelComponent and builds a
 * ForgotReferralCodePresenter from them. It fills the presenter's remaining service fields and
 * points the presenter back at this activity as both its activity and its view. It then sets a
 * custom action bar title and attaches listeners: ForgotReferralCodeClickListener on the help and
 * submit buttons, and InputTextWatcher on the phone number text.
 */
package com.cyvivik.acctmgt.feature.raf.forgot;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import accessibility.ContentDescriptionDelegate;

import app.raf.forgot.ForgotReferralCodeClickListener;

import app.raf.forgot.ForgotReferralCodePresenter;

import app.ui.input.InputTextWatcher;

import session.SessionStore;

import viewutil.ViewInflater;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.accountrewards.AccountRewardsService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;
import com.cyvivik.acctmgt.di.CricketApplication;

public class ForgotReferralCodeActivity extends BaseActivity {

    public final ForgotReferralCodeActivity activity = this;
    /**
     * Assigned only in onCreate, so it is null until onCreate has run and nothing may read it
     * earlier.
     */
    public ForgotReferralCodePresenter presenter;

    public CricketFloatingLabelInputField inputField;
    public CricketButton submitButton;
    public View helpButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate call; if it is skipped, the framework throws.
        super.onCreate(savedInstanceState);
        startFsPage("Forgot Referral Code");
        // The layout must be set before any findViewById below, because those lookups return null
        // while no content view exists.
        setContentView(R.layout.activity_forgot_referral_code);
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.of(component.stringsRepositoryProvider);
        DependencyProvider.of(component.tempDataRepositoryProvider);
        // The constructor takes six services, and the rest are assigned to public fields right
        // after it, so the presenter is fully wired only once those assignments finish. The
        // account rewards service comes from its provider as a wider type and is cast, which
        // throws ClassCastException if the object is a different type.
        presenter = new ForgotReferralCodePresenter(
                component.onlineAuthenticationServiceProvider.get(),
                component.authServiceProvider.get(),
                component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(),
                component.sessionStoreProvider.get(),
                (AccountRewardsService) component.accountRewardsServiceProvider.get());
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.paymentsService = component.paymentsServiceProvider.get();
        presenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        presenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        presenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        setPaymentLifecycle(presenter);
        // presenter.activity and presenter.view both point at this activity, so the presenter can
        // reach the screen through either field.
        presenter.activity = this;
        presenter.view = this;
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // title_text belongs to the custom action bar layout, so it can be found only after
        // setCustomView has inflated that layout.
        supportActionBar.setCustomView(R.layout.layout_generic_title);
        TextView customTitle = (TextView) findViewById(R.id.title_text);
        customTitle.setText(R.string.title_forgot_referral_code);
        helpButton = findViewById(R.id.help_button);
        FS.setAccessibilityDelegate(helpButton, new ContentDescriptionDelegate());
        // Both buttons use ForgotReferralCodeClickListener, and the only difference between them
        // is the integer argument: 0 for help and 1 for submit.
        helpButton.setOnClickListener(new ForgotReferralCodeClickListener(this, 0));
        inputField = (CricketFloatingLabelInputField) findViewById(R.id.phone_number_input_field);
        InputTextWatcher textWatcher = new InputTextWatcher(this, 5);
        // The watcher is attached to the field's inner EditText, so it is called on each edit of
        // the phone number text.
        inputField.editText.addTextChangedListener(textWatcher);
        submitButton = (CricketButton) findViewById(R.id.forgot_referral_button);
        ViewInflater.setupView(submitButton);
        submitButton.setOnClickListener(new ForgotReferralCodeClickListener(this, 1));
    }
}
