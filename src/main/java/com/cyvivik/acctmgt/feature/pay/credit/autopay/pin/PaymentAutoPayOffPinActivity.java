/*
 * Sets up the screen where a user enters a PIN in the auto-pay-off payment flow. onCreate takes
 * every collaborator from the static CricketApplication.component. It builds a
 * PaymentAutoPayOffPinPresenter from five constructor services and six fields set afterwards, then
 * points the presenter's view and pinView back at this activity. It then binds the layout: the PIN
 * field holds at most four characters, and the submit, back and help controls each get a
 * PinClickListener holding this activity and its own integer code (2, 0 and 1). The toolbar is
 * built after setContentView and before the PIN field is bound.
 */
package com.cyvivik.acctmgt.feature.pay.credit.autopay.pin;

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
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.edittext.CricketInputField;
import com.cyvivik.acctmgt.di.CricketApplication;


import analytics.AnalyticsTracker;

import dependency.DependencyProvider;
import session.SessionStore;

import autopaypin.PaymentAutoPayOffPinPresenter;
import autopaypin.PaymentAutoPayOffPinView;
import autopaypin.PinClickListener;

import buttons.ButtonUtils;

import com.google.common.base.Preconditions;

public class PaymentAutoPayOffPinActivity extends BaseActivity implements PaymentAutoPayOffPinView {

    /**
     * Created in onCreate rather than injected; it holds this activity as both its view and its
     * pinView.
     */
    public PaymentAutoPayOffPinPresenter presenter;
    public StringsRepository stringsRepository;

    public CricketInputField pinField;
    public CricketButton submitButton;

    public TextView helpLink;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Payment Auto Pay PIN");
        setContentView(R.layout.activity_payment_auto_pay_off_pin);

        // CricketApplication.component is a static field, so it must already be set when this
        // activity is created, or the provider lookups below throw NullPointerException.
        ViewModelComponent component = CricketApplication.component;
        FirebaseAnalytics analytics = component.firebaseAnalyticsProvider.get();
        // Guava's checkNotNull throws NullPointerException on a null provider result, so the
        // screen fails here rather than at a later analytics call.
        Preconditions.checkNotNull(analytics);
        firebaseAnalytics = analytics;
        AnalyticsTracker tracker = component.analyticsTrackerProvider.get();
        Preconditions.checkNotNull(tracker);
        analyticsTracker = tracker;
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryption = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore configProvider = component.sessionStoreProvider.get();
        // The presenter gets its own provider lookups for each service rather than the values
        // already stored on this activity above.
        PaymentAutoPayOffPinPresenter pinPresenter = new PaymentAutoPayOffPinPresenter(onlineAuthenticationService, authService, encryption, preferences, configProvider);
        pinPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        pinPresenter.cacheStore = component.cacheStoreProvider.get();
        pinPresenter.cmsService = component.cmsServiceProvider.get();
        pinPresenter.networkUtils = component.networkUtils();
        pinPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        pinPresenter.firebaseAnalytics = presenterAnalytics;
        pinPresenter.pinTempDataRepository = component.tempDataRepositoryProvider.get();
        presenter = pinPresenter;
        stringsRepository = component.stringsRepositoryProvider.get();

        // The presenter is registered with the base activity's payment lifecycle before its view
        // fields are set, and both of those fields point at this activity.
        setPaymentLifecycle(presenter);
        presenter.view = this;
        presenter.pinView = this;

        initToolbar();

        pinField = findViewById(R.id.pin_field);
        // LengthFilter drops any characters past the fourth, whether typed or pasted, so the field
        // never holds more than four.
        pinField.setTextFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

        submitButton = findViewById(R.id.btn_submit_button);
        ButtonUtils.styleButton(submitButton);

        submitButton.setOnClickListener(new PinClickListener(this, 2));
    }

    private void initToolbar(){
        // getSupportActionBar returns null when the theme supplies no action bar, and the next
        // line would then throw, so this screen needs a theme that has one.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.actionbar_payment_autopay);

        // back_button and toolbar_help_link are looked up only after the custom action bar view is
        // set, so these lookups rely on it already being in place.
        backButton = findViewById(R.id.back_button);
        AccessibilityExt.applyAccessibility(View.VISIBLE, backButton);
        backButton.setOnClickListener(new PinClickListener(this, 0));
        helpLink = findViewById(R.id.toolbar_help_link);
        androidx.core.view.a_2.announceWithText(helpLink);
        helpLink.setOnClickListener(new PinClickListener(this, 1));
    }
}
