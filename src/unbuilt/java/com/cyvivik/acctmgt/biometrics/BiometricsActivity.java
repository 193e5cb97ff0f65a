/*
 * Biometric opt-in screen: onCreate builds a BiometricsPresenter from the static AppComponent,
 * attaches this activity as its view, loads an image into logoImage and wires two choices. The
 * not-now link saves biometrics as disabled and opens BiometricsNotEnabledActivity, while the
 * setup button starts a BiometricHelper prompt whose outcome comes back through the
 * BiometricHelper.Callback methods. On success it saves biometrics and remember-me as enabled and
 * opens BiometricsEnabledActivity. A no-biometrics error instead shows a dialog that offers the
 * system settings.
 */
package com.cyvivik.acctmgt.biometrics;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricPrompt;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.biometrics.nextTime.BiometricsNotEnabledActivity;
import com.cyvivik.acctmgt.biometrics.success.BiometricsEnabledActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.common.ui.text.ViewUtils;
import app.shared.core.analytics.providers.AnalyticsProviders;
import app.shared.core.biometrics.BiometricHelper;
import app.shared.core.biometrics.BiometricsPresenter;
import app.shared.core.biometrics.BiometricsView;
import app.shared.core.biometrics.GifPlaybackRunnable;
import app.shared.core.biometrics.OpenSettingsClickListener;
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

public class BiometricsActivity extends BaseActivity
    implements BiometricsView, BiometricHelper.Callback {

  public Context context = this;

  public ImageView logoImage;
  public TextView notNowLink;

  public BiometricsPresenter presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_biometrics);
    getSupportActionBar().hide();

    // Every dependency comes from the single static AppComponent held by CricketApplication, and
    // the cast assumes it has already been created as an AppComponent, or onCreate fails here.
    AppComponent appComponent = (AppComponent) CricketApplication.appComponent;
    analyticsTracker = AnalyticsProviders.provideAnalyticsTracker(appComponent.analyticsModule);
    sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
    contentService = f.c.a.a(appComponent.contentServiceProvider);
    f.c.a.a(appComponent.appStateProvider);
    AuthService authService = appComponent.authServiceProvider.get();
    EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
    SharedPreferencesRepository repository = appComponent.sharedPreferencesRepositoryProvider.get();
    SessionStore sessionStore = appComponent.sessionStoreProvider.get();
    PaymentsService paymentsService = appComponent.paymentsServiceProvider.get();

    // The presenter takes four services in its constructor and receives app state, API client,
    // scheduler and network helper as fields, all assigned before attachView so they are in place
    // once the view is attached.
    BiometricsPresenter biometricsPresenter =
        new BiometricsPresenter(authService, encryptionService, repository, sessionStore);
    biometricsPresenter.appState = appComponent.appStateProvider.get();
    biometricsPresenter.apiClient = appComponent.apiClientProvider.get();
    biometricsPresenter.scheduler = appComponent.schedulerProvider.get();
    biometricsPresenter.networkHelper = appComponent.createNetworkHelper();
    presenter = biometricsPresenter;
    biometricsPresenter.attachView(this);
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
            // Only a non-null resource is cast to the animated drawable type, and the playback
            // runnable then runs on its own new Thread, one thread per successful load.
            if (resource != null) {
              c gifDrawable = (c) resource;
              // Play the animation only once
              gifDrawable.d(1);
              (new Thread(new GifPlaybackRunnable(this, gifDrawable))).start();
            }
            return false;
          }
        })
        .y(logoImage);

    notNowLink = findViewById(R.id.biometrics_header_three);
    ViewUtils.styleAsLink(notNowLink);
    // Declining saves biometrics as disabled before logging and navigating, and since finish() is
    // never called, pressing back returns to this screen.
    notNowLink.setOnClickListener(v -> {
      presenter.sharedPreferencesRepository.setBiometricEnabled(false);
      analyticsTracker.setCurrentScreen(BiometricsActivity.this,
          "Biometrics", null);
      analyticsTracker.logEvent("bio_not_enabled", null);
      Intent i = new Intent(context, BiometricsNotEnabledActivity.class);
      startActivity(i);
    });

    findViewById(R.id.biometrics_btn_setup).setOnClickListener(v -> {
      // Below API 23 (M) the setup tap does nothing; otherwise the helper prompt shows the lock
      // title, message and button text from resources, and its outcome returns through the
      // Callback methods below.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        BiometricHelper.getInstance(BiometricsActivity.this).authenticate(BiometricsActivity.this,
            getString(R.string.biometrics_fig_print_lock),
            getString(R.string.biometrics_fig_print_lock_msg),
            getString(R.string.biometrics_default_btn_text));
      }
    });

    // This runs on every onCreate, including recreation after a configuration change, and it needs
    // presenter assigned first because it reaches the repository through it.
    presenter.sharedPreferencesRepository.setBiometricViewed();
  }

  /**
   * Success turns on both biometrics and remember-me before it logs biometrics_setup and opens the
   * enabled screen.
   */
  @Override
  public void onBiometricSuccess(BiometricPrompt.AuthenticationResult result) {
    presenter.sharedPreferencesRepository.setBiometricEnabled(true);
    presenter.sharedPreferencesRepository.setRememberMe(true);
    analyticsTracker.setCurrentScreen(BiometricsActivity.this,
        "Biometrics", null);
    analyticsTracker.logEvent("biometrics_setup", null);
    Intent intent = new Intent(context, BiometricsEnabledActivity.class);
    startActivity(intent);
  }

  @Override
  public void onAuthFailed() {

  }

  @Override
  public void onBiometricError(int errorCode, CharSequence errString) {
    // Only ERROR_NO_BIOMETRICS shows anything, and every other error code leaves the screen
    // unchanged. The dialog is built inside runOnUiThread so it is shown on the main thread
    // whatever thread delivers the error. The cancel button has no listener and just closes the
    // dialog, while the positive button hands off to OpenSettingsClickListener.
    if (errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS) {
      BiometricsActivity.this.runOnUiThread(() -> {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.empty_bio_prompt_title))
            .setMessage(getString(R.string.empty_bio_prompt_desc));
        builder.setNegativeButton(R.string.launch_store_cancel, null);
        builder.setPositiveButton(R.string.biometrics_go_to_settings_btn_text,
            new OpenSettingsClickListener(BiometricsActivity.this));
        AlertDialog dialog = builder.create();
        dialog.show();
      });
    }
  }

}
