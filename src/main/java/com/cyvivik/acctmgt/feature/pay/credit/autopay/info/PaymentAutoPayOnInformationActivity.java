package com.cyvivik.acctmgt.feature.pay.credit.autopay.info;

import android.view.View;

import app.di2.ViewModelComponent;
import helpers.AccessibilityExt;
import session.SessionStore;

import dates.DateFormatter;

import tasks.DelayedRunnable;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsBusinessNotificationsProperty;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.edittext.CricketPinInputField;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.pay.credit.terms.PaymentTermsActivity;


import autopayon.PaymentAutoPayOnClickListener;
import autopayon.PaymentAutoPayOnPresenter;
import autopayon.PaymentAutoPayOnSelectionListener;
import autopayon.PaymentAutoPayOnView;

import callbacks.SuccessHandler;

import java.util.HashMap;

import errors.ErrorHandler;

import rx.Observable;

import analytics.AnalyticsTracker;


import dependency.DependencyProvider;

import buttons.ButtonUtils;

import com.google.common.base.Preconditions;

/**
 * Auto-pay information screen. It builds its own presenter from the application component and
 * registers itself as both the presenter's view and its autoPayView.
 */
public class PaymentAutoPayOnInformationActivity extends
    BaseActivity implements PaymentAutoPayOnView {

  public static final int DEFAULT_VALUE = 0;

  public PaymentAutoPayOnPresenter presenter;

  public StringsRepository stringsRepository;

  public ImageView backIcon;
  public TextView headerText;

  public CricketCmsWebView cmsWebView;
  public CricketPinInputField pinInputField;
  public CricketButton continueButton;
  public TextView headerTitle;
  public TextView billDateText;
  public TextView headerSubtitle;
  public LinearLayout headerLayout;
  public boolean changePlanFlow;
  public boolean featureChangeFlow;

  public final PaymentAutoPayOnInformationActivity activity = this;


  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startFsPage("Payment Auto Pay Information");
    setContentView(R.layout.activity_payment_auto_pay_on_information);

    // Inject dependencies from the application component
    ViewModelComponent component = CricketApplication.component;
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
    OnlineAuthenticationService onlineAuthenticationService =
        component.onlineAuthenticationServiceProvider.get();
    AuthService authService = component.authServiceProvider.get();
    PaymentsService paymentsService = component.paymentsServiceProvider.get();
    EncryptionService presenterEncryptionService =
        component.encryptionServiceProvider.get();
    SharedPreferencesRepository sharedPreferencesRepository =
        component.sharedPreferencesRepositoryProvider.get();
    SessionStore configProvider = component.sessionStoreProvider.get();
    CmsService cmsService = component.cmsServiceProvider.get();
    // Only some dependencies go through the constructor. The rest are assigned as fields
    // afterwards, so the presenter is complete only once this whole block has run and it is stored
    // in presenter.
    PaymentAutoPayOnPresenter autoPayOnPresenter = new PaymentAutoPayOnPresenter(
        onlineAuthenticationService, sharedPreferencesRepository, authService, cmsService,
        presenterEncryptionService, paymentsService, configProvider);
    autoPayOnPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
    autoPayOnPresenter.cacheStore = component.cacheStoreProvider.get();
    autoPayOnPresenter.cmsService = component.cmsServiceProvider.get();
    autoPayOnPresenter.applicationIdentifierService =
        component.applicationIdentifierServiceProvider.get();
    FirebaseAnalytics presenterAnalytics = component.firebaseAnalyticsProvider.get();
    Preconditions.checkNotNull(presenterAnalytics);
    autoPayOnPresenter.firebaseAnalytics = presenterAnalytics;
    autoPayOnPresenter.tempRepository = component.tempDataRepositoryProvider.get();
    presenter = autoPayOnPresenter;
    stringsRepository = component.stringsRepositoryProvider.get();
    setPaymentLifecycle(presenter);
    // onResume casts autoPayView back to this class, so pointing it at any other
    // PaymentAutoPayOnView implementation would throw ClassCastException there.
    presenter.view = this;
    presenter.autoPayView = this;

    // Get reference to action bar
    actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    // Specify that a custom view will be used
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    actionBar.setCustomView(R.layout.actionbar_payment_autopay);

    // Set header title
    headerTitle = (TextView) findViewById(R.id.header_title);
    headerTitle.setText(stringsRepository.getStringById(R.string.autopay_on_information_title));

    // Set back icon on click
    backIcon = (ImageView) findViewById(R.id.back_icon);
    AccessibilityExt.applyAccessibility(View.VISIBLE, backIcon);
    backIcon.setOnClickListener(
        new PaymentAutoPayOnSelectionListener(this, 0));

    // Set header text on click
    headerText = (TextView) findViewById(R.id.skip_step);
    androidx.core.view.a_2.announceWithText(headerText);
    headerText.setOnClickListener(
        new PaymentAutoPayOnClickListener(this));

    cmsWebView = (CricketCmsWebView) findViewById(R.id.auto_pay_on_cms_web_view);

    // Loads the business notifications for this screen from the CMS
    Observable<HashMap<String, CloudCmsBusinessNotificationsProperty>> businessNotifications =
        presenter.notificationsService.getBusinessNotifications("paymentAutoPayOn");
    // The subscription goes into the presenter's own subscriptions, so the presenter holds it
    // rather than this activity.
    presenter.disposables.add(
        presenter.defaultTransformer.call(businessNotifications)
            .subscribe(new SuccessHandler(presenter, 13), new ErrorHandler(presenter, 11)));

    // Gets input field and performs actions
    pinInputField = (CricketPinInputField) findViewById(R.id.et_pin_code);
    // Focus is cleared here and again in onResume, so the PIN field never starts focused when the
    // screen opens or returns.
    pinInputField.clearFocus();

    pinInputField.setHasFocus(false);

    // Gets continue button and performs actions
    continueButton = (CricketButton) findViewById(R.id.button_continue);
    ButtonUtils.styleButton(continueButton);
    continueButton.setOnClickListener(
        new PaymentAutoPayOnSelectionListener(this, 1));

    billDateText = findViewById(R.id.edit);
    headerLayout = findViewById(R.id.uf_header_layout);
    headerSubtitle = findViewById(R.id.autopay_on_header_subtitle);

    Bundle extras = getIntent().getExtras();
    // Without extras, the flow flags keep their defaults and formattedBillDate is left unset.
    if (extras != null) {
      Class onUp = (Class) extras.get("onUp");
      // Reads false if the extra is missing or not a Boolean
      boolean newAutoPayCard = extras.getBoolean("newAutoPayCard");
      presenter.newAutoPayCard = newAutoPayCard;

      changePlanFlow = extras.getBoolean("changePlanFlow");
      featureChangeFlow = extras.getBoolean("featureChangeFlow");
      presenter.formattedBillDate = extras.getString("formattedDate");
      extras.getString("serviceId");
      extras.getInt("quantity");
      extras.getString("removingServiceId");
      extras.getBoolean("multiLineExists");
    }
  }

  @Override
  public final void onResume() {
    super.onResume();

    pinInputField.clearFocus();

    String header;
    // changePlanFlow is checked first, so it wins when both flags are set.
    if (changePlanFlow) {
      header = DateFormatter.format(presenter.billDueDate);
      ((PaymentAutoPayOnInformationActivity) presenter.autoPayView).billDateText.setText(header);
      billDateText.setVisibility(View.VISIBLE);
      headerTitle.setText("Change Plan");
    } else if (featureChangeFlow) {
      header = DateFormatter.format(presenter.billDueDate);
      ((PaymentAutoPayOnInformationActivity) presenter.autoPayView).billDateText.setText(header);
      billDateText.setVisibility(View.VISIBLE);
      headerTitle.setText("Add-on Features");
    } else {
      // Outside the two change flows the bill date is GONE, so it takes no layout space, and the
      // title goes back to the default string.
      billDateText.setVisibility(View.GONE);
      headerTitle.setText(stringsRepository.getStringById(R.string.autopay_on_information_title));
    }

    actionBar = getSupportActionBar();
    // Header title view of the custom action bar
    TextView title = actionBar.getCustomView().findViewById(R.id.header_title);
    // Runs once per resume, 500 ms later, with the title view taken from the action bar's custom
    // view.
    new Handler().postDelayed(new DelayedRunnable(25, this, title), 500);

  }

  /**
   * Passes this class as "onUp", and "useAutoPay" for the review: the AutoPay card pays unless a
   * new card was given. "phoneNumber" is added only when it is non-null, so the terms
   * screen sees an absent key, never a null value. Results return with request code 2.
   */
  public final void openPaymentTerms(String phoneNumber, boolean newAutoPayCard) {
    Intent intent = new Intent(activity, PaymentTermsActivity.class);

    intent.putExtra("onUp", PaymentAutoPayOnInformationActivity.this.getClass());
    intent.putExtra("newAutoPayCard", newAutoPayCard);
    intent.putExtra("useAutoPay", !newAutoPayCard);

    if (phoneNumber != null) {
      intent.putExtra("phoneNumber", phoneNumber);
    }

    startActivityForResult(intent, 2);
  }
}
