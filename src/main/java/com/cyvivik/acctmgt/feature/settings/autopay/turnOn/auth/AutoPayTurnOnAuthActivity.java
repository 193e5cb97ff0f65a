/*
 * Builds the screen shown before AutoPay is turned on. onCreate builds an
 * AutoPayEnrollmentPresenter from the application component's services and attaches this activity
 * as its view. It then sets up a custom action bar with a back control and title, a disclaimer
 * from StringsRepository and a styled confirm button. Three AutoPayTurnOnAuthClickListener
 * instances, keyed 0 to 2, handle the back control, the title and the button. onActivityResult
 * closes the screen as cancelled for one request and result pair, and onResume schedules a delayed
 * step on every resume.
 */
package com.cyvivik.acctmgt.feature.settings.autopay.turnOn.auth;

import app.di2.ViewModelComponent;
import helpers.AccessibilityExt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import autopayturnon.AutoPayTurnOnAuthClickListener;
import autopayturnon.AutoPayTurnOnAuthView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.DelayedScreenStep;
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
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;
import com.cyvivik.acctmgt.di.CricketApplication;

import autopayenrollment.AutoPayEnrollmentPresenter;
import analytics.AnalyticsTracker;
import buttons.ButtonUtils;
import com.google.common.base.Preconditions;
import dependency.DependencyProvider;
import session.SessionStore;

/**
 * Activity informing user about turning on auto pay
 */

public class AutoPayTurnOnAuthActivity extends BaseActivity implements AutoPayTurnOnAuthView {

  /**
   * Passed to AccessibilityExt.applyAccessibility when the back button is set up.
   */
  public static final int INITIAL_STATE = 0;
  public CricketButton confirmButton;
  public StringsRepository stringsRepository;
  public AutoPayEnrollmentPresenter presenter;
  public ImageView backButton;
  public TextView toolbarTitle;


  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startFsPage("Auto Pay Authorization");
    setContentView(R.layout.activity_autopay_turn_on_auth);

    ViewModelComponent component = CricketApplication.component;
    // A null analytics service or tracker makes checkNotNull throw NullPointerException here,
    // before either is stored on the activity.
    FirebaseAnalytics analytics = component.firebaseAnalyticsProvider.get();
    Preconditions.checkNotNull(analytics);
    firebaseAnalytics = analytics;
    AnalyticsTracker tracker = component.analyticsTrackerProvider.get();
    Preconditions.checkNotNull(tracker);
    analyticsTracker = tracker;
    sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
    encryptionService = component.encryptionServiceProvider.get();
    stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
    DependencyProvider.lazy(component.tempDataRepositoryProvider);
    // Fetched eagerly as well as through the lazy stringsProvider, because onCreate reads the
    // disclaimer from it further down.
    stringsRepository = component.stringsRepositoryProvider.get();
    OnlineAuthenticationService onlineAuthService = component.onlineAuthenticationServiceProvider.get();
    AuthService authService = component.authServiceProvider.get();
    EncryptionService encryptor = component.encryptionServiceProvider.get();
    SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
    SessionStore configProvider = component.sessionStoreProvider.get();
    PaymentsService paymentsService = component.paymentsServiceProvider.get();
    TempDataRepository tempData = component.tempDataRepositoryProvider.get();
    // This constructor call takes seven services and no CmsService. The presenter's cmsService
    // field is set from the component a few lines below.
    AutoPayEnrollmentPresenter enrollmentPresenter = new AutoPayEnrollmentPresenter(onlineAuthService, preferences, tempData, authService, encryptor, paymentsService, configProvider);
    enrollmentPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
    enrollmentPresenter.cacheStore = component.cacheStoreProvider.get();
    enrollmentPresenter.cmsService = component.cmsServiceProvider.get();
    enrollmentPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
    FirebaseAnalytics presenterAnalytics = component.firebaseAnalyticsProvider.get();
    Preconditions.checkNotNull(presenterAnalytics);
    enrollmentPresenter.firebaseAnalytics = presenterAnalytics;
    presenter = enrollmentPresenter;
    setPaymentLifecycle(enrollmentPresenter);

    presenter.attachView(this);

    ActionBar supportActionBar = getSupportActionBar();
    supportActionBar.setDisplayHomeAsUpEnabled(true);
    supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

    supportActionBar.setCustomView(R.layout.actionbar_autopay_back);

    // The lookup runs inside the custom view installed just above, so it has to come after
    // setCustomView.
    titleView = supportActionBar.getCustomView().findViewById(R.id.autopay_actionbar_title);

    // backButton is assigned inside the call, so it is bound before the listener on the next line
    // is attached to it.
    AccessibilityExt.applyAccessibility(INITIAL_STATE, backButton = findViewById(R.id.actionBarButton));
    backButton.setOnClickListener(new AutoPayTurnOnAuthClickListener(this, 0));

    // toolbarTitle is assigned inside the call in the same way, then gets listener key 1.
    androidx.core.view.a_2.announceWithText(toolbarTitle = findViewById(R.id.actionBarTitle));
    toolbarTitle.setOnClickListener(new AutoPayTurnOnAuthClickListener(this, 1));

    CricketHtmlTextView termsTextHtml = findViewById(R.id.autpay_opt_in_in_auth_disclaimer_text_div);
    // The text is read by resource id through StringsRepository and shown in an HTML-capable text
    // view, so markup in the string is rendered.
    termsTextHtml.setText(stringsRepository.getStringById(R.string.autopay_turn_on_auth_disclaimer));


    ButtonUtils.styleButton(confirmButton = findViewById(R.id.autpay_opt_in_in_auth_button));
    confirmButton.setOnClickListener(new AutoPayTurnOnAuthClickListener(this, 2));


  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request 1 is handled. For that request, this one exact result code closes the screen
    // and passes RESULT_CANCELED back to its caller. Any other code, or any other request, leaves
    // the screen open with no result set. The landing screen, for one, clears authPending on
    // RESULT_CANCELED.
    if (requestCode == 1){
      if (resultCode == 28488182){
        setResult(Activity.RESULT_CANCELED);
        finish();
      }
    }
  }

  @Override
  public final void onResume(){
    super.onResume();
    // The Handler is created on the main thread during onResume, so step 16 runs there 500 ms
    // later. A new post is made on every resume, so each return to the screen queues another run.
    new Handler().postDelayed(new DelayedScreenStep(this, 16), 500L);
  }


}
