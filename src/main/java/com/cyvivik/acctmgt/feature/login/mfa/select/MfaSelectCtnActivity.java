/*
 * Activity where the user picks one of the account's hashed CTNs. onCreate pulls shared services
 * from the application component into the BaseActivity fields, builds an MfaSelectPresenter and
 * points its view and activity back at this screen, then wires the toolbar back arrow and the
 * submit button. If the temp-data repository returns a list of hashed CTNs, the first one is
 * preselected in selectedCtn, and a title view and a selection form are added to contentLayout.
 * Pressing back opens LoginActivity and finishes this screen with RESULT_OK.
 */
package com.cyvivik.acctmgt.feature.login.mfa.select;

import app.mfa.MfaSelectClickListener;

import app.mfa.MfaSelectPresenter;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.customermfa.CustomerMfaService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.HashedCtn;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.cyvivik.acctmgt.feature.login.mfa.select.view.MfaSelectCtnFormView;
import com.cyvivik.acctmgt.feature.login.mfa.verify.view.MfaTitleView;

import session.SessionStore;

import java.util.List;

public class MfaSelectCtnActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public MfaSelectPresenter presenter;
    public LinearLayoutCompat contentLayout;
    /**
     * Starts null and is set in onCreate to the first listed entry; it stays null when the
     * repository returns no list.
     */
    public HashedCtn selectedCtn;

    /**
     * The superclass handles the back press first, then LoginActivity is started explicitly,
     * RESULT_OK is recorded and this activity is finished.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        startActivity(new Intent(self, LoginActivity.class));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startFsPage("MFA Verify Code");
        setContentView(R.layout.activity_select_ctn);

        // All dependencies come from the static application component and are fetched with the
        // providers' get() calls here, not injected into the activity.
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);

        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        EncryptionService encryption = component.encryptionServiceProvider.get();
        AuthService auth = component.authServiceProvider.get();
        OnlineAuthenticationService onlineAuthentication = component.onlineAuthenticationServiceProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cms = component.cmsServiceProvider.get();
        CustomerMfaService customerMfa = component.customerMfaServiceProvider.get();
        // The presenter receives its core services through the constructor and further services
        // through the public fields assigned below. All of them are in place before onCreate uses
        // the presenter later on.
        MfaSelectPresenter selectPresenter = new MfaSelectPresenter(preferences, encryption, auth, onlineAuthentication,
                tempData, sessionStore, cms, customerMfa);
        selectPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        selectPresenter.cmsService = component.cmsServiceProvider.get();
        selectPresenter.paymentsService = component.paymentsServiceProvider.get();
        selectPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        selectPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        selectPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        selectPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = selectPresenter;
        // The same presenter object also serves as the BaseActivity's paymentLifecycle.
        paymentLifecycle = selectPresenter;
        // Both back-references point at this activity, and presenter.activity must be set before
        // the CTN block below, which reads it.
        selectPresenter.view = this;
        selectPresenter.activity = this;

        CricketLightToolbar toolbar = findViewById(R.id.toolbar);
        // The back arrow and the submit button both use MfaSelectClickListener on this activity,
        // built with different int arguments.
        toolbar.getBack().setOnClickListener(new MfaSelectClickListener(this, 0));

        contentLayout = findViewById(R.id.content_select_ctn);
        CricketButton submitButton = findViewById(R.id.submit);
        submitButton.setOnClickListener(new MfaSelectClickListener(this, 1));

        TempDataRepository repository = presenter.tempRepository;

        // A null list skips view creation entirely, leaving contentLayout without a title or a
        // form.
        if (repository.getHashedAccountCtns() != null) {
            MfaSelectCtnActivity activity = presenter.activity;
            List<HashedCtn> hashedAccountCtns = repository.getHashedAccountCtns();
            // This path needs a non-empty list, because get(0) has no entry to return otherwise.
            activity.selectedCtn = hashedAccountCtns.get(0);
            // The title is added before the form, so it sits above the form in contentLayout. The
            // form receives the full list and gets the activity as both its first and third
            // arguments.
            MfaTitleView titleView = new MfaTitleView(activity, activity.getLayoutInflater());
            activity.contentLayout.addView(titleView);
            activity.contentLayout.addView(new MfaSelectCtnFormView(activity, activity.getLayoutInflater(), activity,
                    hashedAccountCtns));
        }
    }
}
