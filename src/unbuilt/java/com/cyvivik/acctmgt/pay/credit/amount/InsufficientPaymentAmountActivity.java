package com.cyvivik.acctmgt.pay.credit.amount;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.pay.credit.autopay.on.PaymentAutoPayOnActivity;
import com.cyvivik.acctmgt.pay.credit.info.PaymentInformationActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketInputField;

import app.common.view.support.ViewUtils;
import app.core.main.analytics.tracking.AnalyticsTracker;
import app.core.main.di.AppComponent;
import app.core.main.di.storage.SessionStore;
import app.core.main.pay.credit.amount.AutoPayStatusErrorAction;
import app.core.main.pay.credit.amount.AutoPayStatusSuccessAction;
import app.core.main.pay.credit.amount.HomeErrorAction;
import app.core.main.pay.credit.amount.HomeLoadAction;
import app.core.main.pay.credit.amount.InsufficientPaymentAmountPresenter;
import app.core.main.pay.credit.amount.InsufficientPaymentAmountView;
import app.core.main.ui.validation.FieldValidator;
import dagger.internal.DoubleCheck;
import rx.functions.Func1;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Screen for re-entering a payment amount. It shows the amount passed in by the caller and acts as
 * the view for InsufficientPaymentAmountPresenter.
 */
public class InsufficientPaymentAmountActivity extends BaseActivity implements InsufficientPaymentAmountView {

  public InsufficientPaymentAmountPresenter presenter;
  public ImageView closeButton;
  public TextView backLink;
  public TextView amountText;
  public TextView errorText;
  public TextView noteText;
  public CricketButton continueButton;
  public CricketInputField amountInput;
  public TextView amountLabel;
  public StringsRepository stringsRepository;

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
    AppComponent appComponent = (AppComponent) CricketApplication.appComponent;
    analyticsTracker = AnalyticsTracker.provide(appComponent.appModule);
    sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
    lazyStringsRepository = DoubleCheck.lazy(appComponent.stringsRepositoryProvider);
    DoubleCheck.lazy(appComponent.cacheRepositoryProvider);
    AuthService authService = appComponent.authServiceProvider.get();
    PaymentsService paymentsService = appComponent.paymentsServiceProvider.get();
    EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
    SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
    SessionStore sessionStore = appComponent.sessionStoreProvider.get();
    InsufficientPaymentAmountPresenter amountPresenter = new InsufficientPaymentAmountPresenter(
        authService, paymentsService, encryptionService, preferencesRepository, sessionStore);
    amountPresenter.baseCacheRepository = appComponent.cacheRepositoryProvider.get();
    amountPresenter.presenterResources = appComponent.presenterResourcesProvider.get();
    amountPresenter.presenterSettings = appComponent.presenterSettingsProvider.get();
    amountPresenter.presenterHelper = appComponent.createPresenterHelper();
    amountPresenter.cacheRepository = appComponent.cacheRepositoryProvider.get();
    presenter = amountPresenter;
    stringsRepository = appComponent.stringsRepositoryProvider.get();

    // The presenter is registered and attached before any listener below can call into it.
    super.registerPresenter(presenter);
    presenter.attachView(this);

    actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    actionBar.setCustomView(R.layout.custom_actionbar_payment);

