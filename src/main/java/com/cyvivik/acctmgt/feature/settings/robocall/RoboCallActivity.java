/*
 * Builds a settings screen with one on/off switch for an enrolment flag tied to a single phone
 * number. onCreate takes every dependency from the application component and assembles a
 * RoboCallPresenter. It links the presenter back to this activity as both its activity and its
 * view, then copies the number and the enrolment and eligibility flags from the launching intent
 * into the activity and the presenter. Only after the app bar, switch, number text and HTML
 * details are in place does onViewsCreated ask the presenter to show the current state, so the
 * presenter never reaches views that are not yet looked up.
 */
package com.cyvivik.acctmgt.feature.settings.robocall;


import android.widget.ImageView;
import android.view.View;
import app.tasks.SwitchingWebViewClient;

import app.auth.BasePaymentPresenter;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import session.SessionStore;

import robocall.RoboCallPresenter;

import robocall.RoboCallClickListener;

import app.ui.listeners.SettingsToggleListener;

import accessibility.ContentDescriptionDelegate;


import android.os.Bundle;
import android.text.Html;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;

public class RoboCallActivity extends BaseActivity{
  /**
   * Refers to this same instance; it is set at construction and never reassigned.
   */
  public final RoboCallActivity activity = this;
  public RelativeLayout detailsLayout;
  public RoboCallPresenter presenter;
  public StringsRepository stringsRepository;

  public Switch robocallSwitch;
  /**
   * Starts empty and is overwritten from the "phoneNumber" extra when extras exist;
   * Bundle.getString yields null if that key is missing.
   */
  public String phoneNumber = "";
  public TextView phoneNumberText;
  public TextView statusText;
  public boolean isEnabled;
  public ImageView backIcon;
  public TextView closeText;

  /**
   * Order matters here: the presenter must be built and given its number and flags before the
   * switch is enabled from presenter.eligible, and every view must be looked up before
   * onViewsCreated runs.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.startFsPage("Call Defense");
    // Dependencies are taken straight from the application component.
    ViewModelComponent appComponent = CricketApplication.component;
    // These four fields belong to the base activity and are filled here, before init() is called
    // further down.
    firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
    analyticsTracker = appComponent.analyticsTrackerProvider.get();
    sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
    encryptionService = appComponent.encryptionServiceProvider.get();
    // The base class gets a lazy wrapper around the strings provider, while stringsRepository
    // below holds an instance fetched eagerly.
    stringsProvider = DependencyProvider.lazyOf(appComponent.stringsRepositoryProvider);
    DependencyProvider.lazyOf(appComponent.tempDataRepositoryProvider);
    OnlineAuthenticationService onlineAuthenticationService = appComponent.onlineAuthenticationServiceProvider.get();
    AuthService authService = appComponent.authServiceProvider.get();
    EncryptionService presenterEncryptionService = appComponent.encryptionServiceProvider.get();
    SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
    SessionStore sessionStore = appComponent.sessionStoreProvider.get();
    UsageService usageService = (UsageService) appComponent.usageServiceProvider.get();
    // Six collaborators go through the constructor; the remaining services are assigned to the
    // presenter's public fields right after, before anything calls it.
    RoboCallPresenter roboCallPresenter = new RoboCallPresenter(onlineAuthenticationService, authService, presenterEncryptionService,
        preferencesRepository, sessionStore, usageService);
    roboCallPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
    roboCallPresenter.cmsService = appComponent.cmsServiceProvider.get();
    roboCallPresenter.paymentsService = appComponent.paymentsServiceProvider.get();
    roboCallPresenter.onlinePaymentService = appComponent.onlinePaymentServiceProvider.get();
    roboCallPresenter.applicationIdentifierService = appComponent.applicationIdentifierServiceProvider.get();
    roboCallPresenter.applicationIdentifierV2Service = appComponent.applicationIdentifierV2ServiceProvider.get();
    roboCallPresenter.firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
    presenter = roboCallPresenter;
    stringsRepository = appComponent.stringsRepositoryProvider.get();
    this.setPaymentLifecycle(presenter);
    // Both back-links to this activity are set before any presenter call that could reach the
    // screen.
    presenter.activity = this;
    presenter.view = this;
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      extras.getString("phoneNumber");
      this.phoneNumber = extras.getString("phoneNumber");
      presenter.phoneNumber = extras.getString("phoneNumber");
      // getBoolean returns false for a missing key, so a launch without these extras leaves
      // enrolled false and the switch disabled.
      presenter.enrolled = extras.getBoolean("rbStatus");
      presenter.eligible = extras.getBoolean("rbEligible");
    }
    init();
    setContentView(R.layout.activity_robocall);
    // getSupportActionBar is used without a null check, so the activity's theme must provide an
    // action bar.
    actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    // setDisplayOptions replaces the whole option set, so after this call only the custom-view
    // flag is on.
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    actionBar.setCustomView(R.layout.appbar_custom_view);

    titleView = findViewById(R.id.appbar_title);
    titleView.setText(R.string.robocall_title);

    backIcon = findViewById(R.id.appbar_back_icon);
    backIcon.setVisibility(View.VISIBLE);
    // Each RoboCallClickListener gets this activity plus an index that picks which handler runs: 0
    // for the back icon, 1 for the close text, 2 for the details layout.
    backIcon.setOnClickListener(new RoboCallClickListener(this, 0));
    closeText = findViewById(R.id.appbar_close_text);
    FS.setAccessibilityDelegate(closeText, new ContentDescriptionDelegate());
    closeText.setOnClickListener(new RoboCallClickListener(this, 1));

    robocallSwitch = findViewById(R.id.robo_call_switch);
    robocallSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this, 1));
    // The switch accepts touches only when the intent marked the number as eligible.
    robocallSwitch.setEnabled(presenter.eligible);

    phoneNumberText = findViewById(R.id.robo_call_phone_number);
    statusText = findViewById(R.id.robo_call_status);
    // With no extras, the empty default number is what gets formatted here.
    phoneNumberText.setText(BasePaymentPresenter.formatPhoneNumber(phoneNumber));

    detailsLayout = findViewById(R.id.robo_call_details_layout);
    detailsLayout.setOnClickListener(new RoboCallClickListener(this, 2));
    TextView learnMoreText = findViewById(R.id.robo_call_learn_more);
    // The stored string is parsed as HTML so its markup renders as styled text in the TextView.
    learnMoreText.setText(Html.fromHtml(stringsRepository.getStringById(R.string.robocall_more_details_hyperlink)));
    CricketCmsWebView detailsText = findViewById(R.id.robo_call_details);
    FS.setAccessibilityDelegate(detailsText, new ContentDescriptionDelegate());
    FS.setWebViewClient(detailsText, new SwitchingWebViewClient(this, 1));
    detailsText.getSettings().setJavaScriptEnabled(true);
    // The details text is wrapped in a div with a fixed class name and then passed to
    // loadStyledHtml rather than loaded as is.
    String detail = "<div class=\"robocall-details\">" + stringsRepository.getStringById(R.string.robocall_more_details) + "</div>";
    detailsText.loadStyledHtml(detail);

    // Called last so presenter.updateView finds every view and listener already in place.
    onViewsCreated();
  }

  /**
   * Shows the presenter's enrolment on the views once they all exist.
   */
  public final void onViewsCreated() {
    presenter.updateView();
  }
}
