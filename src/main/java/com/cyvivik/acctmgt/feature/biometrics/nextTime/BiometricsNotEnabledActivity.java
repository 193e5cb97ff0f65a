/*
 * Shows the biometric setup illustration with a single OK button and no other controls. onCreate
 * resolves its dependencies from the application component, builds a ScreenInitializer presenter,
 * points both of its back-references at this activity and registers it as the payment lifecycle.
 * It then loads the illustration through Glide and hands the OK button to a ClickDispatcher. The
 * only state kept is the illustration view and the presenter. Anything that happens after setup
 * runs through that presenter and the click listener.
 */
package com.cyvivik.acctmgt.feature.biometrics.nextTime;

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

public class BiometricsNotEnabledActivity extends BaseActivity {
    public ImageView illustration;
    public ScreenInitializer presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports the analytics page name before the layout is inflated.
        startFsPage("Biometric Not Enabled");
        setContentView(R.layout.activity_biometrics_not_enabled);
        // Requires a theme that provides an action bar; otherwise getSupportActionBar returns null
        // and this throws.
        getSupportActionBar().hide();

        // Same dependency wiring as the setup screen; the static component must already exist.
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
        // Constructed with 2 and false; BiometricsEnabledActivity builds the same type with 3 and
        // false.
        ScreenInitializer screenInitializer = new ScreenInitializer(authenticationService, authService, cryptoService, preferencesRepository, sessionStore, 2, false);
        screenInitializer.tempDataRepository = component.tempDataRepositoryProvider.get();
        screenInitializer.cmsService = component.cmsServiceProvider.get();
        screenInitializer.paymentsService = component.paymentsServiceProvider.get();
        screenInitializer.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        screenInitializer.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        screenInitializer.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        screenInitializer.firebaseAnalytics = component.firebaseAnalyticsProvider.get();

        presenter = screenInitializer;
        // Both target and view are set here, whereas the setup screen's presenter only receives
        // view.
        screenInitializer.target = this;
        screenInitializer.view = this;
        // Registered only after both references are set, so the presenter already refers to this
        // screen at that point.
        setPaymentLifecycle(screenInitializer);

        illustration = findViewById(R.id.bio_illustration);
        RequestManager requestManager = Glide.with(this);
        // Same raw illustration as the setup screen; only the listener's integer, 1, differs.
        Integer illustrationId = R.raw.biometrics_setup_illustration;
        RequestBuilder requestBuilder = requestManager.as(Drawable.class);
        requestBuilder.load(illustrationId)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                .listener(new ImageLoadListener(1))
                .into(illustration);

        // ClickDispatcher receives this activity and 25; the enabled screen's OK button uses the
        // same class with 26.
        findViewById(R.id.bio_ok_button).setOnClickListener(
                new ClickDispatcher(this, 25));
    }
}
