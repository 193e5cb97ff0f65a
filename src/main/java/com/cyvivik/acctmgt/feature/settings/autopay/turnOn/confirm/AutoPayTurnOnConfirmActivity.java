/*
 * Shows the confirmation screen at the end of turning on automatic payments. onCreate runs in a
 * fixed order. It pulls services from the shared application component, builds the presenter and
 * fills its remaining fields, and attaches this activity as its view. It then sets up a custom
 * action bar and binds the layout's views and click handlers. onResume schedules a follow-up step
 * half a second after the screen comes back to the foreground.
 */
package com.cyvivik.acctmgt.feature.settings.autopay.turnOn.confirm;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import autopayconfirm.AutoPayConfirmView;
import autopayconfirm.ConfirmClickListener;

import com.google.firebase.messaging.DelayedScreenStep;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;

import analytics.AnalyticsTracker;
import app.di2.ViewModelComponent;
import buttons.ButtonUtils;
import dependency.DependencyProvider;
import session.SessionStore;

import presenters.AutoPayTurnOnConfirmPresenter;

public class AutoPayTurnOnConfirmActivity extends BaseActivity implements AutoPayConfirmView {

  public static final int NO_EXTRA = 0;

  public StringsRepository strings;
  public AutoPayTurnOnConfirmPresenter presenter;
  public TextView closeLink;
  public TextView titleText;
  public TextView subtitleText;
  public LinearLayout detailsLayout;
  /**
   * onCreate binds these three lines to the layout's card number, card name and card expiry views,
   * in that order.
   */
  public TextView firstLineText;
  public TextView secondLineText;
  public TextView thirdLineText;
  public ImageView headerIcon;
  public CricketButton confirmButton;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startFsPage("Auto Pay Enroll Confirmation");
    setContentView(R.layout.activity_autopay_turn_on_confirm);

    // Member injection from the application component
    ViewModelComponent component = CricketApplication.component;
    // Fields inherited from BaseActivity are filled first; stringsProvider is wrapped lazily,
    // while the strings field further down is fetched eagerly.
    firebaseAnalytics = component.firebaseAnalyticsProvider.get();
    analyticsTracker = component.analyticsTrackerProvider.get();
    sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
    encryptionService = component.encryptionServiceProvider.get();
    stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
    DependencyProvider.lazy(component.tempDataRepositoryProvider);
    OnlineAuthenticationService onlineAuthService = component.onlineAuthenticationServiceProvider.get();
    AuthService authService = component.authServiceProvider.get();
    EncryptionService encryption = component.encryptionServiceProvider.get();
    SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
    SessionStore configProvider = component.sessionStoreProvider.get();
    TempDataRepository tempRepository = component.tempDataRepositoryProvider.get();

    // Only six services go through the constructor. The presenter's other dependencies are
    // assigned as fields right after it is built, and all of them are set before attachView runs,
    // so the presenter has every dependency by the time it holds a view.
    presenter =
        new AutoPayTurnOnConfirmPresenter(onlineAuthService, authService, encryption,
            preferences, configProvider, tempRepository, 2);
    presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
    presenter.cacheStore = component.cacheStoreProvider.get();
    presenter.cmsService = component.cmsServiceProvider.get();
    presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
    presenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
    strings = component.stringsRepositoryProvider.get();
    setPaymentLifecycle(presenter);
    presenter.attachView(this);

    /* Toolbar initialization */
    ActionBar actionBar = getSupportActionBar();
    // Assumes the theme supplies an action bar; getSupportActionBar returns null otherwise, and
    // this call would throw.
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    actionBar.setCustomView(R.layout.actionbar_autopay_close);
    // titleView can only be looked up after setCustomView has inflated the close-style action bar
    // layout.
    titleView = (TextView) actionBar.getCustomView()
        .findViewById(R.id.autopay_actionbar_close_title);
    closeLink = findViewById(R.id.autopay_actionbar_close);
    androidx.core.view.a_2.announceWithText(closeLink);

    // The same listener class handles both the close link and the confirm button; its second
    // argument, 0 here and 1 below, selects which action runs.
    closeLink.setOnClickListener(new ConfirmClickListener(this, 0));

    titleText = findViewById(R.id.autopay_confirm_title);
    subtitleText = findViewById(R.id.autopay_confirm_subtitle);
    detailsLayout = findViewById(R.id.autopay_confirm_details);
    firstLineText = findViewById(R.id.autopay_confirm_card_number);
    secondLineText = findViewById(R.id.autopay_confirm_card_name);
    thirdLineText = findViewById(R.id.autopay_confirm_card_expiry);
    headerIcon = findViewById(R.id.effective_next_cycle_card);
    confirmButton = findViewById(R.id.autopay_confirm_done);
    ButtonUtils.styleButton(confirmButton);

    confirmButton.setOnClickListener(new ConfirmClickListener(this, 1));
  }

  @Override public final void onResume() {
    super.onResume();
    // A Handler built with no arguments uses the main thread's looper, so the step runs on the UI
    // thread 500 ms later. It is posted again on every resume, not just the first.
    new Handler().postDelayed(new DelayedScreenStep(this, 17), 500);
  }
}
