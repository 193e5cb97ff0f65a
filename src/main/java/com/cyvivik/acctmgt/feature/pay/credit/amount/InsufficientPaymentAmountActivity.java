package com.cyvivik.acctmgt.feature.pay.credit.amount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.edittext.CricketInputField;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.on.PaymentAutoPayOnActivity;
import com.cyvivik.acctmgt.feature.pay.credit.info.PaymentInformationActivity;
import com.fullstory.FS;

import accessibility.ContentDescriptionDelegate;
import analytics.AnalyticsTracker;
import app.di2.ViewModelComponent;
import app.payment.AmountTextWatcher;
import app.payment.InsufficientPaymentClickListener;
import app.payment.PaymentAmountPresenter;
import app.ui.validation.InputValidator;
import dependency.DependencyProvider;
import inputchecks.ValueRule;
import inputrules.NotEmptyRule;
import session.SessionStore;
import viewutil.ViewInflater;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Screen for re-entering a payment amount. It shows the amount passed in by the caller; its
 * presenter (PaymentAmountPresenter) holds the temp data that InsufficientPaymentClickListener
 * stores the new amount in.
 */
public class InsufficientPaymentAmountActivity extends BaseActivity {

  public PaymentAmountPresenter presenter;
  public ImageView closeButton;
  public TextView backLink;
  public TextView amountText;
  public TextView errorText;
  public TextView noteText;
  public CricketButton continueButton;
  public CricketInputField amountInputField;
  public TextView amountLabel;
  public StringsRepository stringsRepository;
  public final InsufficientPaymentAmountActivity activity = this;

  public static final String TAG = InsufficientPaymentAmountActivity.class.getSimpleName();

  public Context context = this;
  /**
   * A fixed US locale keeps the dollar sign and grouping the same whatever the device locale is.
   */
  public Locale usLocale = new Locale("en", "US");
  public float paymentAmount;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payment_insufficient_amount);
    ViewModelComponent appComponent = CricketApplication.component;
    analyticsTracker = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
    sharedPreferencesRepository = (SharedPreferencesRepository) appComponent.sharedPreferencesRepositoryProvider.get();
    stringsProvider = DependencyProvider.lazy(appComponent.stringsRepositoryProvider);
    DependencyProvider.lazy(appComponent.tempDataRepositoryProvider);
    OnlineAuthenticationService onlineAuthenticationService = (OnlineAuthenticationService) appComponent.onlineAuthenticationServiceProvider.get();
    AuthService authService = (AuthService) appComponent.authServiceProvider.get();
    PaymentsService paymentsService = (PaymentsService) appComponent.paymentsServiceProvider.get();
    EncryptionService encryptionService = (EncryptionService) appComponent.encryptionServiceProvider.get();
    SharedPreferencesRepository preferencesRepository = (SharedPreferencesRepository) appComponent.sharedPreferencesRepositoryProvider.get();
    SessionStore sessionStore = (SessionStore) appComponent.sessionStoreProvider.get();
    PaymentAmountPresenter amountPresenter = new PaymentAmountPresenter(
        onlineAuthenticationService, authService, paymentsService, encryptionService, preferencesRepository, sessionStore);
    amountPresenter.tempData = (TempDataRepository) appComponent.tempDataRepositoryProvider.get();
    amountPresenter.tempDataRepository = (TempDataRepository) appComponent.tempDataRepositoryProvider.get();
    presenter = amountPresenter;
    stringsRepository = (StringsRepository) appComponent.stringsRepositoryProvider.get();

    // The presenter is registered with the base activity before it gets this screen as its view.
    setPaymentLifecycle(presenter);
    presenter.view = this;
    presenter.activity = this;

    actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    actionBar.setCustomView(R.layout.custom_actionbar_payment);

    // Closing declines auto pay for this payment (InsufficientPaymentClickListener 0); the back
    // link only closes (1). Both return RESULT_OK.
    closeButton = findViewById(R.id.insufficient_payment_amount_close_button);
    closeButton.setFocusable(true);
    FS.setAccessibilityDelegate(closeButton, new ContentDescriptionDelegate("", 1));
    closeButton.setOnClickListener(new InsufficientPaymentClickListener(this, 0));

    backLink = findViewById(R.id.insufficient_payment_amount_back_link);
    backLink.setFocusable(true);
    ViewInflater.setupView(backLink);
    backLink.setOnClickListener(new InsufficientPaymentClickListener(this, 1));

    // Without extras the amount stays 0 and is shown as "$0.00".
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      extras.getString("paymentAmountEnteredKey");
      paymentAmount = extras.getFloat("paymentAmountEnteredKey", 0);
    }

    amountText = findViewById(R.id.insufficient_payment_amount_amount_text);
    String amountStr = NumberFormat.getCurrencyInstance(usLocale).format(paymentAmount);
    amountText.setText(amountStr);

    amountLabel = findViewById(R.id.insufficient_payment_amount_amount_label);
    errorText = findViewById(R.id.insufficient_payment_amount_amount_error_text);
    noteText = findViewById(R.id.insufficient_payment_amount_note_text);
    amountInputField = findViewById(R.id.insufficient_payment_amount_amount_input);
    continueButton = findViewById(R.id.insufficient_payment_amount_continue_button);
    ViewInflater.setupView(continueButton);
    // Stores the new amount and goes on to auto pay or card entry (InsufficientPaymentClickListener 2).
    continueButton.setOnClickListener(new InsufficientPaymentClickListener(this, 2));

    // Formats typed digits as US currency, capped at $1,500.00 (AmountTextWatcher mode 0).
    amountInputField.editText.addTextChangedListener(new AmountTextWatcher(this, 0));

    // Both validators report the same empty-amount message.
    InputValidator notEmptyValidator = new InputValidator(new NotEmptyRule(0),
        stringsRepository.getStringById(R.string.payments_credit_amount_emptyAmountError));
    InputValidator amountValidator = new InputValidator(new ValueRule(0),
        stringsRepository.getStringById(R.string.payments_credit_amount_emptyAmountError));

    amountInputField.validators.add(notEmptyValidator);
    amountInputField.validators.add(amountValidator);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The amount is handed to the presenter on each resume.
    presenter.paymentAmount = paymentAmount;
  }

  public void openAutoPayOn() {
    startActivity(new Intent(context, PaymentAutoPayOnActivity.class));
  }

  public void setAmountInput(String value) {
    amountInputField.setText(value);
  }

  public void setAmountLabel(String amountLabel) {
    this.amountLabel.setText(amountLabel);
  }

  public void openPaymentInformation() {
    startActivity(new Intent(context, PaymentInformationActivity.class));
  }

  public void setErrorText(String errorText) {
    this.errorText.setText(errorText);
  }

  public Boolean isInputValid() {
    return amountInputField.validate();
  }

  public void setNoteText(String noteText) {
    this.noteText.setText(noteText);
  }
}
