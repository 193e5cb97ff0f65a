/*
 * Shows a ZIP code field with a continue button, a help text and a toolbar with back and cart
 * controls. onCreate builds a NewNumberPresenter from the application's ViewModelComponent
 * providers, fills in the presenter's remaining fields, registers it with setPaymentLifecycle and
 * then points the presenter's view fields at this activity. After that it looks up the views,
 * prefills the ZIP code from the launching intent and wires clicks and text changes to listener
 * objects that each carry this activity and an integer selector. displayErrorMessage, the
 * ErrorDisplay method, puts error text on screen and schedules a delayed step.
 */
package com.cyvivik.acctmgt.feature.shop.newNumber;

import accessibility.ContentDescriptionDelegate;

import analytics.AnalyticsTracker;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.TextView;

import com.google.common.base.Preconditions;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.DelayedScreenStep;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineadapter.OnlineAdapterService;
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

import listeners.TextChangeListener;

import newnumber.NewNumberPresenter;
import newnumber.PaymentCallback;

import newnumberview.ButtonClickListener;
import newnumberview.ErrorDisplay;

import session.SessionStore;

/**
 * The public view fields and the presenter are assigned in onCreate, so they are null until it has
 * run.
 */
public class NewNumberActivity extends BaseActivity implements ErrorDisplay {

    public Button continueButton;
    public CustomEditableTextField zipCodeField;
    public TextView errorText;

    public final NewNumberActivity activity = this;
    /**
     * Starts empty. onCreate replaces it with the intent's "serviceZipCode" extra whenever the
     * intent has extras, which makes it null if that key is absent.
     */
    public String serviceZipCode = "";

    public NewNumberPresenter presenter;

    public CricketLightToolbar toolbar;


    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_number);
        super.onCreate(savedInstanceState);

        startFsPage("New Number");

        // Every dependency comes from the application-wide component. The checkNotNull calls make
        // onCreate throw a NullPointerException at once if a provider yields null analytics,
        // rather than failing at some later use.
        ViewModelComponent component = CricketApplication.component;
        FirebaseAnalytics analytics = component.firebaseAnalyticsProvider.get();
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
        SessionStore requestManager = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        ShopService shopService = (ShopService) component.shopServiceProvider.get();
        OnlineAdapterService onlineAdapterService = (OnlineAdapterService) component.onlineAdapterServiceProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();
        // The presenter gets nine services through its constructor. The fields set after it are
        // assigned only once construction is done, so the constructor runs without them.
        NewNumberPresenter newNumberPresenter = new NewNumberPresenter(onlineAuthenticationService, authService, encryption,
                preferences, requestManager, cmsService, shopService, onlineAdapterService, tempData);
        newNumberPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        newNumberPresenter.cacheStore = component.cacheStoreProvider.get();
        newNumberPresenter.cmsService = component.cmsServiceProvider.get();
        newNumberPresenter.serviceHelper = component.networkUtils();
        newNumberPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        newNumberPresenter.firebaseAnalytics = presenterAnalytics;
        presenter = newNumberPresenter;
        setPaymentLifecycle(newNumberPresenter);
        NewNumberPresenter currentPresenter = presenter;
        // The presenter class serves several screens; its type decides which view field is set first
        switch (currentPresenter.type) {
            case 0:
                // Either branch leaves both view and numberView pointing at this activity; only
                // the order of the two assignments and the static type used in case 0 differ.
                currentPresenter.view = this;
                currentPresenter.numberView = (PaymentCallback) this;
                break;
            default:
                currentPresenter.numberView = this;
                currentPresenter.view = this;
                break;
        }

        // Each ButtonClickListener gets this activity plus its own integer: 0 for the back
        // control, 1 for the cart button, 2 for the help text and 3 for the continue button.
        toolbar = findViewById(R.id.imei_toolbar);
        FS.setAccessibilityDelegate(toolbar, new ContentDescriptionDelegate(0));
        toolbar
                .getBack()
                .setOnClickListener(new ButtonClickListener(this, 0));

        toolbar
                .getLightToolbarCartButton()
                .setOnClickListener(new ButtonClickListener(this, 1));

        zipCodeField = findViewById(R.id.shop_zip_code_field);
        continueButton = findViewById(R.id.shop_continue_button);
        errorText = findViewById(R.id.shop_error_text);

        TextView accessibilityHelp = findViewById(R.id.shop_zip_help);

        accessibilityHelp.setOnClickListener(new ButtonClickListener(this, 2));

        // getExtras returns null when the intent carries no extras, and in that case the empty
        // default is kept.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            serviceZipCode = extras.getString("serviceZipCode");
        }

        // Both checks are needed. getString yields null when the extras lack the key, and an empty
        // value leaves the field as the layout defines it.
        if (serviceZipCode != null && !serviceZipCode.isEmpty()) {
            zipCodeField.setEditText(serviceZipCode);
        }

        // Reacts to any change of the ZIP code text.
        zipCodeField.addTextWatcher(new TextChangeListener(this, 12));

        continueButton.setOnClickListener(new ButtonClickListener(this, 3));

    }

    @Override
    public final void onBackPressed() {
        // Going back reports RESULT_OK with no data Intent to a caller that started this screen
        // for a result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void displayErrorMessage(String errorMessage) {
        // Shows the message, moves focus to it and sends a focus accessibility event so screen
        // readers announce it. After 500 ms, a DelayedScreenStep built with this activity and
        // selector 20 runs on a Handler bound to the calling thread's Looper.
        errorText.setVisibility(View.VISIBLE);
        errorText.requestFocus();
        errorText.setText(errorMessage);
        errorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

        new Handler().postDelayed(new DelayedScreenStep(this, 20), 500L);
    }
}
