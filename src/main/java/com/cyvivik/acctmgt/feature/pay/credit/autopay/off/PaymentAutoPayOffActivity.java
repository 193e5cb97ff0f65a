package com.cyvivik.acctmgt.feature.pay.credit.autopay.off;

import android.view.View;

import app.di2.ViewModelComponent;
import app.screens.handlers.WebWrapperViewClient;
import helpers.AccessibilityExt;
import session.SessionStore;

import modal.ModalActionListener;

import listeners.CheckedChangeListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.modal.WebWrapperActivity;


import autopayoff.PaymentAutoPayOffPresenter;
import autopayoff.PaymentAutoPayOffSelectionListener;
import autopayoff.PaymentAutoPayOffView;

import analytics.AnalyticsTracker;

import dependency.DependencyProvider;

import buttons.ButtonUtils;

import urls.UrlUtils;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Auto-pay enroll screen. It shows CMS content in a web view, offers a consent checkbox and a
 * terms link, and routes links and notices either to dynamic modals or to other screens.
 */
public class PaymentAutoPayOffActivity extends BaseActivity implements PaymentAutoPayOffView,
    ModalActionListener {

  public final String modalActionKey = "modalAction";

  public PaymentAutoPayOffPresenter presenter;

  public StringsRepository stringsRepository;

  public LinearLayout checkboxContainer;
  public LinearLayout footerContainer;

  public ImageView backIcon;

  public TextView titleText;
  public TextView descriptionText;
  public TextView termsLink;
  public TextView headerText;

  public CheckBox autoPayCheckBox;

  public CricketCmsWebView cmsWebView;

  public CricketButton reviewButton;
  public SharedPreferencesRepository sharedPreferencesRepository;

  public final PaymentAutoPayOffActivity activity = this;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startFsPage("Payment Auto Pay Enroll");
    setContentView(R.layout.activity_payment_auto_pay_off);

    // Inject dependencies from the application component
    ViewModelComponent component = CricketApplication.component;
    FirebaseAnalytics analytics = component.firebaseAnalyticsProvider.get();
    Preconditions.checkNotNull(analytics);
    firebaseAnalytics = analytics;
    AnalyticsTracker tracker = component.analyticsTrackerProvider.get();
    Preconditions.checkNotNull(tracker);
    analyticsTracker = tracker;
    super.sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
    encryptionService = component.encryptionServiceProvider.get();
    stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
    DependencyProvider.lazy(component.tempDataRepositoryProvider);
    OnlineAuthenticationService onlineAuthenticationService =
        component.onlineAuthenticationServiceProvider.get();
    AuthService authService = component.authServiceProvider.get();
    EncryptionService presenterEncryptionService =
        component.encryptionServiceProvider.get();
    CmsService cmsService = component.cmsServiceProvider.get();
    SharedPreferencesRepository presenterPreferences =
        component.sharedPreferencesRepositoryProvider.get();
    StringsRepository presenterStrings = component.stringsRepositoryProvider.get();
    SessionStore configProvider = component.sessionStoreProvider.get();
    PaymentAutoPayOffPresenter autoPayOffPresenter = new PaymentAutoPayOffPresenter(
        onlineAuthenticationService, authService, presenterEncryptionService, presenterPreferences,
        configProvider);
    // The presenter locale is fixed to en-US whatever the device locale is.
    autoPayOffPresenter.locale = new Locale("en", "US");
    autoPayOffPresenter.contentService = cmsService;
    autoPayOffPresenter.stringsRepository = presenterStrings;
    autoPayOffPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
    autoPayOffPresenter.cacheStore = component.cacheStoreProvider.get();
    autoPayOffPresenter.cmsService = component.cmsServiceProvider.get();
    autoPayOffPresenter.applicationIdentifierService =
        component.applicationIdentifierServiceProvider.get();
    FirebaseAnalytics presenterAnalytics = component.firebaseAnalyticsProvider.get();
    Preconditions.checkNotNull(presenterAnalytics);
    autoPayOffPresenter.firebaseAnalytics = presenterAnalytics;
    autoPayOffPresenter.tempRepository = component.tempDataRepositoryProvider.get();
    presenter = autoPayOffPresenter;
    stringsRepository = component.stringsRepositoryProvider.get();
    sharedPreferencesRepository =
        component.sharedPreferencesRepositoryProvider.get();
    setPaymentLifecycle(presenter);
    presenter.view = this;
    presenter.autoPayView = this;

    // A missing bundle gives the same false that getBoolean returns for a missing key, so
    // newAutoPayCard is never left unset.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      presenter.newAutoPayCard = extras.getBoolean("newAutoPayCard");

    } else {
      presenter.newAutoPayCard = Boolean.FALSE;
    }

    // Get reference to action bar
    actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    // Specify that a custom view will be used
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    actionBar.setCustomView(R.layout.actionbar_payment_autopay);

    backIcon = (ImageView) findViewById(R.id.back_icon);
    AccessibilityExt.applyAccessibility(View.VISIBLE, backIcon);
    backIcon.setOnClickListener(
        new PaymentAutoPayOffSelectionListener(this, 0));

    headerText = (TextView) findViewById(R.id.skip_step);
    androidx.core.view.a_2.announceWithText(headerText);
    headerText.setOnClickListener(
        new PaymentAutoPayOffSelectionListener(this, 1));

    reviewButton = (CricketButton) findViewById(R.id.button_review);
    ButtonUtils.styleButton(reviewButton);
    reviewButton.setOnClickListener(
        new PaymentAutoPayOffSelectionListener(this, 2));

    // Gets the cms scrollable web view
    cmsWebView = (CricketCmsWebView) findViewById(R.id.cms_web_view);
    FS.setWebViewClient(cmsWebView, new WebWrapperViewClient(this));

    autoPayCheckBox = (CheckBox) findViewById(R.id.cb_checkbox);
    autoPayCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, 3));

    // Set terms link on click
    termsLink = (TextView) findViewById(R.id.tv_terms);
    // The resource text goes inside the tags unescaped, so any markup it contains is interpreted
    // too.
    termsLink.setText(Html.fromHtml("<u><b>" + getResources()
        .getString(R.string.autopay_payment_terms_link) + "</b></u>"));
    androidx.core.view.a_2.announceWithText(termsLink);
    termsLink.setOnClickListener(
        new PaymentAutoPayOffSelectionListener(this, 3));

    checkboxContainer = (LinearLayout) findViewById(R.id.checkbox_linear_layout);
    titleText = (TextView) findViewById(R.id.tv_title);
    descriptionText = (TextView) findViewById(R.id.tv_description);

    // Each creation resets enrollClicked and relabels the button, regardless of any saved state.
    presenter.enrollClicked = Boolean.FALSE;
    ((PaymentAutoPayOffActivity) presenter.autoPayView).reviewButton.setText("Review Payment");

    footerContainer = (LinearLayout) findViewById(R.id.footer_container);

  }

  @Override
  public final void onResume() {
    super.onResume();
    CricketButton reviewChangesButton = findViewById(R.id.button_review);
    // The button is looked up again and null-checked, so it is re-enabled on every return to the
    // screen only if the layout has it.
    if (reviewChangesButton != null) {
      reviewChangesButton.setEnabled(true);
    }
  }

  @Override
  public final void openHaloWebPage() {
    PaymentAutoPayOffPresenter autoPayOffPresenter = presenter;
    StringsRepository presenterStrings = autoPayOffPresenter.stringsRepository;

    String ivUrl = presenterStrings.getStringById(R.string.account_auth_base_url)
        + "restservices/accountauth/v1/authtokens/halo&response_mode=form_post&nonce=mtrx-prepaid-phones/smartphones.html?";

    ivUrl += UrlUtils
        .encode("utm_source=myCarrierApp&utm_medium=buttonClick&utm_campaign=upgrade");

    PaymentAutoPayOffView autoPayView = autoPayOffPresenter.autoPayView;
    String haloUrl = UrlUtils.format(presenterStrings.getStringById(R.string.login_create_account_description),
        autoPayOffPresenter.tempRepository.getAccessToken(),
        presenterStrings.getStringById(2131952240),
        presenterStrings.getStringById(2131953116),
        UrlUtils.encode(ivUrl));
    presenterStrings.getStringById(R.string.account_auth_base_url);

    ((BaseActivity) autoPayView).openUrl(haloUrl);
  }

  /**
   * Builds the accessibility label from the checkbox text. For text "Enroll" it reads "Enroll  is
   * selected. Double tap to unselect", with the two spaces kept.
   */
  public final void updateCheckboxDescription(boolean isChecked) {
    if (isChecked) {
      autoPayCheckBox.setContentDescription(
          autoPayCheckBox.getText() + "  is selected. Double tap to unselect");
    } else {
      autoPayCheckBox.setContentDescription(
          autoPayCheckBox.getText() + "  is unselected. Double tap to select");
    }
  }

  /**
   * Handles a url. If it is a modal action, shows the dynamic modal named by the last path
   * segment, but if not, opens a web wrapper
   *
   * @param url - the url to handle
   */
  @Override
  public final void handleUrl(String url) {
    // Any URL containing "modalAction" anywhere counts as a modal action. The modal id is the text
    // after the last "/". For example, ".../modalAction/autoPayInfo" gives "autoPayInfo". split
    // drops trailing empty strings, so a trailing "/" still yields the last real segment. A null
    // url throws here.
    if (url.contains(modalActionKey)) {
      String[] segments = url.split("/");
      String modalId = segments[segments.length - 1];
      openModal(modalId);
    } else {
      // All other URLs open in the web wrapper with request code 1.
      Intent intent = new Intent(activity, WebWrapperActivity.class);
      intent.putExtra("webWrapperUrl", url);
      startActivityForResult(intent, 1);
    }
  }

  @Override
  public final void handleNotice(Intent nextScreenIntent) {
    // A switch on a String throws NullPointerException when "noticeIntentType" is absent, so every
    // notice intent must carry it. "manageChanges" differs from the default case only by the
    // analytics event; both use request code 2.
    switch (nextScreenIntent.getStringExtra("noticeIntentType")) {
      case "manageChanges":
        logEvent("Manage Changes - Overview", null);
        // Start new activity
        startActivityForResult(nextScreenIntent, 2);
        break;
      case "dynamicModal":
        // Show the dynamic modal notice
        String modalId = nextScreenIntent.getStringExtra("modalId");
        openModal(modalId);
        break;
      default:
        // Start new activity
        startActivityForResult(nextScreenIntent, 2);
        break;
    }
  }
}
