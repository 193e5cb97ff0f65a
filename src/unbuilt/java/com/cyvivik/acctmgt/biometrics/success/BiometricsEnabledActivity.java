/*
 * Confirmation screen shown after biometrics are enabled: onCreate loads an image into logoImage,
 * builds a BiometricsEnabledPresenter from the static AppComponent, attaches this activity as its
 * view and wires the done button. Done logs analytics in two ways and routes to openHome or
 * openDynamicTour, which start HomeActivityNew or DynamicTourActivity. Unlike the not-enabled
 * screen, the image load comes before the dependency wiring, and the action bar is hidden before
 * the layout is set.
 */
package com.cyvivik.acctmgt.biometrics.success;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.tour.DynamicTourActivity;

import app.shared.core.analytics.providers.AnalyticsProviders;
import app.shared.core.biometrics.enabled.BiometricsEnabledPresenter;
import app.shared.core.biometrics.enabled.BiometricsEnabledView;
import app.shared.core.biometrics.enabled.GifPlaybackRunnable;
import app.shared.core.di.AppComponent;
import app.shared.core.di.session.SessionStore;
import e.c.a.b;
import e.c.a.l.a;
import e.c.a.l.u.k_2;
import e.c.a.l.u.r;
import e.c.a.l.w.g.c;
import e.c.a.p.d_2;
import e.c.a.p.e_2;
import e.c.a.p.h.h_2;

public class BiometricsEnabledActivity extends BaseActivity implements BiometricsEnabledView {

  public ImageView logoImage;

  public BiometricsEnabledPresenter presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSupportActionBar().hide();
    setContentView(R.layout.activity_biometrics_enabled);

    logoImage = findViewById(R.id.biometrics_enabled_check_mark);
    b.e(this)
        .l(2131886083)
        .b(e_2.u(k_2.a_5))
        .z(new d_2<Drawable>() {
          @Override
          public boolean a(@Nullable r e, Object model, h_2<Drawable> target, boolean isFirstResource) {
            return false;
          }

          @Override
          public boolean b(Drawable resource, Object model, h_2<Drawable> target, a dataSource,
              boolean isFirstResource) {
            // Animated results get playback on a new Thread per load, and other drawable types
            // skip the cast through the instanceof test.
            if (resource instanceof c) {
              c gifDrawable = (c) resource;
              // Play the animation only once
              gifDrawable.d(1);
              (new Thread(new GifPlaybackRunnable(this, gifDrawable))).start();
            }
            return false;
          }
        })
        .y(logoImage);

    AppComponent appComponent = (AppComponent) CricketApplication.appComponent;
    analyticsTracker = AnalyticsProviders.provideAnalyticsTracker(appComponent.analyticsModule);
    sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
    contentService = f.c.a.a(appComponent.contentServiceProvider);
    f.c.a.a(appComponent.appStateProvider);
    AuthService authService = appComponent.authServiceProvider.get();
    EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
    SharedPreferencesRepository repository = appComponent.sharedPreferencesRepositoryProvider.get();
    SessionStore sessionStore = appComponent.sessionStoreProvider.get();

    // All presenter fields are set before attachView, and presenter must be assigned before the
    // done listener below can run, because the handler reads it.
    BiometricsEnabledPresenter enabledPresenter =
        new BiometricsEnabledPresenter(authService, encryptionService, repository, sessionStore);
    enabledPresenter.appState = appComponent.appStateProvider.get();
    enabledPresenter.apiClient = appComponent.apiClientProvider.get();
    enabledPresenter.scheduler = appComponent.schedulerProvider.get();
    enabledPresenter.networkHelper = appComponent.createNetworkHelper();
    presenter = enabledPresenter;
    enabledPresenter.attachView(this);
    super.setPresenter(presenter);

    findViewById(R.id.biometrics_enabled_btn_done).setOnClickListener(v -> {
      // Two analytics paths fire per tap: biometrics_done goes directly to analyticsTracker under
      // screen Biometrics, then bio_sign_in_success goes through
      // presenter.view.trackAnalyticsEvent.
      analyticsTracker.setCurrentScreen(BiometricsEnabledActivity.this,
          "Biometrics", null);
      analyticsTracker.logEvent("biometrics_done", null);
      presenter.view.trackAnalyticsEvent("bio_sign_in_success", null, "Biometrics");
      // Home requires both onboarding viewed and the tutorial viewed. Here the tutorial flag is
      // read from sharedPreferencesRepository rather than userPreferences, and there is no
      // featureTutorialEnabled check. For example, onboarding true and tutorial false opens the
      // tour.
      if (presenter.userPreferences.getOnboardingViewed()
          && presenter.sharedPreferencesRepository.getFeatureTutorialViewed()) {
        presenter.view.openHome();
      } else {
        presenter.view.openDynamicTour();
      }
    });
  }

  /**
   * Neither method finishes this activity, so it remains beneath the opened screen, and the tour
   * receives isAfterLogin as true.
   */
  @Override
  public void openDynamicTour() {
    Intent intent = new Intent(this, DynamicTourActivity.class);
    intent.putExtra("isAfterLogin", true);
    startActivity(intent);
  }

  @Override
  public void openHome() {
    Intent intent = new Intent(this, HomeActivityNew.class);
    startActivity(intent);
  }

}
