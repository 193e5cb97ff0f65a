/*
 * Shows a payment amount passed in through the launching intent, tells the user it is below the
 * balance summary's amount due, and takes a new amount. onCreate builds a PaymentAmountPresenter
 * from the application component's providers, links it back to this activity, then wires the
 * views: the close and back controls finish with RESULT_OK, a text watcher keeps the input
 * formatted as US currency, and two validators guard it. The continue button reads the input,
 * records in the presenter's temp data whether it is still below the amount due, stores the
 * amount, and opens either the AutoPay-on screen or the payment information screen. onResume
 * copies the incoming amount into the presenter.
 */
package com.cyvivik.acctmgt.feature.pay.credit.amount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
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
import app.payment.PaymentAmountPresenter;
import app.ui.validation.InputValidator;
import dependency.DependencyProvider;
import rx.functions.Func1;
import session.SessionStore;
import viewutil.ViewInflater;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Screen for re-entering a payment amount. It shows the amount passed in by the caller and acts as
 * the view for PaymentAmountPresenter.
 */
public class InsufficientPaymentAmountActivity extends BaseActivity {

  /**
   * Set in onCreate before any click handler can run; every handler reads its temp data through
   * this field.
   */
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

  public static final String TAG = InsufficientPaymentAmountActivity.class.getSimpleName();

