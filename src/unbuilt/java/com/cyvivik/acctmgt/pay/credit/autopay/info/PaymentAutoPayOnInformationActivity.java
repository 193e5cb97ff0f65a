/*
 * Runs the screen that turns auto pay on. It shows CMS information in a web view, takes a security
 * PIN, and checks that PIN before moving on to the payment terms. onCreate builds a
 * PaymentAutoPayOnPresenter from the application component, attaches this activity as its view,
 * wires the buttons and copies the launch extras onto the activity and the presenter. onResume
 * picks the title and the phone number header from the change-plan and feature-change flags. After
 * the PIN is verified, onPinVerified marks auto pay as "yes" in the auto pay session repository.
 * It then goes straight to the terms when a temporary card is fully stored, and otherwise requests
 * the saved auto pay details.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.info;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.pay.credit.terms.PaymentTermsActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;
import com.cyvivik.acctmgt.util.ui.CricketPinInputField;

import app.account.core.analytics.tracking.AnalyticsTrackerFactory;
import app.account.core.base.BasePresenter;
import app.account.core.injection.AppComponent;
import app.account.core.injection.session.SessionStore;
import app.account.core.pay.credit.autopay.info.AutoPayDetailsErrorHandler;
import app.account.core.pay.credit.autopay.info.AutoPayDetailsHandler;
import app.account.core.pay.credit.autopay.info.NotificationsErrorHandler;
import app.account.core.pay.credit.autopay.info.NotificationsHandler;
import app.account.core.pay.credit.autopay.info.PaymentAutoPayOnPresenter;
import app.account.core.pay.credit.autopay.info.PaymentAutoPayOnView;
import app.account.core.pay.credit.autopay.info.PinVerifiedHandler;
import app.account.core.pay.credit.autopay.info.PinVerifyErrorHandler;
import app.account.core.web.CmsAccessibilityDelegate;
import app.account.core.web.CmsWebViewClient;
import app.ui.view.util.ViewUtils;

/**
 * The PaymentAutoPayOnView methods below are called through presenter.view, both from this class's
 * own click listeners and from onPinVerified.
 */
public class PaymentAutoPayOnInformationActivity extends BaseActivity implements PaymentAutoPayOnView {
  public PaymentAutoPayOnPresenter presenter;
  /**
   * Set to this activity when it is constructed, and used as the Context for the Intent built in
   * goToPaymentTerms.
   */
  public Context context = this;

  public StringsRepository stringsRepository;

