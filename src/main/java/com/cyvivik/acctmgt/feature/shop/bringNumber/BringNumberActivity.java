/*
 * Runs the bring-number screen, where the user enters a number to port and a result panel and
 * continue bar react to it. onCreate fills the base activity's shared fields, builds a
 * BringNumberPresenter with the view linked back to this activity, and binds the input, panels,
 * toolbar and next button. A number passed in the intent extra "portingNumber" is prefilled before
 * a PortingInputWatcher is attached to the input. The four clickable views share
 * BringNumberClickListener, told apart by the codes 0 to 3. The presenter reports results through
 * showPortingNumber, which shows the panel and moves focus to the result text again after a 500 ms
 * delay.
 */
package com.cyvivik.acctmgt.feature.shop.bringNumber;

import helpers.AccessibilityExt;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.design.textview.CustomEditableTextField;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;

import accessibility.ContentDescriptionDelegate;
import analytics.AnalyticsTracker;
import app.di2.ViewModelComponent;
import bringnumber.BringNumberClickListener;
import bringnumber.BringNumberPresenter;
import bringnumber.BringNumberView;
import bringnumber.FocusRunnable;
import bringnumber.PortingInputWatcher;
import com.google.common.base.Preconditions;
import dependency.DependencyProvider;
import session.SessionStore;

/**
 * Serves as the BringNumberView that the presenter calls back into.
 */
public class BringNumberActivity extends BaseActivity implements BringNumberView {

    public CustomEditableTextField portingInput;
    public LinearLayout continueBar;
    public LinearLayout resultPanel;
    public TextView resultText;
    public Button nextButton;

    public CricketLightToolbar toolbar;

    public final BringNumberActivity self = this;
    /**
     * Starts empty, so with no intent extras the prefill check in onCreate is skipped.
     */
    public String portingNumber = "";

    public ImageView backIcon;

    public BringNumberPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Bring Number");
        setContentView(R.layout.activity_bring_number);

        // Resolve dependencies from the application component
        ViewModelComponent appComponent = CricketApplication.component;
        FirebaseAnalytics analytics = appComponent.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(analytics);
        firebaseAnalytics = analytics;
        AnalyticsTracker tracker = appComponent.analyticsTrackerProvider.get();
        Preconditions.checkNotNull(tracker);
        analyticsTracker = tracker;
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        encryptionService = appComponent.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(appComponent.stringsRepositoryProvider);
        DependencyProvider.lazy(appComponent.tempDataRepositoryProvider);

        OnlineAuthenticationService onlineAuthenticationService = appComponent.onlineAuthenticationServiceProvider.get();
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService presenterEncryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore configProvider = appComponent.sessionStoreProvider.get();
        // The provider's value is cast to ShopService, so a value of another type would throw
        // ClassCastException here.
        ShopService shopService = (ShopService) appComponent.shopServiceProvider.get();
        TempDataRepository tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        BringNumberPresenter bringNumberPresenter = new BringNumberPresenter(onlineAuthenticationService, authService, presenterEncryptionService, preferencesRepository, configProvider);
        bringNumberPresenter.shopService = shopService;
        bringNumberPresenter.authService = authService;
        bringNumberPresenter.bringNumberTempDataRepository = tempDataRepository;
        bringNumberPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        bringNumberPresenter.cacheStore = appComponent.cacheStoreProvider.get();
        bringNumberPresenter.cmsService = appComponent.cmsServiceProvider.get();
        bringNumberPresenter.presenterSupport = appComponent.networkUtils();
        bringNumberPresenter.applicationIdentifierService = appComponent.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = appComponent.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        bringNumberPresenter.firebaseAnalytics = presenterAnalytics;
        presenter = bringNumberPresenter;
        presenter.view = this;
        presenter.baseView = this;
        setPaymentLifecycle(presenter);

        portingInput = (CustomEditableTextField) findViewById(R.id.input_porting_number);
        continueBar = (LinearLayout) findViewById(R.id.continue_bar);
        nextButton = (Button) findViewById(R.id.transfer_button);
        resultPanel = (LinearLayout) findViewById(R.id.result_panel);
        resultText = (TextView) findViewById(R.id.result_phone_number);
        toolbar = (CricketLightToolbar) findViewById(R.id.tool_bar);

        // The back icon belongs to the toolbar rather than the activity layout, so it is fetched
        // through the toolbar.
        backIcon = toolbar.getBack();
        AccessibilityExt.applyAccessibility(0, backIcon);
        backIcon.setOnClickListener(new BringNumberClickListener(this, 0));

        // Code 1 marks the cart button; the back icon uses 0, the keyui container 2 and the next
        // button 3.
        toolbar.getLightToolbarCartButton().setOnClickListener(new BringNumberClickListener(this, 1));

        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent carries none, which leaves the empty default in
        // place.
        if (extras != null) {
            this.portingNumber = extras.getString("portingNumber");
        }

        // getString yields null when the key is absent, so both null and empty are ruled out
        // before the input is prefilled.
        if (portingNumber != null && !portingNumber.isEmpty()) {
            portingInput.setEditText(portingNumber);
        }

        LinearLayout keyui = findViewById(R.id.keyui);
        keyui.setOnClickListener(new BringNumberClickListener(this, 2));

        // Attached after the prefill, so text set by setEditText above does not reach this
        // watcher.
        portingInput.addTextWatcher(new PortingInputWatcher(this));

        // Gives the next button a ContentDescriptionDelegate for accessibility services before its
        // click handler is set.
        FS.setAccessibilityDelegate(nextButton, new ContentDescriptionDelegate());
        nextButton.setOnClickListener(new BringNumberClickListener(this, 3));
    }

    /**
     * Runs each time the activity becomes visible, putting the toolbar above other views and
     * giving it initial focus.
     */
    @Override
    public final void onStart() {
        super.onStart();

        if (toolbar != null) {
            toolbar.bringToFront();
            toolbar.requestFocus();
        }
    }

    /**
     * Shows the panel, sets the number and then schedules a second focus request, so focus lands
     * on the result again once the delay has passed.
     */
    @Override
    public final void showPortingNumber(String portingNumber) {
        resultPanel.setVisibility(View.VISIBLE);
        resultText.requestFocus();
        resultText.setText(portingNumber);

        focusResultDelayed();
    }

    /**
     * When true, shows the bar with a fixed spoken description and moves focus to it; when false,
     * GONE removes the bar from layout so it takes no space.
     */
    public final void setContinueVisible(boolean isVisible) {
        if (isVisible) {
            continueBar.setVisibility(View.VISIBLE);
            continueBar.setContentDescription("Double Tap to Select Continue Button.");
            continueBar.requestFocus();
        } else {
            continueBar.setVisibility(View.GONE);
        }
    }


    /**
     * The Handler binds to the calling thread's looper, so this must be called on a thread with
     * one; FocusRunnable with code 0 runs once, 500 ms later.
     */
    public final void focusResultDelayed() {
        new Handler().postDelayed(new FocusRunnable(this, 0), 500L);
    }
}
