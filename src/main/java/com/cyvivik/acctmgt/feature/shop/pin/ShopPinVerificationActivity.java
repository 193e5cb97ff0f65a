/*
 * Collects a shop PIN and hands submission to a ShopPinPresenter. onCreate sets the layout, fills
 * the base analytics, preferences and encryption fields from the application component, builds the
 * presenter, registers it through setPaymentLifecycle and attaches itself as the PIN view. A
 * PinInputListener watches the PIN field as it is typed. The submit and close buttons go through
 * ShopPinClickListener, back presses end the screen with RESULT_OK, and displayErrorMessage shows
 * failures in an accessible way.
 */
package com.cyvivik.acctmgt.feature.shop.pin;

import analytics.AnalyticsTracker;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.TextView;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.design.textview.CustomEditableTextField;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.di2.ViewModelComponent;
import dependency.DependencyProvider;
import session.SessionStore;

import pinpresenter.ShopPinPresenter;

import shoppin.ShopPinClickListener;
import shoppin.ShopPinView;

import com.google.common.base.Preconditions;
import accessibility.ContentDescriptionDelegate;
import pininput.PinInputListener;

public class ShopPinVerificationActivity extends BaseActivity implements ShopPinView {
    public final ShopPinVerificationActivity activity = this;

    public Button submitButton;
    public CustomEditableTextField pinField;
    /**
     * Built in onCreate and given this activity as its PIN view.
     */
    public ShopPinPresenter presenter;
    /**
     * Error text view, revealed only through displayErrorMessage.
     */
    public TextView messageView;

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        setContentView(R.layout.activity_shop_pin_verification);

        super.onCreate(saveInstanceState);

        startFsPage("Shop PIN");

        // Inject dependencies from the application component
        ViewModelComponent component = CricketApplication.component;
        FirebaseAnalytics analytics = component.firebaseAnalyticsProvider.get();
        // A null analytics or tracker instance from the component makes checkNotNull throw, so
        // onCreate fails before the base fields are set.
        Preconditions.checkNotNull(analytics);
        firebaseAnalytics = analytics;
        AnalyticsTracker tracker = component.analyticsTrackerProvider.get();
        Preconditions.checkNotNull(tracker);
        analyticsTracker = tracker;
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryption = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore configProvider = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        ShopService shopService = (ShopService) component.shopServiceProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();
        // The constructor takes the services plus the trailing value 2; further collaborators are
        // assigned as fields right after.
        ShopPinPresenter pinPresenter = new ShopPinPresenter(onlineAuthService, authService, encryption, preferences, configProvider, cmsService, shopService, tempData, 2);
        pinPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        pinPresenter.cacheStore = component.cacheStoreProvider.get();
        pinPresenter.cmsService = component.cmsServiceProvider.get();
        pinPresenter.networkUtils = component.networkUtils();
        pinPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        pinPresenter.firebaseAnalytics = presenterAnalytics;
        presenter = pinPresenter;
        // The presenter is registered with the base activity before the view is attached through
        // setPinView.
        setPaymentLifecycle(pinPresenter);
        presenter.setPinView(this);

        CricketLightToolbar toolbar = (CricketLightToolbar) findViewById(R.id.toolbar);
        View navigationButton = toolbar.getLightToolbarCloseButton();
        // The close button gets a ContentDescriptionDelegate built with 0, and its clicks go to
        // ShopPinClickListener with 0; submit uses 1.
        FS.setAccessibilityDelegate(navigationButton, new ContentDescriptionDelegate(0));
        navigationButton.setOnClickListener(new ShopPinClickListener(this, 0));

        pinField = (CustomEditableTextField) findViewById(R.id.pin_field);
        submitButton = findViewById(R.id.submit_btn);
        messageView = (TextView) findViewById(R.id.error_message_view);

        // The field starts with the flat disabled-style background drawable.
        pinField.setDefaultBackground(R.drawable.button_disabled_background_flat);
        // Typing in the PIN field is observed by a PinInputListener built with this activity and
        // the value 13.
        pinField.addTextWatcher(new PinInputListener(this, 13));

        submitButton.setOnClickListener(new ShopPinClickListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public final void displayErrorMessage(String message) {
        messageView.setVisibility(View.VISIBLE);
        messageView.requestFocus();
        messageView.setText(message);
        messageView.setContentDescription(message);
        messageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

}
