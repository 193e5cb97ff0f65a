/*
 * Screen shown after biometrics are declined: onCreate builds a BiometricsNotEnabledPresenter from
 * the static AppComponent, attaches this activity as its view, loads an image into logoImage and
 * wires one button. That button reads the onboarding and tutorial flags through the presenter and
 * routes to openHome or openDynamicTour. This activity implements those by starting
 * HomeActivityNew or DynamicTourActivity.
 */
package com.cyvivik.acctmgt.biometrics.nextTime;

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
import app.shared.core.biometrics.notenabled.BiometricsNotEnabledPresenter;
import app.shared.core.biometrics.notenabled.BiometricsNotEnabledView;
import app.shared.core.biometrics.notenabled.GifPlaybackRunnable;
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

public class BiometricsNotEnabledActivity extends BaseActivity implements BiometricsNotEnabledView {

  public ImageView logoImage;

  public BiometricsNotEnabledPresenter presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_biometrics_not_enabled);
    getSupportActionBar().hide();

    AppComponent appComponent = (AppComponent) CricketApplication.appComponent;
    analyticsTracker = AnalyticsProviders.provideAnalyticsTracker(appComponent.analyticsModule);
    sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
    contentService = f.c.a.a(appComponent.contentServiceProvider);
    f.c.a.a(appComponent.appStateProvider);
    AuthService authService = appComponent.authServiceProvider.get();
    EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
    SharedPreferencesRepository repository = appComponent.sharedPreferencesRepositoryProvider.get();
    SessionStore sessionStore = appComponent.sessionStoreProvider.get();

    // Construction follows the opt-in screen's order: constructor services first, then the
    // remaining fields, then attachView and setPresenter. The button handler below reads
    // presenter, so this block must stay ahead of it.
    BiometricsNotEnabledPresenter notEnabledPresenter =
        new BiometricsNotEnabledPresenter(authService, encryptionService, repository, sessionStore);
    notEnabledPresenter.appState = appComponent.appStateProvider.get();
    notEnabledPresenter.apiClient = appComponent.apiClientProvider.get();
    notEnabledPresenter.scheduler = appComponent.schedulerProvider.get();
    notEnabledPresenter.networkHelper = appComponent.createNetworkHelper();
    presenter = notEnabledPresenter;
    notEnabledPresenter.attachView(this);
    super.setPresenter(presenter);

    logoImage = findViewById(R.id.biometrics_enabled_check_mark);
    b.e(this)
        .l(2131886080)
        .b(e_2.u(k_2.a_5))
    .z(new d_2<Drawable>() {
      @Override
      public boolean a(@Nullable r e, Object model, h_2<Drawable> target, boolean isFirstResource) {
        return false;
      }

      @Override
      public boolean b(Drawable resource, Object model, h_2<Drawable> target, a dataSource,
          boolean isFirstResource) {
        // The instanceof test lets a non-animated result skip the cast, and for an animated one,
        // playback runs on a new Thread per load.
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

    // Home needs onboarding viewed plus either the tutorial viewed or featureTutorialEnabled
    // false, and anything else goes to the tour. For example, onboarding true, tutorial false and
    // enabled false gives home, while onboarding false always gives the tour. Navigation goes
    // through presenter.view instead of calling this activity's methods directly.
    findViewById(2131361960).setOnClickListener(v -> {
      if (presenter.userPreferences.getOnboardingViewed()
          && (presenter.userPreferences.getFeatureTutorialViewed() || !presenter.featureTutorialEnabled)) {
        presenter.view.openHome();
      } else {
        presenter.view.openDynamicTour();
      }
    });
  }

  /**
   * Neither navigation method finishes this activity, so it remains beneath the opened screen. The
   * tour gets isAfterLogin set to true, and home gets no extras.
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