    closeButton = findViewById(R.id.insufficient_payment_amount_close_button);
    closeButton.setFocusable(true);
    ViewUtils.applyDescription("", closeButton);
    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Closing clears both autopay cache flags before returning. The back link returns without
        // touching them.
        InsufficientPaymentAmountPresenter amountPresenter = presenter;
        amountPresenter.cacheRepository.setString("autoPayment", "no");
        amountPresenter.cacheRepository.setString("autoPaymentStatus", "no");
        setResult(Activity.RESULT_OK);
        finishScreen(ResultCode.BACK);
      }
    });

    backLink = findViewById(R.id.insufficient_payment_amount_back_link);
    backLink.setFocusable(true);
    ViewUtils.prepareLink(backLink);
    backLink.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setResult(Activity.RESULT_OK);
        finishScreen(ResultCode.BACK);
      }
    });

    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      extras.getString("paymentAmountEnteredKey");
      // A missing key yields 0, which is shown as "$0.00". The value is also copied to the
      // presenter on every resume.
      paymentAmount = extras.getFloat("paymentAmountEnteredKey", 0);
    }

    amountText = findViewById(R.id.insufficient_payment_amount_amount_text);
    String amountStr = NumberFormat.getCurrencyInstance(usLocale).format(paymentAmount);
    amountText.setText(amountStr);

    amountLabel = findViewById(R.id.insufficient_payment_amount_amount_label);
    errorText = findViewById(R.id.insufficient_payment_amount_amount_error_text);
    noteText = findViewById(R.id.insufficient_payment_amount_note_text);
    amountInput = findViewById(R.id.insufficient_payment_amount_amount_input);
    continueButton = findViewById(R.id.insufficient_payment_amount_continue_button);
    ViewUtils.prepareButton(continueButton);
    continueButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        InsufficientPaymentAmountPresenter amountPresenter = presenter;
        String enteredAmount = amountInput.getText().toString();
        String amountValue;
        try {
          // The field holds a masked currency string, so only its digits are kept and read as
          // cents. For example, "$12.34" becomes "1234" and then 12.34.
          Float amount = Float.parseFloat(enteredAmount.replaceAll("[^0-9]", "")) / 100.0F;
          // The flag is true only when the amount due today is strictly greater than the entered
          // amount. An equal amount clears it.
          if (amountPresenter.accountDetails.getAmountDueToday() > amount) {
            amountPresenter.cacheRepository.setInsufficientFundsConfirmed(true);
          } else {
            amountPresenter.cacheRepository.setInsufficientFundsConfirmed(false);
          }
          amountValue = amount.toString();
        } catch (Exception ex) {
          ex.printStackTrace();
          amountValue = "10000";
        }
        // Nothing is stored or requested unless every validator on the field passes.
        if (amountPresenter.view.isInputValid()) {
          amountPresenter.cacheRepository.setFloat("paymentAmount", Float.parseFloat(amountValue));
          amountPresenter.cacheRepository.setString("createAutoPay", "no");
          amountPresenter.subscriptions.a(amountPresenter.autoPayService.getAutoPayStatus()
              .d(amountPresenter.scheduler)
              .i(new AutoPayStatusSuccessAction(amountPresenter), new AutoPayStatusErrorAction(amountPresenter)));
        }
      }
    });

    // Validations

    TextWatcher amountMask = new TextWatcher() {
      String current = "";

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // setText below fires this watcher again. Keeping the last formatted text in current turns
        // that second call into a no-op instead of an endless loop.
        if (!s.toString().equals(current)) {
          String cleanString = s.toString().replaceAll("[^0-9]", "");
          cleanString = cleanString.toString().replaceAll("[$,.]", "");

          double parsed;
          if ("".equals(cleanString)) {
            parsed = 0.00;
          } else {
            parsed = Double.parseDouble(cleanString);
          }
          // Typed digits are capped at 150000 cents, which shows as "$1,500.00".
          if (parsed > 150000) {
            parsed = 150000;
          }
          // Digits are read as cents. Typing "12345" shows "$123.45", and clearing the field shows
          // "$0.00".
          String formatted = NumberFormat.getCurrencyInstance(new Locale("en", "US")).format((parsed / 100));

          current = formatted;
          amountInput.setText(formatted);
          // The caret is kept at the end so the next digit appends to the cents.
          amountInput.setSelection(formatted.length());
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }

    };

    amountInput.editText.addTextChangedListener(amountMask);

    // Rejects an empty string. The mask normally leaves at least "$0.00" in the field, so the
    // range check below catches a zero amount.
    final FieldValidator<String> notEmptyValidator = new FieldValidator<>(
        new Func1<String, Boolean>() {
          @Override
          public Boolean call(String textValue) {
            return !textValue.isEmpty();
          }
        },
        stringsRepository.getStringById(R.string.payments_credit_amount_emptyAmountError)
    );

    final FieldValidator<String> amountValidator = new FieldValidator<>(
        new Func1<String, Boolean>() {
          @Override
          public Boolean call(String textValue) {
            try {
              final String amountValue = textValue.replaceAll("[^0-9]", "");
              Float value = Float.parseFloat(amountValue);
              value = value / 100;
              // The accepted range is above 0 up to 999 dollars inclusive. "$0.00" and "$999.01"
              // both fail, even though the mask allows up to $1,500.00.
              return (value > 0 && value <= 999);
            } catch (Exception ex) {
              ex.printStackTrace();
              return false;
            }
          }
        },
        stringsRepository.getStringById(R.string.payments_credit_amount_emptyAmountError)
    );

    amountInput.validators.add(notEmptyValidator);
    amountInput.validators.add(amountValidator);

  }

  @Override
  public void onResume() {
    super.onResume();
    InsufficientPaymentAmountPresenter amountPresenter = presenter;
    // The amount is handed to the presenter on each resume, before the home request is subscribed.
    amountPresenter.paymentAmount = paymentAmount;
    amountPresenter.subscriptions.a(amountPresenter.homeService.getHome()
        .d(amountPresenter.scheduler)
        .i(new HomeLoadAction(amountPresenter), new HomeErrorAction(amountPresenter)));
  }

  @Override
  public void openAutoPayOn() {
    startActivity(new Intent(context, PaymentAutoPayOnActivity.class));
  }

  @Override
  public void setAmountInput(String value) {
    amountInput.setText(value);
  }

  @Override
  public void setAmountLabel(String amountLabel) {
    this.amountLabel.setText(amountLabel);
  }

  @Override
  public void openPaymentInformation () {
    startActivity(new Intent(context, PaymentInformationActivity.class));
  }

  @Override
  public void setErrorText(String errorText) {
    this.errorText.setText(errorText);
  }

  @Override
  public Boolean isInputValid() {
    return amountInput.validate();
  }

  @Override
  public void setNoteText (String noteText) {
    this.noteText.setText(noteText);
  }
}
