/*
 * Shows the screen that confirms a changed password. onCreate names the page, sets the layout,
 * pulls services from the application component, assembles an AuthRepository from them and makes
 * it both the presenter and the payment lifecycle, pointing it back at this activity as its view.
 * It then adds the animated title view and a submit click listener. The biometric callbacks and
 * onPause share authInProgress and biometricPrompt: every callback clears the flag, and pausing
 * also cancels and drops any open prompt.
 */
package com.cyvivik.acctmgt.feature.forgot.password.success;

import tour.AuthRepository;

import dependency.DependencyProvider;

import app.biometrics.AuthListener;

import app.di2.ViewModelComponent;

import analytics.AnalyticsTracker;

import session.SessionStore;

import app.task.ActionRunner;

import app.clicks.ClickActionListener;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.biometric.BiometricPrompt;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.passwordmanagement.PasswordManagementService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.biometrics.BioBaseActivity;
import com.cyvivik.acctmgt.feature.forgot.password.success.view.ForgotPasswordSuccessTitleView;
import com.cyvivik.acctmgt.feature.login.LoginActivity;

import java.util.Objects;

public class ForgotPasswordSuccessActivity extends BioBaseActivity implements AuthListener {

    public static final int DEFAULT_ZERO = 0;

    public AuthRepository presenter;
    public SharedPreferencesRepository preferencesRepository;
    public EncryptionService encryptionService;

    public LinearLayoutCompat titleContainer;
    public boolean authInProgress = false;
    public BiometricPrompt biometricPrompt;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startFsPage("Change Password Confirmation");

        setContentView(R.layout.activity_forgot_password_success);

        // Inject dependencies from the application component
        ViewModelComponent component = CricketApplication.component;
        // These assign fields not declared here, so they belong to a superclass; encryptionService
        // is this class's own field.
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        EncryptionService cryptoService = component.encryptionServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        PasswordManagementService passwordManagementService = (PasswordManagementService) component.passwordManagementServiceProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        // The constructor takes six services; the remaining collaborators are set as fields right
        // after, before the repository is stored or handed on.
        AuthRepository authRepository = new AuthRepository(onlineAuthenticationService, authService, cryptoService, sharedPreferencesRepository, sessionStore, cmsService);
        authRepository.tempDataRepository = component.tempDataRepositoryProvider.get();
        authRepository.cmsService = component.cmsServiceProvider.get();
        authRepository.paymentsService = component.paymentsServiceProvider.get();
        authRepository.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        authRepository.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        authRepository.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        authRepository.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = authRepository;
        preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        setPaymentLifecycle(presenter);
        // Giving the repository a back reference comes last, once it is fully assembled and
        // registered.
        presenter.view = this;

        titleContainer = findViewById(R.id.forgot_title_view);


        // This activity is passed twice, as the view's context and as its host.
        ForgotPasswordSuccessTitleView titleView = new ForgotPasswordSuccessTitleView(this, getLayoutInflater(), this);
        titleContainer.addView(titleView);

        CricketButton submitButton = findViewById(R.id.submit_button);
        // The button is looked up in the activity layout, not the title view, and is held only as
        // a local.
        submitButton.setOnClickListener(new ClickActionListener(this, 4));


    }

    /**
     * Always opens the login screen; super is not called, so back does not finish this activity by
     * itself.
     */
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Clears the flag and cancels any prompt still showing; nulling the field means a second pause
     * skips the cancel.
     */
    @Override
    public final void onPause() {
        super.onPause();
        authInProgress = false;
        if (biometricPrompt != null) {
            biometricPrompt.cancelAuthentication();
            biometricPrompt = null;
        }
    }


    /**
     * Success and failure only reset the flag; neither touches the prompt.
     */
    @Override
    public final void onSuccess(BiometricPrompt.AuthenticationResult result) {
        this.authInProgress = false;
    }

    /**
     * Only ERROR_NO_BIOMETRICS, reported when no biometric is enrolled, leads to extra work; any
     * other code just clears the flag.
     */
    @Override
    public final void onError(int errorCode, CharSequence errString) {
        this.authInProgress = false;
        Objects.toString(errString);
        if (errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS) {
            // runOnUiThread makes the action run on the main thread, whatever thread delivers this
            // callback.
            this.runOnUiThread(new ActionRunner(this, 4));
        }
    }

    @Override
    public final void onFailure() {
        this.authInProgress = false;
    }
}
