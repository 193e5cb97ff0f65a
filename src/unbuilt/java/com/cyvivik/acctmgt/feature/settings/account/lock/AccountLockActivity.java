package com.cyvivik.acctmgt.feature.settings.account.lock;

import helpers.ComposeNodeHelper;

import providers.DependencyProvider;

import app.di2.ViewModelComponent;

import app.accountlock.AccountLockClickListener;
import app.accountlock.AccountLockPresenter;

import android.os.Bundle;

import androidx.appcompat.widget.LinearLayoutCompat;

import session.SessionStore;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.appaccountsecurity.AppAccountSecurityService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.settings.account.lock.view.AccountLockView;

/**
 * Account lock screen
 */
public class AccountLockActivity extends BaseActivity {

    public final String TAG = "AccountLockActivity";
    public final static int defaultValue = 0;

    public CricketLightToolbar toolbar;
    public LinearLayoutCompat container;

    public AccountLockPresenter presenter;

    public boolean lockStatus;
    public AccountLockView accountLockView;

    // Runs the inherited back handling for the given activity
    public static void performDefaultBack(AccountLockActivity activity) {
        activity.callSuperOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreenName("Account Lock");
        setContentView(2131558462);

        // Inject dependencies from the application component
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        lazyDependency = DependencyProvider.lazyOf(component.lazyDependencyProvider);
        DependencyProvider.lazyOf(component.tempDataRepositoryProvider);
        SharedPreferencesRepository presenterPreferences = component.sharedPreferencesRepositoryProvider.get();
        EncryptionService presenterEncryptionService = component.encryptionServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AppAccountSecurityService appAccountSecurityService = component.appAccountSecurityServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        AccountLockPresenter accountLockPresenter = new AccountLockPresenter(presenterPreferences, presenterEncryptionService, authService, onlineAuthenticationService, appAccountSecurityService, tempDataRepository, sessionStore, cmsService);
        accountLockPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        accountLockPresenter.cmsService = component.cmsServiceProvider.get();
        accountLockPresenter.paymentsService = component.paymentsServiceProvider.get();
        accountLockPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        accountLockPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        accountLockPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        accountLockPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = accountLockPresenter;

        basePresenter = accountLockPresenter;
        // view and activity must be set before AccountLockView is created below, since that view
        // receives this activity.
        presenter.view = this;
        presenter.activity = this;

        toolbar = (CricketLightToolbar) findViewById(R.id.account_lock_toolbar);
        // backButton is an inherited field and is filled from the toolbar here.
        backButton = toolbar.getBack();
        ComposeNodeHelper.configureView(defaultValue, backButton);
        backButton.setOnClickListener(new AccountLockClickListener(this, 0));

        toolbar.getCancel().setOnClickListener(new AccountLockClickListener(this, 1));

        container = (LinearLayoutCompat) findViewById(R.id.account_lock_container);

        // With no extras, or no "lockStatus" key, lockStatus stays false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            lockStatus = bundle.getBoolean("lockStatus");
        }

        // Must come after lockStatus is read. If moved earlier, the view would always be built
        // with false.
        accountLockView = new AccountLockView(this, getLayoutInflater(), lockStatus, this);
        container.addView(accountLockView);
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
