/*
 * Builds the AutoPay settings landing screen. onCreate takes services from the application-wide
 * component, builds an AutoPayPresenter from them, hands it to the base class and attaches this
 * activity as its view. It then sets up a custom action bar, the switch, the subtitle and the
 * turn-off row, and asks the presenter to load data. Clicks go through AutoPayLandingClickListener
 * instances, each created with an integer key. When a child screen returns, onActivityResult
 * reloads the data, and back finishes with RESULT_OK.
 */
package com.cyvivik.acctmgt.feature.settings.autopay.landing;

import autopaylanding.AutoPayLandingClickListener;
import autopaylanding.AutoPayLandingView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import app.di2.ViewModelComponent;
import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;

import accessibility.ContentDescriptionDelegate;
import analytics.AnalyticsTracker;
import autopay.AutoPayPresenter;
import autopay.AutoPayPresenterView;
import com.google.common.base.Preconditions;
import dependency.DependencyProvider;
import session.SessionStore;

public class AutoPayLandingActivity extends BaseActivity implements AutoPayLandingView {

  public CricketCmsWebView termsView;
  public CricketCmsWebView disclosureView;
  public Switch autoPaySwitch;
  public TextView subtitleText;
  public LinearLayout container;
  public RelativeLayout turnOffRow;
  public View contentView;

  public AutoPayPresenter presenter;
  public boolean autoPayEnabled;
  /**
   * Cleared in onActivityResult whenever a child screen returns RESULT_CANCELED, whatever the
   * request code.
   */
  public boolean authPending;

  public StringsRepository stringsRepository;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startFsPage("Auto Pay");
    setContentView(R.layout.activity_auto_pay_landing);

    // Every dependency is read from the static component on the application class, so that
    // component must exist before this activity is created, or the first get below throws.
    ViewModelComponent component = CricketApplication.component;
    FirebaseAnalytics analytics = component.firebaseAnalyticsProvider.get();
    // Preconditions.checkNotNull throws NullPointerException if the provider returns null, so a
    // missing analytics service stops onCreate here instead of being stored.
    Preconditions.checkNotNull(analytics);
    firebaseAnalytics = analytics;
    AnalyticsTracker tracker = component.analyticsTrackerProvider.get();
    Preconditions.checkNotNull(tracker);
    analyticsTracker = tracker;
    sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
    encryptionService = component.encryptionServiceProvider.get();
    stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
    DependencyProvider.lazy(component.tempDataRepositoryProvider);
    OnlineAuthenticationService onlineAuthService = component.onlineAuthenticationServiceProvider.get();
    AuthService authService = component.authServiceProvider.get();
    EncryptionService encryptor = component.encryptionServiceProvider.get();
    SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
    SessionStore configProvider = component.sessionStoreProvider.get();
    TempDataRepository tempData = component.tempDataRepositoryProvider.get();
    PaymentsService paymentsService = component.paymentsServiceProvider.get();
    CmsService cmsService = component.cmsServiceProvider.get();
    // The presenter gets eight services through its constructor. The fields set next are assigned
    // afterwards, and all of them are in place before loadData runs at the end of onCreate.
    AutoPayPresenter autoPayPresenter = new AutoPayPresenter(onlineAuthService, preferences, tempData, authService, cmsService, encryptor, paymentsService, configProvider);
    autoPayPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
    autoPayPresenter.cacheStore = component.cacheStoreProvider.get();
    autoPayPresenter.cmsService = component.cmsServiceProvider.get();
    autoPayPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
    FirebaseAnalytics presenterAnalytics = component.firebaseAnalyticsProvider.get();
    Preconditions.checkNotNull(presenterAnalytics);
    autoPayPresenter.firebaseAnalytics = presenterAnalytics;
    presenter = autoPayPresenter;
    stringsRepository = component.stringsRepositoryProvider.get();
    setPaymentLifecycle(presenter);

    AutoPayPresenter attachedPresenter = presenter;
    // Both branches attach this activity as the presenter's view and as its AutoPay view. Only the
    // order of the two assignments depends on variant.
    switch (attachedPresenter.variant) {
      case 0:
        attachedPresenter.autoPayView = (AutoPayPresenterView) this;
        attachedPresenter.view = this;
        break;
      default:
        attachedPresenter.view = this;
        attachedPresenter.autoPayView = this;
        break;
    }

    ActionBar supportActionBar = getSupportActionBar();
    supportActionBar.setDisplayHomeAsUpEnabled(true);
    // Shows the custom layout given on the next line in place of the standard action bar content.
    supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

    supportActionBar.setCustomView(R.layout.actionbar_autopay_back);

    ImageView backButton = findViewById(R.id.actionBarButton);
    FS.setAccessibilityDelegate(backButton, new ContentDescriptionDelegate());
    // The integer tells the shared listener class which of this screen's actions to run: 0 for the
    // back image, 1 for the turn-off row below.
    backButton.setOnClickListener(new AutoPayLandingClickListener(this, 0));
    TextView headingText = findViewById(R.id.actionBarTitle);
    // The title text in the custom action bar layout is hidden on this screen.
    headingText.setVisibility(View.GONE);

    autoPaySwitch = findViewById(R.id.auto_pay_landing_autopay_switch);
    subtitleText = findViewById(R.id.auto_pay_landing_switch_subtitle);

    container = findViewById(R.id.auto_pay_landing_content);
    turnOffRow = findViewById(R.id.auto_pay_landing_turn_off_option);

    turnOffRow.setOnClickListener(new AutoPayLandingClickListener(this, 1));

    // Called last, after the presenter has its view and the switch, subtitle and rows are bound.
    presenter.loadData();

  }

  @Override
  public final void onBackPressed() {
    // The caller always gets RESULT_OK on back, whatever the AutoPay state. Transition 3 is passed
    // to the base finish helper.
    setResult(Activity.RESULT_OK);
    finishWithTransition(3);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The request code is ignored. Any child screen that returns cancelled clears authPending, and
    // other result codes leave it unchanged. The AutoPay state is loaded again, as the child may
    // have changed it.
    if(resultCode == Activity.RESULT_CANCELED){
      authPending = false;
    }
    presenter.loadData();
  }

  /**
   * Only enables or disables the switch to match the flag. Its checked state is left as it is.
   */
  public final void setSwitchEnabled(boolean enabled){
    if (enabled) {
      autoPaySwitch.setEnabled(true);
    }
    else {
      autoPaySwitch.setEnabled(false);
    }
  }


}
