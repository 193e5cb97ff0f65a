/*
 * Drives a screen where the user enters a security PIN during a service change. onCreate builds a
 * MastPinPresenter from services taken from the application component, attaches this activity to
 * it and replaces the action bar content with a full-width custom header holding a back arrow and
 * a title. Launch extras supply the phone number, whether a checkout bar is shown and a class name
 * that is resolved by reflection into nextActivityClass. Taps on the back arrow and the continue
 * button go to MastPinClickHandler, and the system back button marks the PIN as postponed before
 * finishing with RESULT_OK.
 */
package com.cyvivik.acctmgt.feature.mast.pin;

import app.di2.ViewModelComponent;

import mastpin.MastPinClickHandler;
import mastpin.MastPinPresenter;
import mastpin.MastPinView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelSecureInputField;
import com.cyvivik.acctmgt.di.CricketApplication;

import analytics.AnalyticsTracker;
import dependency.DependencyProvider;
import session.SessionStore;
import viewutil.ViewInflater;

public class MastPinSecurityActivity extends BaseActivity implements MastPinView {

    public MastPinPresenter presenter;

    public StringsRepository stringsRepository;

    public CricketFloatingLabelSecureInputField pinInputField;
    /**
     * Always the same object as this.
     */
    public final MastPinSecurityActivity activity = this;

    public String phoneNumber;
    /**
     * Stays null when the extras are missing or the named class cannot be loaded.
     */
    public Class nextActivityClass;
    public boolean checkoutHeader;
    public RelativeLayout checkoutHeaderLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startFsPage("Service Change PIN");

        setContentView(R.layout.activity_default_pin_create_confirm);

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
        UsageService usageService = (UsageService) component.usageServiceProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // The presenter takes eight services at construction; several are then assigned again from
        // fresh provider calls through its public fields, along with the payment and identifier
        // services the constructor does not take.
        MastPinPresenter mastPinPresenter = new MastPinPresenter(onlineAuthenticationService, preferencesRepository,
                tempDataRepository, authService, cmsService, pinEncryptionService, usageService, schedulerHelper);
        mastPinPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        mastPinPresenter.cmsService = component.cmsServiceProvider.get();
        mastPinPresenter.paymentsService = component.paymentsServiceProvider.get();
        mastPinPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        mastPinPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        mastPinPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        mastPinPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = mastPinPresenter;
        stringsRepository = component.stringsRepositoryProvider.get();
        setPaymentLifecycle(presenter);

        // Attached before any click handler exists, so the presenter has its view by the time the
        // user can tap.
        presenter.attachView(this);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent, so the XML root's layout params are dropped; the next line
        // gives it match-parent params so it can fill the action bar.
        View v = inflater.inflate(R.layout.header_mast_pin, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        actionBar.setCustomView(v);
        // Once set as the custom view, the header's parent is the Toolbar behind the support
        // action bar; zeroing its content insets removes the default start gap so the header
        // begins at the left edge.
        Toolbar parent =(Toolbar) v.getParent();
        parent.setContentInsetsAbsolute(0,0);

        // Activity.findViewById searches the whole window, which now includes the custom header
        // attached above.
        ImageView backArrow = findViewById(R.id.arrow_back);
        ViewInflater.setupView(backArrow);
        backArrow.setOnClickListener(new MastPinClickHandler(this, 0));
        TextView headerTextView = findViewById(R.id.header_mast_pin_textView);
        headerTextView.setText(R.string.security_pin_header);

        checkoutHeaderLayout = findViewById(R.id.checkout_layout_bar);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        if (extras != null) {
            String nextClass = extras.getString("nextClass");
            phoneNumber = extras.getString("phoneNumber");
            checkoutHeader = extras.getBoolean("checkoutHeader");

            try {
                 // A name that cannot be loaded is only logged, leaving nextActivityClass unset.
                 nextActivityClass = Class.forName(nextClass);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // getBoolean returns false for a missing key, so the checkout bar shows only when the
        // caller asked for it.
        if(checkoutHeader)
            checkoutHeaderLayout.setVisibility(View.VISIBLE);

        pinInputField = findViewById(R.id.input_pin_edittext);
        CricketButton continueButton = findViewById(R.id.button_continue);
        continueButton.setOnClickListener(new MastPinClickHandler(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        // Records that the user put off setting the PIN, then reports RESULT_OK, so a caller
        // cannot tell a back press from a completion by the result code alone.
        presenter.pinRepository.setPinPostponed(true);
        setResult(Activity.RESULT_OK);
        finishWithTransition(3);
    }
}
