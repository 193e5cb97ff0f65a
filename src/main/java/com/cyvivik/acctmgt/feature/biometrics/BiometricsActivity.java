/*
 * Biometric setup screen. onCreate resolves every dependency from the application-wide component,
 * builds a PendingChangesTextUpdater presenter, points it back at this activity and registers it
 * as the payment lifecycle. It then loads the setup illustration through Glide, wires the later
 * link and the skip button, and records that this screen was viewed. Biometric prompt results
 * arrive through the AuthListener callbacks. A success stores the enabled flag, logs an event and
 * opens BiometricsEnabledActivity, while the no-enrolled-biometrics error posts a task to the UI
 * thread.
 */
package com.cyvivik.acctmgt.feature.biometrics;

import analytics.AnalyticsTracker;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;

import app.biometrics.AuthListener;
import app.biometrics.BiometricsClickListener;
import app.biometrics.ImageLoadListener;
import app.biometrics.PendingChangesTextUpdater;
import app.biometrics.TaskRunner;

import app.di2.ViewModelComponent;

import dependency.DependencyProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import session.SessionStore;

import viewutil.ViewInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.biometrics.success.BiometricsEnabledActivity;

public class BiometricsActivity extends BaseActivity implements AuthListener {
    /**
     * Used as the Context for the Intent built in onSuccess.
     */
    public final BiometricsActivity self = this;

    public ImageView illustration;
    public TextView laterLink;
    /**
     * Set once in onCreate; its sharedPreferencesRepository is where both the viewed flag and the
     * enabled flag are written.
     */
    public PendingChangesTextUpdater presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Biometric Setup");
        setContentView(R.layout.activity_biometrics);
        // The activity theme must supply an action bar, otherwise getSupportActionBar returns null
        // and this call throws.
        getSupportActionBar().hide();

        // CricketApplication.component is read statically, so it must be initialised before any of
        // these screens is created.
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService authenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService cryptoService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        // The final constructor argument is 0 here; the pending-changes confirmation screen builds
        // the same type with 1.
        PendingChangesTextUpdater biometricsPresenter = new PendingChangesTextUpdater(authenticationService, authService, cryptoService, preferencesRepository, sessionStore, 0);
        // The remaining services are assigned as fields after construction, so the presenter
        // cannot rely on them inside its constructor.
        biometricsPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        biometricsPresenter.cmsService = component.cmsServiceProvider.get();
        biometricsPresenter.paymentsService = component.paymentsServiceProvider.get();
        biometricsPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        biometricsPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        biometricsPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        biometricsPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();

        presenter = biometricsPresenter;
        // view is set before setPaymentLifecycle, so the presenter already refers to this activity
        // when it is registered.
        biometricsPresenter.view = this;
        setPaymentLifecycle(biometricsPresenter);

        illustration = findViewById(R.id.bio_illustration);
        // Glide.with(this) ties the request to this activity's lifecycle; the raw resource id is
        // decoded as a Drawable with automatic disk caching.
        RequestManager requestManager = Glide.with(this);
        Integer illustrationId = R.raw.biometrics_setup_illustration;
        RequestBuilder requestBuilder = requestManager.as(Drawable.class);
        requestBuilder.load(illustrationId)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                .listener(new ImageLoadListener(0))
                .into(illustration);
        laterLink = findViewById(R.id.bio_later_link);
        ViewInflater.setupView(laterLink);
        // The later link and the skip button share one listener class and are told apart by 0 and
        // 1.
        laterLink.setOnClickListener(
                new BiometricsClickListener(this, 0));

        findViewById(R.id.bio_skip_button).setOnClickListener(
                new BiometricsClickListener(this, 1));

        // Runs on every creation, including recreation after a configuration change, so the flag
        // stays true once the screen has been shown.
        presenter.sharedPreferencesRepository.setBiometricViewed(true);
    }

    /**
     * A failed attempt is a non-match; the prompt stays open so the user can retry, and nothing is
     * done here.
     */
    @Override
    public final void onFailure() {
    }

    @Override
    public final void onSuccess(BiometricPrompt.AuthenticationResult result) {
        // The flag is stored before navigating, so later launches see biometrics as enabled even
        // if this activity is destroyed afterwards.
        presenter.sharedPreferencesRepository.setBiometricEnabled(true);
        logScreenEvent(null, "biometrics_setup", "Biometrics");
        // This activity is not finished, so it stays on the back stack below the success screen.
        startActivity(new Intent(self, BiometricsEnabledActivity.class));
    }

    @Override
    public final void onError(int errorCode, CharSequence errString) {
        // Only ERROR_NO_BIOMETRICS, meaning no biometric is enrolled, is acted on; cancellation,
        // lockout and every other code are ignored.
        if (errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS) {
            // Posted through runOnUiThread because the prompt may deliver callbacks on whatever
            // executor it was created with, not necessarily the main thread.
            runOnUiThread(new TaskRunner(this, 0));
        }
    }
}