  public ImageView backButton;
  public TextView cancelButton;
  public CricketButton continueButton;
  public CricketPinInputField pinInputField;
  public CricketCmsWebView informationWebView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_credit_on_information);

    // Dependency injection
    AppComponent component = (AppComponent) CricketApplication.appComponent;
    mAnalyticsTracker = AnalyticsTrackerFactory.create(component.analyticsModule);
    sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
    lazyStringsRepository = f.c.a.a(component.stringsRepositoryProvider);
    f.c.a.a(component.sessionRepositoryProvider);
    AuthService authService = component.authServiceProvider.get();
    PaymentsService paymentsService = component.paymentsServiceProvider.get();
    EncryptionService encryptionService = component.encryptionServiceProvider.get();
    SharedPreferencesRepository repository = component.sharedPreferencesRepositoryProvider.get();
    SessionStore sessionStore = component.sessionStoreProvider.get();
    CmsService cmsService = component.cmsServiceProvider.get();
    // The presenter gets six services through its constructor and the rest as public fields. All
    // of them are set here, before attachView, because the listeners and onPinVerified read them
    // directly.
    PaymentAutoPayOnPresenter onPresenter = new PaymentAutoPayOnPresenter(authService, paymentsService, encryptionService, repository, sessionStore, cmsService);
    onPresenter.sessionRepository = component.sessionRepositoryProvider.get();
    onPresenter.utilities = component.utilitiesProvider.get();
    onPresenter.cmsService = component.cmsServiceProvider.get();
    onPresenter.sessionHelper = component.provideSessionHelper();
    // autoPaySessionRepository comes from the same provider as sessionRepository. onPinVerified
    // reads and writes the auto pay and temporary card keys through it.
    onPresenter.autoPaySessionRepository = component.sessionRepositoryProvider.get();
    presenter = onPresenter;
    stringsRepository = component.stringsRepositoryProvider.get();

    super.setBasePresenter(presenter);
    presenter.attachView(this);

    actionBar = getSupportActionBar();

    // The custom action bar layout holds the actionbar_title view, which is retitled below and
    // again in onResume, where it also gets focus.
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    actionBar.setCustomView(R.layout.actionbar_blank_layout);

    toolbarTitle = (TextView) findViewById(R.id.actionbar_title);
    toolbarTitle.setText(stringsRepository.getStringById(R.string.title_autopay));

    backButton = (ImageView) findViewById(R.id.btn_back);
    ViewUtils.setupImageButton("", backButton);
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        setResult(RESULT_OK);
        finishWithTransition(ResultCode.BACK);
      }
    });

    cancelButton = (TextView) findViewById(R.id.btn_cancel);
    ViewUtils.setupTextButton(cancelButton);
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // In the change-plan flow, cancelling needs confirmation and then finishes with BACK.
        // Otherwise the screen finishes at once with END. Both paths set RESULT_OK first.
        if (isChangePlanFlow(PaymentAutoPayOnInformationActivity.this)) {
          AlertDialog.Builder builder = new AlertDialog.Builder(PaymentAutoPayOnInformationActivity.this);
          builder.setTitle(stringsRepository.getStringById(R.string.payment_autopay_cancel_header));
          builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              setResult(RESULT_OK);

              finishWithTransition(ResultCode.BACK);
            }
          });
          // A null listener means "No" only closes the dialog, and the screen stays open.
          builder.setNegativeButton("No", null);
          builder.setMessage(stringsRepository.getStringById(R.string.payment_autopay_cancel_message));
          builder.show();
        } else {
          setResult(RESULT_OK);

          finishWithTransition(ResultCode.END);
        }
      }
    });

    informationWebView = (CricketCmsWebView) this.findViewById(R.id.information_webview);
    // Requests the CMS business notifications for the paymentAutoPayOn key. The request runs on
    // the presenter's scheduler, with two handlers that each hold the presenter.
    presenter.disposables.a(presenter.contentService.getBusinessNotifications("paymentAutoPayOn").d(presenter.scheduler).i(new NotificationsHandler(presenter), new NotificationsErrorHandler(presenter)));

    pinInputField = (CricketPinInputField) findViewById(R.id.edit_security_pin);
    // The PIN field starts without focus; onResume clears its focus again each time the screen
    // comes back.
    pinInputField.clearFocus();
    pinInputField.setHasFocus(false);

    continueButton = (CricketButton) findViewById(R.id.btn_information_continue);
    ViewUtils.setupButton(continueButton);
    continueButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only the length of the text is checked here, not whether it is digits. For example,
        // "1234" clears the error and goes on to verification, while "123" shows the too-short
        // error.
        String pin = pinInputField.getText().toString();
        boolean pinAccepted;
        if (pin.isEmpty()) {
          presenter.view.showPinEmptyError();
          // For an empty or too-short PIN, the error is shown and verification still runs only if
          // presenter.pinValid is already true.
          pinAccepted = presenter.pinValid;
        } else if (pin.length() >= 4) {
          presenter.view.clearPinError();
          pinAccepted = true;
        } else {
          presenter.view.showPinTooShortError();
          pinAccepted = presenter.pinValid;
        }
        if (pinAccepted) {
          // Sends the PIN to the auth service for verification. PinVerifiedHandler receives the
          // entered pin along with the presenter.
          presenter.disposables.a(presenter.authService.verifyPinAuth(pin).d(presenter.scheduler).i(new PinVerifiedHandler(presenter, pin), new PinVerifyErrorHandler(presenter)));
        }
      }
    });

    // These are found after the listeners are set, but before onResume reads phoneNumberText and
    // toolbarTitle.
    phoneNumberText = (TextView) findViewById(R.id.phone_number);
    infoLayout = (LinearLayout) findViewById(R.id.on_autopay_info_layout);
    headerText = (TextView) findViewById(R.id.on_autopay_autopay_information_header);

    Bundle extras = getIntent().getExtras();

    // Without extras, the flow flags keep their current values and the presenter fields are not
    // set. With extras, any missing key gives false, null or 0 from the Bundle getters.
    if (extras != null) {
      Class onUpClass = (Class) extras.get("onUp");
      boolean newAutoPayCard = extras.getBoolean("newAutoPayCard");

      // newAutoPayCard, formattedDate, serviceId and quantity are read back from the presenter in
      // onPinVerified when it calls goToPaymentTerms.
      presenter.newAutoPayCard = newAutoPayCard;

      changePlanFlow = extras.getBoolean("changePlanFlow");
      featureChangeFlow = extras.getBoolean("featureChangeFlow");

      presenter.formattedDate = extras.getString("formattedDate");
      presenter.serviceId = extras.getString("serviceId");
      presenter.quantity = extras.getInt("quantity");
      // Read but not used on this screen
      extras.getString("removingServiceId");
      extras.getBoolean("multiLineExists");
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    pinInputField.clearFocus();

    // changePlanFlow wins when both flags are set. In either flow, the formatted presenter.mMsisdn
    // becomes the visible header; otherwise the phone number line is hidden and the default auto
    // pay title is shown.
    if (changePlanFlow) {
      presenter.view.setHeaderText(BasePresenter.formatPhoneNumber(presenter.mMsisdn));
      phoneNumberText.setVisibility(View.VISIBLE);
      toolbarTitle.setText("Change Plan");
    } else {
      if (featureChangeFlow) {
        presenter.view.setHeaderText(BasePresenter.formatPhoneNumber(presenter.mMsisdn));
        phoneNumberText.setVisibility(View.VISIBLE);
        toolbarTitle.setText("Add-on Features");
      } else {
        phoneNumberText.setVisibility(View.GONE);
        toolbarTitle.setText(stringsRepository.getStringById(R.string.title_autopay));
      }
    }

    // Reads the title from the custom action bar view, which is the same actionbar_title view
    // found in onCreate.
    actionBar = getSupportActionBar();
    final TextView titleText = (TextView) actionBar.getCustomView().findViewById(R.id.actionbar_title);
    // About 500 ms after each resume, the title becomes focusable, takes focus and sends a focused
    // accessibility event, so a screen reader starts on the title.
    new android.os.Handler().postDelayed(
      new Runnable() {
        public void run() {
          titleText.setFocusableInTouchMode(true);
          titleText.setFocusable(true);
          titleText.requestFocus();
          titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
      },
      500);
  }

  /**
   * Static accessor for changePlanFlow, used by the cancel listener to choose between the confirm
   * dialog and an immediate END.
   */
  public static boolean isChangePlanFlow(PaymentAutoPayOnInformationActivity activity) {
    return activity.changePlanFlow;
  }

  @Override
  public void showPinEmptyError() {
    pinInputField.setError(stringsRepository.getStringById(R.string.payment_autopay_security_pin_empty_message));
  }

  @Override
  public void clearPinError() {
    pinInputField.clearError();
  }

  /**
   * Of these parameters, only phoneNumber and newAutoPayCard are put on the Intent; the rest are
   * not read here.
   */
  @Override
  public void goToPaymentTerms(
    String phoneNumber,
    String formattedDate,
    String serviceId,
    int quantity,
    float roundedAmount,
    float amountVal,
    String removingServiceId,
    String formattedAmount,
    float balance,
    boolean newAutoPayCard) {

    Intent paymentTermsActivity = new Intent(context, PaymentTermsActivity.class);

    // Tells the terms screen which activity class to treat as its up target.
    paymentTermsActivity.putExtra("onUp", PaymentAutoPayOnInformationActivity.class);
    paymentTermsActivity.putExtra("newAutoPayCard", newAutoPayCard);

    // The phoneNumber extra is added only when it is non-null, so the terms screen sees no key
    // rather than a null value.
    if (phoneNumber != null) {
      paymentTermsActivity.putExtra("phoneNumber", phoneNumber);
    }
    startActivityWithTransition(paymentTermsActivity, ResultCode.FORWARD);
  }

  @Override
  public void setHeaderText(String text) {
    phoneNumberText.setText(text);
  }

  @Override
  public void showInvalidPinError() {
    pinInputField.setError(stringsRepository.getStringById(R.string.payment_credit_pin_invalid_message));
  }

  @Override
  public void showPinError() {
    pinInputField.setError(stringsRepository.getStringById(R.string.payment_credit_pin_invalid_message));
  }

  @Override
  public void showPinTooShortError() {
    pinInputField.setError(stringsRepository.getStringById(R.string.payment_autopay_security_pin_short_message));
  }

  @Override
  public void loadContent(String text) {
    // The CMS client and the accessibility delegate are attached to the same web view that then
    // shows the styled HTML, and the view is made visible only after loading starts.
    CmsWebViewClient cmsWebViewClient = new CmsWebViewClient(this);
    InstrumentInjector.setWebViewClient(informationWebView, cmsWebViewClient);
    informationWebView.loadStyledHtml(text);
    InstrumentInjector.setAccessibilityDelegate(informationWebView, new CmsAccessibilityDelegate());
    informationWebView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showPinIncorrectError() {
    pinInputField.setError(stringsRepository.getStringById(R.string.security_pin_auth_incorrect));
  }

  @Override
  public void onPinVerified(String pin) {
    // "autoPayment" is set to "yes" before branching, so both paths below continue with auto pay
    // marked on.
    presenter.pinRepository.getPin();
    presenter.autoPaySessionRepository.setString("autoPayment", "yes");
    // All four temporary card keys must be present. If, say, only tempExpDate is missing, the else
    // branch fetches the saved auto pay details instead.
    boolean hasCardName = presenter.autoPaySessionRepository.containsString("tempCCName");
    boolean hasCardNumber = presenter.autoPaySessionRepository.containsString("tempCCNumber");
    boolean hasCardType = presenter.autoPaySessionRepository.containsString("tempCCType");
    boolean hasExpDate = presenter.autoPaySessionRepository.containsString("tempExpDate");
    // A temporary card is stored: continue to the terms, else load the saved auto pay details
    if (hasCardName && hasCardNumber && hasCardType && hasExpDate) {
      String paymentProfileId = presenter.autoPaySessionRepository.getString("paymentProfileId");
      // The CreditCard stored for the terms screen is built only from the paymentProfileId string
      // in the session repository.
      CreditCard card = new CreditCard(paymentProfileId);
      presenter.autoPaySessionRepository.setCreditCard(card);
      // The amounts and the removing service id are passed as 0.0F or null, since goToPaymentTerms
      // forwards only the number and the new-card flag.
      presenter.view.goToPaymentTerms(presenter.mMsisdn, presenter.formattedDate, presenter.serviceId, presenter.quantity, 0.0F, 0.0F, null, null, 0.0F, presenter.newAutoPayCard);
    } else {
      // Requests the saved auto pay details on the presenter's scheduler, using handlers built on
      // the presenter.
      presenter.disposables.a(presenter.paymentsService.getAutoPayDetails().d(presenter.scheduler).i(new AutoPayDetailsHandler(presenter), new AutoPayDetailsErrorHandler(presenter)));
    }
  }
}
