/*
 * Sets up the screen for entering a PIN to manage pending changes. onCreate fills base-class
 * fields from the application component and builds a new PendingChangesPresenter. It registers
 * that presenter with the base activity and attaches this activity to it as both its view and its
 * pin view. It then wires the action bar title, the help link and the continue button to
 * ClickHandler instances. Finally it passes an optional phone number from the launch intent to the
 * presenter.
 */
package com.cyvivik.acctmgt.feature.changes;

import viewutil.ViewInflater;

import pinentry.PinView;

import app.di2.ViewModelComponent;

import pendingchanges.ClickHandler;
import pendingchanges.PendingChangesPresenter;
import pendingchanges.PendingChangesView;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.edittext.CricketPinInputField;
import com.cyvivik.acctmgt.di.CricketApplication;

import analytics.AnalyticsTracker;
import dependency.DependencyProvider;
import session.SessionStore;

public class PendingChangesPinActivity extends BaseActivity implements PendingChangesView {

    public PendingChangesPresenter presenter;

    public StringsRepository stringsRepository;

    public CricketPinInputField pinInputField;
    public TextView helpTextView;
    public TextView headerTextView;
    public CricketButton continueButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startFsPage("Manage Pending Changes PIN");

        setContentView(R.layout.activity_change_pin);

        // Inject dependencies from the application component.
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService pinEncryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore schedulerHelper = component.sessionStoreProvider.get();
        // Only five services go through the constructor; the rest are assigned to the presenter's
        // public fields before it is stored in presenter, so setPaymentLifecycle and the view
        // attachment below see them already set.
        PendingChangesPresenter pendingChangesPresenter = new PendingChangesPresenter(onlineAuthenticationService, authService,
                pinEncryptionService, preferencesRepository, schedulerHelper);
        pendingChangesPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        pendingChangesPresenter.cmsService = component.cmsServiceProvider.get();
        pendingChangesPresenter.paymentsService = component.paymentsServiceProvider.get();
        pendingChangesPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        pendingChangesPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        pendingChangesPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        pendingChangesPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = pendingChangesPresenter;
        stringsRepository = component.stringsRepositoryProvider.get();
        setPaymentLifecycle(presenter);

        // Attach this activity as the presenter's view, depending on the presenter's view type.
        PendingChangesPresenter attachedPresenter = presenter;
        // Whatever value viewType holds, this activity ends up as both the presenter's view and
        // its pinView, so the presenter reaches either interface through the same object.
        switch (attachedPresenter.viewType) {
            case 0:
                attachedPresenter.view = this;
                attachedPresenter.pinView = this;
                break;
            default:
                attachedPresenter.pinView = (PinView) this;
                attachedPresenter.view = this;
                break;
        }

        // This field holds the header inside the layout; the local of the same name declared below
        // shadows it and holds the action bar's title instead.
        headerTextView = findViewById(R.id.create_pin_header_textView);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // The custom view has to be set before getCustomView is called, otherwise there is nothing
        // to search for header_textView.
        actionBar.setCustomView(R.layout.header_textview);
        TextView headerTextView = (TextView) actionBar.getCustomView().findViewById(R.id.header_textView);
        // titleView is the inherited field that takes the action bar's title view.
        titleView = headerTextView;

        helpTextView = findViewById(R.id.createPin_needHelp_textView);
        ViewInflater.setupView(helpTextView);
        // Both listeners use the ClickHandler class and hold this activity; the second argument, 0
        // here and 1 for the continue button, is the only thing that tells the two apart.
        helpTextView.setOnClickListener(new ClickHandler(this, 0));
        pinInputField = findViewById(R.id.input_edittext);
        continueButton = findViewById(R.id.change_pin_continue_button);
        ViewInflater.setupView(continueButton);
        continueButton.setOnClickListener(new ClickHandler(this, 1));

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        // Without extras the presenter never receives a phone number; with extras but no
        // phoneNumber key, getString passes null to setPhoneNumber.
        if (extras != null) {
            String phoneNumber = extras.getString("phoneNumber");
            boolean isMastFlow = extras.getBoolean("isMastFlow");

            presenter.setPhoneNumber(phoneNumber);
        }
    }
}