  public Context context = this;
  public final InsufficientPaymentAmountActivity activity = this;
  /**
   * Used for every currency string this screen builds, so amounts always show as dollars with a
   * leading "$" and two decimals.
   */
  public Locale usLocale = new Locale("en", "US");
  /**
   * Stays 0 when the intent has no extras, in which case the amount text reads "$0.00".
   */
  public float paymentAmount;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payment_insufficient_amount);
    ViewModelComponent appComponent = CricketApplication.component;
    analyticsTracker = appComponent.analyticsTrackerProvider.get();
    sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
    stringsProvider = DependencyProvider.lazy(appComponent.stringsRepositoryProvider);
    DependencyProvider.lazy(appComponent.tempDataRepositoryProvider);
    OnlineAuthenticationService onlineAuthenticationService = appComponent.onlineAuthenticationServiceProvider.get();
    AuthService authService = appComponent.authServiceProvider.get();
    PaymentsService paymentsService = appComponent.paymentsServiceProvider.get();
    EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
    SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
    SessionStore sessionStore = appComponent.sessionStoreProvider.get();
    // The presenter is built here rather than injected, so its two temp data fields are filled
    // right after construction and before anything reads them.
    PaymentAmountPresenter amountPresenter = new PaymentAmountPresenter(
        onlineAuthenticationService, authService, paymentsService, encryptionService, preferencesRepository, sessionStore);
    amountPresenter.tempData = appComponent.tempDataRepositoryProvider.get();
    amountPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
    presenter = amountPresenter;
    stringsRepository = appComponent.stringsRepositoryProvider.get();

    setPaymentLifecycle(presenter);
    // The presenter needs both references before the user can act, so they are set before any
    // listener is attached.
    presenter.view = this;
    presenter.activity = this;

    actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    actionBar.setCustomView(R.layout.custom_actionbar_payment);

    closeButton = findViewById(R.id.insufficient_payment_amount_close_button);
    closeButton.setFocusable(true);
    FS.setAccessibilityDelegate(closeButton, new ContentDescriptionDelegate("", 1));
    // Unlike the back link, closing also writes "no" to both AutoPay keys in the shared temp data
    // before finishing, so later screens see AutoPay as off.
    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        PaymentAmountPresenter amountPresenter = presenter;
        amountPresenter.tempData.setString("autoPayment", "no");
        amountPresenter.tempData.setString("autoPaymentStatus", "no");
        setResult(Activity.RESULT_OK);
        finishWithTransition(3);
      }
    });

    backLink = findViewById(R.id.insufficient_payment_amount_back_link);
    backLink.setFocusable(true);
    ViewInflater.setupView(backLink);
    backLink.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setResult(Activity.RESULT_OK);
        finishWithTransition(3);
      }
    });

    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      extras.getString("paymentAmountEnteredKey");
      // Read as a float under the same key; a missing key gives 0.
      paymentAmount = extras.getFloat("paymentAmountEnteredKey", 0);
    }

    amountText = findViewById(R.id.insufficient_payment_amount_amount_text);
    String amountStr = NumberFormat.getCurrencyInstance(usLocale).format(paymentAmount);
    amountText.setText(amountStr);

    amountLabel = findViewById(R.id.insufficient_payment_amount_amount_label);
    errorText = findViewById(R.id.insufficient_payment_amount_amount_error_text);
    noteText = findViewById(R.id.insufficient_payment_amount_note_text);
    amountInputField = findViewById(R.id.insufficient_payment_amount_amount_input);
    // The entered amount is below the amount due: the screen says so and asks for a new amount.
    float amountDue = presenter.tempData.getBalanceSummary() != null
        && presenter.tempData.getBalanceSummary().getDueAmount() != null
        ? presenter.tempData.getBalanceSummary().getDueAmount().floatValue() : 0.0f;
    setAmountLabel(getString(R.string.insufficient_payment_amount_label));
    // The amount due is put into the error message, for example 50 gives "$50.00".
    setErrorText(getString(R.string.insufficient_payment_amount_error, NumberFormat.getCurrencyInstance(usLocale).format(amountDue)));
    setNoteText(getString(R.string.insufficient_payment_amount_note));
    continueButton = findViewById(R.id.insufficient_payment_amount_continue_button);
    ViewInflater.setupView(continueButton);
    continueButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        PaymentAmountPresenter amountPresenter = presenter;
        String enteredAmount = amountInputField.getText().toString();
        String amountValue;
        try {
          // Every non-digit is stripped and the result divided by 100, because the mask always
          // shows two decimals: "$1,234.56" becomes "123456" and then 1234.56. Example: an amount
          // due of 50.00 against an entry of 45.67 sets the flag to true.
          Float amount = Float.parseFloat(enteredAmount.replaceAll("[^0-9]", "")) / 100.0F;
          // The flag is true only when the amount due today is strictly greater than the entered
          // amount. An equal amount clears it.
          // The amount due today is the balance summary's due amount (none counts as zero).
          float amountDueToday = amountPresenter.tempData.getBalanceSummary() != null
              && amountPresenter.tempData.getBalanceSummary().getDueAmount() != null
              ? amountPresenter.tempData.getBalanceSummary().getDueAmount().floatValue() : 0.0f;
          if (amountDueToday > amount) {
            amountPresenter.tempData.setInsufficientFundsConfirmed(true);
          } else {
            amountPresenter.tempData.setInsufficientFundsConfirmed(false);
          }
          amountValue = amount.toString();
        } catch (Exception ex) {
          ex.printStackTrace();
          // If parsing throws, the insufficient-funds flag keeps its earlier value and this fixed
          // string becomes the amount stored when the input validates.
          amountValue = "10000";
        }
        // Temp data is written and navigation happens only when every validator on the input
        // passes.
        if (isInputValid()) {
          // The amount goes back through a string, so the stored value is the float parsed from
          // amountValue under the "paymentAmount" key.
          amountPresenter.tempData.setFloat("paymentAmount", Float.parseFloat(amountValue));
          amountPresenter.tempData.setString("createAutoPay", "no");
          // The AutoPay status is the one the payment flow keeps in its temp data.
          if (amountPresenter.tempData.getAutoPayExists()) {
            openAutoPayOn();
          } else {
            openPaymentInformation();
          }
        }
      }
    });

    // Validations

    TextWatcher amountMask = new TextWatcher() {
      // Last text this watcher produced; when its own formatted output reaches it again, the text
      // matches and is skipped, which stops the watcher re-formatting without end.
      String current = "";

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().equals(current)) {
          // Digits only are kept and read as cents, so typing "$12.345" gives "12345" and then
          // "$123.45".
          String cleanString = s.toString().replaceAll("[^0-9]", "");
          cleanString = cleanString.toString().replaceAll("[$,.]", "");

          double parsed;
          // An empty field, such as after deleting every digit, becomes "$0.00" instead of failing
          // to parse.
          if ("".equals(cleanString)) {
            parsed = 0.00;
          } else {
            parsed = Double.parseDouble(cleanString);
          }
          // Caps the input at 150000 cents, so any longer entry shows as "$1,500.00".
          if (parsed > 150000) {
            parsed = 150000;
          }
          String formatted = NumberFormat.getCurrencyInstance(new Locale("en", "US")).format((parsed / 100));

          current = formatted;
          amountInputField.setText(formatted);
          // Moves the cursor to the end so the next digit typed is added as the lowest cent.
          amountInputField.setSelection(formatted.length());
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }

    };

    // The watcher is attached to the inner edit text, after the field's views are found.
    amountInputField.editText.addTextChangedListener(amountMask);

    // Rejects an empty string.
    final InputValidator notEmptyValidator = new InputValidator(
        new Func1<String, Boolean>() {
          @Override
          public Boolean call(String textValue) {
            return !textValue.isEmpty();
          }
        },
        stringsRepository.getStringById(R.string.payments_credit_amount_emptyAmountError)
    );

    // Accepts only amounts above 0 and up to 999 dollars after the same cents conversion:
    // "$999.00" passes, while "$0.00" and "$1,000.00" fail, even though the mask allows up to
    // "$1,500.00". Text without digits throws on parsing and counts as invalid.
    final InputValidator amountValidator = new InputValidator(
        new Func1<String, Boolean>() {
          @Override
          public Boolean call(String textValue) {
            try {
              final String amountValue = textValue.replaceAll("[^0-9]", "");
              Float value = Float.parseFloat(amountValue);
              value = value / 100;
              return (value > 0 && value <= 999);
            } catch (Exception ex) {
              ex.printStackTrace();
              return false;
            }
          }
        },
        stringsRepository.getStringById(R.string.payments_credit_amount_emptyAmountError)
    );

    // Both validators carry the same error string, so either failing shows the empty-amount
    // message.
    amountInputField.validators.add(notEmptyValidator);
    amountInputField.validators.add(amountValidator);

  }

  @Override
  public void onResume() {
    super.onResume();
    PaymentAmountPresenter amountPresenter = presenter;
    // The amount is handed to the presenter on each resume.
    amountPresenter.paymentAmount = paymentAmount;
  }

  /**
   * Starts the next screen without finishing this one, so back returns here.
   */
  public void openAutoPayOn() {
    startActivity(new Intent(context, PaymentAutoPayOnActivity.class));
  }

  public void setAmountInput(String value) {
    amountInputField.setText(value);
  }

  public void setAmountLabel(String amountLabel) {
    this.amountLabel.setText(amountLabel);
  }

  public void openPaymentInformation () {
    startActivity(new Intent(context, PaymentInformationActivity.class));
  }

  public void setErrorText(String errorText) {
    this.errorText.setText(errorText);
  }

  public Boolean isInputValid() {
    // Runs the validators added in onCreate against the current input.
    return amountInputField.validate();
  }

  public void setNoteText (String noteText) {
    this.noteText.setText(noteText);
  }
}
