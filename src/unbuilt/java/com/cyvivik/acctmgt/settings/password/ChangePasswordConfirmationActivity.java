/*
 * Shows the screen that follows a password change, with the action bar hidden. Both the confirm
 * button and the system back key set RESULT_OK and hand off to presenter.complete(), so leaving
 * this screen is decided by the presenter. The presenter is built by hand from the application
 * component in the same way as on the change-password screen, and is attached and registered
 * before the button listener is set.
 */
package com.cyvivik.acctmgt.settings.password;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.account.core.common.analytics.AnalyticsTracker;
import app.account.core.di.AppComponent;
import app.account.core.di.session.SessionStore;
import app.account.core.settings.password.ChangePasswordConfirmationPresenter;

import f.c.a;

public class ChangePasswordConfirmationActivity extends BaseActivity {

    public ChangePasswordConfirmationPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password_confirmation);

        getSupportActionBar().hide();

        // Dependencies are wired by hand from the application component.
        AppComponent component = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsTracker.provide(component.appModule);
        sharedPreferences = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = a.a(component.stringsRepositoryProvider);
        a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // The constructor receives the same five repositories and services as the change-password
        // presenter, and the remaining collaborators are assigned as fields afterwards.
        ChangePasswordConfirmationPresenter confirmationPresenter = new ChangePasswordConfirmationPresenter(authService,
                encryptionService, sharedPreferencesRepository, sessionStore, tempDataRepository);
        confirmationPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        confirmationPresenter.connectivityMonitor = component.connectivityMonitorProvider.get();
        confirmationPresenter.errorHandler = component.errorHandlerProvider.get();
        confirmationPresenter.analytics = component.analytics();
        // Stored in a field because the button listener and onBackPressed both call it later.
        presenter = confirmationPresenter;
        confirmationPresenter.attachView(this);
        super.registerPresenter(presenter);

        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                presenter.complete();
            }
        });
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        presenter.complete();
    }
}
