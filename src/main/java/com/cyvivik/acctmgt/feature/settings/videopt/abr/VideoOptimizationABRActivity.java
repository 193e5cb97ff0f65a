/*
 * Builds a settings screen with one switch for a preference tied to a single phone number.
 * onCreate assembles a VideoOptimizationPresenter from the application component and links it back
 * to this activity. It then seeds the presenter from the launching intent with the number, a mode
 * string and whether the user may change the setting. Next it looks up and wires the app bar,
 * switch, number text, description, footnote, learn-more link and details layout. Only then does
 * onViewsCreated call presenter.onStart, so the presenter fills views that already exist.
 */
package com.cyvivik.acctmgt.feature.settings.videopt.abr;


import android.widget.ImageView;
import android.view.View;
import accessibility.ContentDescriptionDelegate;
import com.fullstory.FS;
import app.auth.BasePaymentPresenter;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import app.settings.videopt.VideoOptimizationPresenter;

import app.settings.videopt.AbrClickListener;

import app.ui.listeners.SettingsToggleListener;

import app.di2.ViewModelComponent;

import session.SessionStore;


import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.videooptimizationpreference.VideoOptimizationPreferenceService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

public class VideoOptimizationABRActivity extends BaseActivity {
  public StringsRepository stringsRepository;
  public VideoOptimizationPresenter presenter;
  public TempDataRepository tempDataRepository;

  public RelativeLayout detailsLayout;
  public Switch abrSwitch;
  /**
   * Starts empty and is overwritten from the "phoneNumber" extra when extras exist;
   * Bundle.getString yields null if that key is missing.
   */
  public String phoneNumber = "";
  public TextView phoneNumberText;
  public TextView descriptionText;
  public TextView footnoteText;
  public TextView learnMoreLink;
  public boolean abrEnabled;
  public ImageView backIcon;
  public TextView closeText;

  /**
   * The presenter's mode and allowedToChangePreference must come from the extras before abrSwitch
   * is enabled, and every view must be looked up before onViewsCreated runs.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.startFsPage("Video Management");
    // Dependencies are taken straight from the application component.
    ViewModelComponent appComponent = CricketApplication.component;
    // These four base-activity fields are filled here, before init() is called further down.
    firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
    analyticsTracker = appComponent.analyticsTrackerProvider.get();
    sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
    encryptionService = appComponent.encryptionServiceProvider.get();
    stringsProvider = DependencyProvider.lazyOf(appComponent.stringsRepositoryProvider);
    DependencyProvider.lazyOf(appComponent.tempDataRepositoryProvider);
    OnlineAuthenticationService onlineAuthenticationService = appComponent.onlineAuthenticationServiceProvider.get();
    AuthService authService = appComponent.authServiceProvider.get();
    EncryptionService presenterEncryptionService = appComponent.encryptionServiceProvider.get();
    SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
    // The component's provider result is cast to the concrete service type that the presenter
    // constructor takes.
    VideoOptimizationPreferenceService videoOptimizationPreferenceService = (VideoOptimizationPreferenceService) appComponent.videoOptimizationPreferenceServiceProvider.get();
    SessionStore sessionStore = appComponent.sessionStoreProvider.get();
    // Six collaborators go through the constructor; the remaining services are assigned to the
    // presenter's public fields right after, before it is started.
    VideoOptimizationPresenter videoPresenter = new VideoOptimizationPresenter(onlineAuthenticationService, authService, presenterEncryptionService,
        preferencesRepository, videoOptimizationPreferenceService, sessionStore);
    videoPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
    videoPresenter.cmsService = appComponent.cmsServiceProvider.get();
    videoPresenter.paymentsService = appComponent.paymentsServiceProvider.get();
    videoPresenter.onlinePaymentService = appComponent.onlinePaymentServiceProvider.get();
    videoPresenter.applicationIdentifierService = appComponent.applicationIdentifierServiceProvider.get();
    videoPresenter.applicationIdentifierV2Service = appComponent.applicationIdentifierV2ServiceProvider.get();
    videoPresenter.firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
    presenter = videoPresenter;
    stringsRepository = appComponent.stringsRepositoryProvider.get();
    tempDataRepository = appComponent.tempDataRepositoryProvider.get();
    this.setPaymentLifecycle(presenter);
    // Both back-links to this activity are set before onStart can reach the screen.
    presenter.view = this;
    presenter.activity = this;
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      extras.getString("phoneNumber");
      this.phoneNumber = extras.getString("phoneNumber");
      presenter.statusText = extras.getString("phoneNumber");
      // Bundle.getString with a default returns the literal given here when "abrStatus" is missing
      // or holds null.
      presenter.mode = extras.getString("abrStatus", "O");
      // Defaults to false, which leaves the switch disabled further down.
      presenter.allowedToChangePreference = extras.getBoolean("abrAllowedToChange", false);
    }
    init();
    setContentView(R.layout.activity_video_optimization_abr);
    // getSupportActionBar is used without a null check, so the theme must provide an action bar.
    actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    // setDisplayOptions replaces the whole option set, so after this call only the custom-view
    // flag is on.
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    actionBar.setCustomView(R.layout.appbar_custom_view);

    titleView = findViewById(R.id.appbar_title);
    titleView.setText(R.string.abr_summary_prefix);

    backIcon = findViewById(R.id.appbar_back_icon);
    backIcon.setVisibility(View.VISIBLE);
    // The AbrClickListener index picks which handler runs: 0 for the back icon, 1 for the close
    // text, 2 for the learn-more link, 3 for the details layout.
    backIcon.setOnClickListener(new AbrClickListener(this, 0));
    closeText = findViewById(R.id.appbar_close_text);
    FS.setAccessibilityDelegate(closeText, new ContentDescriptionDelegate());
    closeText.setOnClickListener(new AbrClickListener(this, 1));

    abrSwitch = findViewById(R.id.abr_switch);
    abrSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this, 2));
    // Enabled only when the intent said the preference may be changed; a disabled switch ignores
    // touches.
    abrSwitch.setEnabled(presenter.allowedToChangePreference);

    phoneNumberText = findViewById(R.id.abr_phone_number);
    descriptionText = findViewById(R.id.abr_status_description);
    footnoteText = findViewById(R.id.abr_status_footnote);

    // With no extras, the empty default number is what gets formatted here.
    phoneNumberText.setText(BasePaymentPresenter.formatPhoneNumber(phoneNumber));

    learnMoreLink = findViewById(R.id.abr_status_learn_more_link);
    FS.setAccessibilityDelegate(learnMoreLink, new ContentDescriptionDelegate());
    learnMoreLink.setOnClickListener(new AbrClickListener(this, 2));

    detailsLayout = findViewById(R.id.abr_details_layout);
    detailsLayout.setOnClickListener(new AbrClickListener(this, 3));

    // Called last so presenter.onStart sees every view and listener in place.
    onViewsCreated();
  }

  /**
   * Shows the presenter's mode on the views once they all exist; abrEnabled stays false while the
   * switch is set, so no request is sent.
   */
  public final void onViewsCreated() {
    presenter.onStart();
  }

}
