/*
 * Builds the confirmation screen for turning AutoPay off. onCreate takes services from the
 * application component, builds an AutoPayEnrollmentPresenter, hands it to the base class and
 * attaches this activity as its view. It then installs a close control in a custom action bar and
 * binds the terms web view, title, message, detail text and logo. It also styles the one button.
 * Two AutoPayTurnOffConfirmClickListener instances, keyed 0 and 1, handle the close control and
 * the button. finishWithOk closes the screen with RESULT_OK and transition 4.
 */
package com.cyvivik.acctmgt.feature.settings.autopay.turnOff.confirm;

import autopayturnoff.AutoPayTurnOffConfirmClickListener;
import autopayturnoff.AutoPayTurnOffConfirmView;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import app.di2.ViewModelComponent;
import app.screens.handlers.WebWrapperViewClient;
import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;

import autopayenrollment.AutoPayEnrollmentPresenter;
import analytics.AnalyticsTracker;
import buttons.ButtonUtils;
import dependency.DependencyProvider;
import session.SessionStore;

public class AutoPayTurnOffConfirmActivity extends BaseActivity implements AutoPayTurnOffConfirmView{


  public AutoPayEnrollmentPresenter presenter;
  /**
   * Gets a WebWrapperViewClient during onCreate, so page loads in the terms view go through that
   * client.
   */
  public CricketCmsWebView termsWebView;
  public TextView heading;
  public CricketButton confirmButtonAlt;
  public TextView titleText;
  public TextView messageText;
  public TextView detailText;
  public ImageView logo;

  /**
   * Leaves the screen reporting RESULT_OK, with this transition (the base's finish is final, so
   * this has a name of its own).
   */
  public final void finishWithOk() {
    setResult(Activity.RESULT_OK);
    finishWithTransition(4);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startFsPage("Auto Pay Delete Confirmation");
    setContentView(R.layout.activity_autopay_turn_off_confirm);

    // Unlike the landing and turn-on screens, this one stores provider results without
    // Preconditions checks, so a null analytics service or tracker is kept as null.
    ViewModelComponent component = CricketApplication.component;
    firebaseAnalytics = component.firebaseAnalyticsProvider.get();
    analyticsTracker = component.analyticsTrackerProvider.get();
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
    // After construction, four presenter fields are set directly from the component. cmsService is
    // given both to the constructor and to the field, from the same provider.
    AutoPayEnrollmentPresenter enrollmentPresenter = new AutoPayEnrollmentPresenter(onlineAuthService, preferences, tempData, authService, cmsService, encryptor, paymentsService, configProvider);
    enrollmentPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
    enrollmentPresenter.cacheStore = component.cacheStoreProvider.get();
    enrollmentPresenter.cmsService = component.cmsServiceProvider.get();
    enrollmentPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
    enrollmentPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
    presenter = enrollmentPresenter;
    setPaymentLifecycle(enrollmentPresenter);

    // The view is attached before the action bar, the web view and the click listeners are set up.
    presenter.attachView(this);

    ActionBar supportActionBar = getSupportActionBar();
    supportActionBar.setDisplayHomeAsUpEnabled(true);
    supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

    supportActionBar.setCustomView(R.layout.actionbar_autopay_close);

    // heading holds the close control found in the custom action bar layout. Its listener is key
    // 0.
    androidx.core.view.a_2.announceWithText(heading = findViewById(R.id.autopay_actionbar_close));
    heading.setOnClickListener(new AutoPayTurnOffConfirmClickListener(this, 0));

    termsWebView = findViewById(R.id.auto_pay_delete_confirm_terms_and_conditions);
    // The client is set through the FS helper instead of directly on the web view.
    FS.setWebViewClient(termsWebView, new WebWrapperViewClient(this));

    titleText = findViewById(R.id.auto_pay_delete_confirm_title);

    messageText = findViewById(R.id.auto_pay_delete_confirm_message);

    detailText = findViewById(R.id.auto_pay_delete_confirm_detail);

    logo = findViewById(R.id.auto_pay_delete_confirm_logo);

    // The button is styled before it gets its listener. Key 1 sends its clicks to the shared
    // listener class.
    ButtonUtils.styleButton(confirmButtonAlt = findViewById(R.id.auto_pay_delete_confirm_cancel_btn));
    confirmButtonAlt.setOnClickListener(new AutoPayTurnOffConfirmClickListener(this, 1));

  }


}
