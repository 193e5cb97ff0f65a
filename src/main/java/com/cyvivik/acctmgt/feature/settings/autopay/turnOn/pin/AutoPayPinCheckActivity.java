/*
 * Builds a PIN entry screen titled "Auto Pay PIN". It fills the base activity's shared fields and
 * a new AutoPayPinPresenter from the application component, then registers that presenter as the
 * payment lifecycle and as its own view. After the layout is inflated it binds a PIN field limited
 * to four characters, a styled continue button, a close icon and a help link. All three clickable
 * views share AutoPayPinClickListener, told apart by the codes 0, 1 and 2. Dependencies are
 * resolved before the presenter is built, and views are looked up only after setContentView.
 */
package com.cyvivik.acctmgt.feature.settings.autopay.turnOn.pin;

import android.view.View;

import app.di2.ViewModelComponent;
import helpers.AccessibilityExt;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.edittext.CricketInputField;
import com.cyvivik.acctmgt.di.CricketApplication;

import autopaypin.AutoPayPinClickListener;
import autopaypin.AutoPayPinPresenter;
import autopaypin.AutoPayPinView;
import buttons.ButtonUtils;
import analytics.AnalyticsTracker;
import com.google.common.base.Preconditions;
import dependency.DependencyProvider;
import session.SessionStore;

/**
 * Acts as the AutoPayPinView that the presenter drives, so the presenter's view callbacks land on
 * this activity.
 */
public class AutoPayPinCheckActivity extends BaseActivity implements AutoPayPinView {

    /**
     * Filled eagerly in onCreate, unlike the lazily resolved stringsProvider in the base class.
     */
    public StringsRepository stringsRepository;

    /**
     * Built by hand in each onCreate rather than injected, so every new instance of this activity
     * gets its own presenter.
     */
    public AutoPayPinPresenter presenter;

    public CricketInputField pinInput;

    public CricketButton continueButton;

    public ImageView closeIcon;

    public TextView helpLink;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Auto Pay PIN");
        // Must run before any findViewById below; otherwise those lookups find no views.
        setContentView(R.layout.activity_autopay_pin);

        // Resolve dependencies from the application component
        ViewModelComponent appComponent = CricketApplication.component;
        // checkNotNull throws NullPointerException when a provider yields null, so onCreate stops
        // here instead of failing later on first use.
        FirebaseAnalytics analytics = appComponent.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(analytics);
        firebaseAnalytics = analytics;
        AnalyticsTracker tracker = appComponent.analyticsTrackerProvider.get();
        Preconditions.checkNotNull(tracker);
        analyticsTracker = tracker;
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        encryptionService = appComponent.encryptionServiceProvider.get();
        // Wrapped lazily, so the strings repository is resolved only when first read.
        stringsProvider = DependencyProvider.lazy(appComponent.stringsRepositoryProvider);
        DependencyProvider.lazy(appComponent.tempDataRepositoryProvider);

        OnlineAuthenticationService onlineAuthenticationService = appComponent.onlineAuthenticationServiceProvider.get();
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService presenterEncryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore configProvider = appComponent.sessionStoreProvider.get();
        PaymentsService paymentsService = appComponent.paymentsServiceProvider.get();
        TempDataRepository tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        // Only five collaborators go through the constructor; the rest are assigned as fields
        // right after, so the presenter is complete only once the assignments through the
        // presenter assignment below have run.
        AutoPayPinPresenter autoPayPinPresenter = new AutoPayPinPresenter(onlineAuthenticationService, authService, presenterEncryptionService, preferencesRepository, configProvider);
        autoPayPinPresenter.paymentsService = paymentsService;
        autoPayPinPresenter.autoPayTempDataRepository = tempDataRepository;
        autoPayPinPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        autoPayPinPresenter.cacheStore = appComponent.cacheStoreProvider.get();
        autoPayPinPresenter.cmsService = appComponent.cmsServiceProvider.get();
        autoPayPinPresenter.applicationIdentifierService = appComponent.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = appComponent.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        autoPayPinPresenter.firebaseAnalytics = presenterAnalytics;
        presenter = autoPayPinPresenter;
        stringsRepository = appComponent.stringsRepositoryProvider.get();

        // The presenter is registered and linked as both view and base view only after all of its
        // fields are filled.
        setPaymentLifecycle(presenter);
        presenter.baseView = this;
        presenter.view = this;

        pinInput = (CricketInputField) findViewById(R.id.pin_entry);
        continueButton = (CricketButton) findViewById(R.id.continue_button);

        // LengthFilter caps the text at four characters, so pasting "12345" leaves "1234" in the
        // field.
        InputFilter[] filters = {new InputFilter.LengthFilter(4)};
        pinInput.setTextFilters(filters);
        continueButton = (CricketButton) findViewById(R.id.continue_button);
        ButtonUtils.styleButton(continueButton);
        // Code 0 marks the continue button; the close icon uses 1 and the help link uses 2 with
        // the same listener class.
        continueButton.setOnClickListener(new AutoPayPinClickListener(this, 0));

        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Replaces the default title with a centered-title layout; this relies on
        // DISPLAY_SHOW_CUSTOM being set on the line above.
        supportActionBar.setCustomView(R.layout.layout_action_bar_title_center);

        closeIcon = (ImageView) findViewById(R.id.icon_clear);
        AccessibilityExt.applyAccessibility(View.VISIBLE, closeIcon);
        closeIcon.setOnClickListener(new AutoPayPinClickListener(this, 1));

        helpLink = (TextView) findViewById(R.id.help_link);
        androidx.core.view.a_2.announceWithText(helpLink);
        helpLink.setOnClickListener(new AutoPayPinClickListener(this, 2));
    }
}
