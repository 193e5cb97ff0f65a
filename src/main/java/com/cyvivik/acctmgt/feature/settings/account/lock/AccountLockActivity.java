/*
 * Builds the account lock screen. onCreate assembles an AccountLockPresenter from the application
 * component, wires the toolbar's back and cancel controls to click helpers, and adds an
 * AccountLockView that starts from the lockStatus extra. onAccountLockSwitchClicked takes the
 * switch's new state. It either sends a lock request straight to the account security API, using
 * the presenter's token and selected line, or shows a confirmation dialog first.
 * performDefaultBack lets code outside the class run the inherited back handling through the
 * private callSuperOnBackPressed.
 */
package com.cyvivik.acctmgt.feature.settings.account.lock;

import dependency.DependencyProvider;

import android.view.View;
import androidx.appcompat.app.AlertDialog;
import app.di2.ViewModelComponent;

import app.accountlock.AccountLockCallback;
import app.accountlock.AccountLockClickListener;
import app.accountlock.AccountLockDialogClickListener;
import app.auth.BasePaymentPresenter;
import app.accountlock.AccountLockPresenter;

import android.os.Bundle;

import androidx.appcompat.widget.LinearLayoutCompat;

import session.SessionStore;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.appaccountsecurity.model.property.AppAccountSecuritySimSwapLockRequest;
import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat;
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
        startFsPage("Account Lock");
        setContentView(R.layout.activity_account_lock);

        // Inject dependencies from the application component
        ViewModelComponent component = CricketApplication.component;
        // Fills the analytics, preferences, encryption and strings fields inherited from
        // BaseActivity.
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazyOf(component.stringsRepositoryProvider);
        DependencyProvider.lazyOf(component.tempDataRepositoryProvider);
        SharedPreferencesRepository presenterPreferences = component.sharedPreferencesRepositoryProvider.get();
        EncryptionService presenterEncryptionService = component.encryptionServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AppAccountSecurityService appAccountSecurityService = (AppAccountSecurityService) component.appAccountSecurityServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        AccountLockPresenter accountLockPresenter = new AccountLockPresenter(presenterPreferences, presenterEncryptionService, authService, onlineAuthenticationService, appAccountSecurityService, tempDataRepository, sessionStore, cmsService);
        ((BasePaymentPresenter) accountLockPresenter).tempDataRepository = component.tempDataRepositoryProvider.get();
        accountLockPresenter.cmsService = component.cmsServiceProvider.get();
        accountLockPresenter.paymentsService = component.paymentsServiceProvider.get();
        accountLockPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        accountLockPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        accountLockPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        accountLockPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = accountLockPresenter;

        setPaymentLifecycle(accountLockPresenter);
        // The presenter holds this activity both as its view and as its activity.
        presenter.view = this;
        presenter.activity = this;

        toolbar = (CricketLightToolbar) findViewById(R.id.account_lock_toolbar);
        // The toolbar supplies the back arrow.
        View backButton = toolbar.getBack();
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new AccountLockClickListener(this, 0));

        toolbar.getCancel().setOnClickListener(new AccountLockClickListener(this, 1));

        container = (LinearLayoutCompat) findViewById(R.id.account_lock_container);

        // Without extras, or without the key, lockStatus keeps its default of false, because
        // Bundle.getBoolean also returns false for a missing key. The view below starts from that
        // value.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            lockStatus = bundle.getBoolean("lockStatus");
        }

        // The activity is passed both as the Context and as the last argument.
        accountLockView = new AccountLockView(this, getLayoutInflater(), lockStatus, this);
        container.addView(accountLockView);
    }

    /**
     * The lock switch was tapped. Turning it on asks the server to lock the selected line at once;
     * turning it off needs a passcode, so a confirmation dialog comes first and its Continue
     * button requests the passcode.
     */
    public final void onAccountLockSwitchClicked(boolean checked) {
        if (checked) {
            // Each branch logs its own event name, account_lock_on or account_lock_remove, before
            // it acts.
            logScreenEvent(null, "account_lock_on", "Account Lock Screen");
            // The progress indicator is shown before the request is queued.
            showProgress();
            // The request carries a client id, the stored token and the selected line reduced to
            // ten digits by CtnFormat.toTenDigits. enqueue hands the outcome to an
            // AccountLockCallback built on the presenter.
            presenter.appAccountSecurityService.getApi().accountSecuritySimSwapLock("CLIENT_APP_ID", presenter.sharedPreferencesRepository.getHaloToken(), new AppAccountSecuritySimSwapLockRequest(CtnFormat.toTenDigits(presenter.tempDataRepository.getSelectedCtn()))).enqueue(new AccountLockCallback(presenter));
            // Returns so that the removal dialog below is built only when the switch is turned
            // off.
            return;
        }
        logScreenEvent(null, "account_lock_remove", "Account Lock Screen");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.account_lock_remove_title);
        builder.setMessage(R.string.account_lock_remove_message);
        // Continue and Cancel use the same listener class, told apart by 0 and 1.
        builder.setPositiveButton("Continue", new AccountLockDialogClickListener(this, 0));
        builder.setNegativeButton("Cancel", new AccountLockDialogClickListener(this, 1));
        // Not cancelable, so the back key cannot dismiss the dialog, and the user has to press one
        // of the two buttons.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Private, so code outside the class goes through performDefaultBack.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
