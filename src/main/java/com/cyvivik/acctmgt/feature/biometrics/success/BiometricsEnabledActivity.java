/*
 * Success screen that BiometricsActivity opens after a biometric prompt succeeds. onCreate first
 * hides the action bar, inflates the layout and starts loading the enabled illustration through
 * Glide. It then resolves dependencies from the application component and builds a
 * ScreenInitializer presenter, which it points at this activity and registers as the payment
 * lifecycle. Finally it attaches a ClickDispatcher to the OK button. Unlike the other two
 * biometric screens, the action bar is hidden before setContentView, and the image request starts
 * before the presenter exists.
 */
package com.cyvivik.acctmgt.feature.biometrics.success;

import analytics.AnalyticsTracker;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import app.biometrics.ImageLoadListener;

import app.di2.ViewModelComponent;

import dependency.DependencyProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import app.listener.ClickDispatcher;

import app.screens.handlers.ScreenInitializer;

import session.SessionStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

public class BiometricsEnabledActivity extends BaseActivity {
    public ImageView illustration;
    public ScreenInitializer presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Biometric Enabled");
        // Runs before setContentView, the reverse of the other biometric screens; the theme must
        // still provide an action bar or this throws.
        getSupportActionBar().hide();
        setContentView(R.layout.activity_biometrics_enabled);

        illustration = findViewById(R.id.bio_illustration);
        RequestManager requestManager = Glide.with(this);
        // A different raw illustration from the setup and not-enabled screens, which share one.
        Integer illustrationId = R.raw.biometrics_enabled_illustration;
        RequestBuilder requestBuilder = requestManager.as(Drawable.class);
        requestBuilder.load(illustrationId)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                .listener(new ImageLoadListener(2))
                .into(illustration);

        // Glide decodes asynchronously, so queuing the image first does not hold up the presenter
        // wiring that follows.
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
        // Constructed with 3 and false; the not-enabled screen passes 2 and false.
        ScreenInitializer screenInitializer = new ScreenInitializer(authenticationService, authService, cryptoService, preferencesRepository, sessionStore, 3, false);
        screenInitializer.tempDataRepository = component.tempDataRepositoryProvider.get();
        screenInitializer.cmsService = component.cmsServiceProvider.get();
        screenInitializer.paymentsService = component.paymentsServiceProvider.get();
        screenInitializer.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        screenInitializer.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        screenInitializer.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        screenInitializer.firebaseAnalytics = component.firebaseAnalyticsProvider.get();

        presenter = screenInitializer;
        // target and view both point at this activity before setPaymentLifecycle registers the
        // presenter.
        screenInitializer.target = this;
        screenInitializer.view = this;
        setPaymentLifecycle(screenInitializer);

        // Attached last, so the presenter is already registered by the time any click can arrive.
        findViewById(R.id.bio_success_ok_button).setOnClickListener(
                new ClickDispatcher(this, 26));
    }
}
