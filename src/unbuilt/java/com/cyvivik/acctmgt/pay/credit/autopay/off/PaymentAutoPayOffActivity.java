/*
 * Runs the auto pay off screen, where an agreement checkbox decides what the continue button does.
 * onCreate builds a PaymentAutoPayOffPresenter, attaches this activity as its view, and stores the
 * incoming newAutoPayCard flag on the presenter. Checking the box updates presenter.autoPayChecked
 * and the checkbox's spoken description. Continue disables itself and shows progress. If the box
 * is checked, it asks the auth service whether a PIN is needed; if not, it sets "autoPayment" to
 * "no" and opens payment review. The navigation methods copy this screen's extras onto the next
 * screen and hide progress, and onResume enables continue again.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.off;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.pay.credit.autopay.auth.PaymentAutoPayOffAuthorizationActivity;
import com.cyvivik.acctmgt.pay.credit.autopay.pin.PaymentAutoPayOffPinActivity;
import com.cyvivik.acctmgt.pay.credit.review.PaymentReviewActivity;
import com.cyvivik.acctmgt.settings.autopay.HowAutoPayWorksActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;

import app.account.core.analytics.tracking.AnalyticsTrackerFactory;
import app.account.core.injection.AppComponent;
import app.account.core.injection.session.SessionStore;
import app.account.core.pay.credit.autopay.off.AskForPinErrorHandler;
import app.account.core.pay.credit.autopay.off.AskForPinHandler;
import app.account.core.pay.credit.autopay.off.HomeHandler;
import app.account.core.pay.credit.autopay.off.PaymentAutoPayOffPresenter;
import app.account.core.pay.credit.autopay.off.PaymentAutoPayOffView;
import app.account.core.web.CmsWebViewClient;
import app.ui.view.util.ViewUtils;

/**
 * The PaymentAutoPayOffView methods below change the web view content, the labels and the status,
 * and start the next screen. The continue button's unchecked path calls goToPaymentReview through
 * presenter.view.
 */
public class PaymentAutoPayOffActivity extends BaseActivity implements PaymentAutoPayOffView {

  public PaymentAutoPayOffPresenter presenter;
  public Context context = this;

  public ImageView backButton;
  public TextView cancelButton;
  public TextView toggleLabel;
  public TextView statusLabel;
  public TextView legalLink;
  public LinearLayout statusLayout;
  public CheckBox agreeCheckBox;
  public CricketButton continueButton;
  public CricketCmsWebView infoWebView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_credit_off);

    // Dependency injection
    AppComponent component = (AppComponent) CricketApplication.appComponent;
    mAnalyticsTracker = AnalyticsTrackerFactory.create(component.analyticsModule);
    sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
    lazyStringsRepository = f.c.a.a(component.stringsRepositoryProvider);
    f.c.a.a(component.sessionRepositoryProvider);
    AuthService authService = component.authServiceProvider.get();
    EncryptionService encryptionService = component.encryptionServiceProvider.get();
    CmsService cmsService = component.cmsServiceProvider.get();
    SharedPreferencesRepository repository = component.sharedPreferencesRepositoryProvider.get();
    SessionStore sessionStore = component.sessionStoreProvider.get();
    PaymentAutoPayOffPresenter offPresenter = new PaymentAutoPayOffPresenter(authService, encryptionService, cmsService, repository, sessionStore);
    offPresenter.sessionRepository = component.sessionRepositoryProvider.get();
    offPresenter.utilities = component.utilitiesProvider.get();
    offPresenter.cmsService = component.cmsServiceProvider.get();
    offPresenter.sessionHelper = component.provideSessionHelper();
    // autoPaySessionRepository comes from the same provider as sessionRepository. The cancel and
    // continue listeners write the "autoPayment" keys through it.
    offPresenter.autoPaySessionRepository = component.sessionRepositoryProvider.get();
    presenter = offPresenter;
    StringsRepository stringsRepository = component.stringsRepositoryProvider.get();

    super.setBasePresenter(presenter);
    presenter.attachView(this);

    Bundle extras = getIntent().getExtras();
    // A missing "newAutoPayCard" key also gives false, so newAutoPay is true only when the caller
    // passes true.
    if (extras != null) {
      presenter.newAutoPay = extras.getBoolean("newAutoPayCard");
    } else {
      presenter.newAutoPay = Boolean.FALSE;
    }

    actionBar = getSupportActionBar();

    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    actionBar.setCustomView(R.layout.actionbar_blank_layout);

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
        // Cancelling clears both "autoPayment" and "autoPaymentStatus" to "no", while the continue
        // path sets only "autoPayment".
        presenter.autoPaySessionRepository.setString("autoPayment", "no");
        presenter.autoPaySessionRepository.setString("autoPaymentStatus", "no");
        setResult(RESULT_OK);

        finishWithTransition(ResultCode.BACK);
      }
    });

    continueButton = (CricketButton) findViewById(R.id.btn_continue);
    ViewUtils.setupButton(continueButton);
    continueButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // Continue is disabled and progress is shown before the request, so a second tap cannot
        // start another one. The navigation methods hide progress, and onResume enables the button
        // again.
        PaymentAutoPayOffActivity.this.continueButton.setEnabled(false);
        showProgress();

        // A checked agreement may need the PIN first, otherwise auto pay is turned off
        if (presenter.autoPayChecked) {
          // Asks the auth service whether a PIN is needed, on the presenter's scheduler, with
          // handlers built on the presenter.
          presenter.disposables.a(presenter.authService.shouldAskForPin().d(presenter.scheduler).i(new AskForPinHandler(presenter), new AskForPinErrorHandler(presenter)));
        } else {
          presenter.autoPaySessionRepository.setString("autoPayment", "no");
          presenter.view.goToPaymentReview();
        }

      }
    });

    infoWebView = (CricketCmsWebView) findViewById(R.id.auto_pay_off_information);
    // The CMS client is attached here, once, so every later loadStyledHtml call in showCmsContent
    // uses it.
    CmsWebViewClient cmsWebViewClient = new CmsWebViewClient(this);
    InstrumentInjector.setWebViewClient(infoWebView, cmsWebViewClient);

    agreeCheckBox = (CheckBox) findViewById(R.id.autopay_tos);
    agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each change updates the presenter first, then rewrites the accessibility description
        // from the new state.
        presenter.setAutoPayChecked(isChecked);
        updateCheckBoxDescription(isChecked);
      }
    });

    legalLink = (TextView) findViewById(R.id.autopay_off_legal);

    // Shows the legal link text from resources as underlined bold text.
    legalLink.setText(Html.fromHtml("<u><b>" + getResources().getString(R.string.autopay_off_legal_link) + "</b></u>"));
    ViewUtils.setupTextButton(legalLink);

    legalLink.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Requests the home data from the auth service. The error handler is tagged with the home
        // endpoint path.
        presenter.disposables.a(presenter.authService.getHome().d(presenter.scheduler).i(new HomeHandler(presenter), presenter.new RequestErrorHandler("/selfservice/rest/authentication/home/")));
      }
    });

    statusLayout = (LinearLayout) findViewById(R.id.auto_status_state);
    toggleLabel = (TextView) findViewById(R.id.agree_label);
    statusLabel = (TextView) findViewById(R.id.current_active_state);

    // Puts the presenter in the unchecked state at the end of setup, after every view above has
    // been found.
    presenter.setAutoPayChecked(false);
  }

  @Override
  public void showCmsContent(boolean isHtml, boolean checkBoxSelected, String checkedContent, String unCheckedContent) {
    // checkBoxSelected picks which content is loaded. The description is then rebuilt from the
    // checkbox's own checked state, not from that argument.
    if (checkBoxSelected) {
      infoWebView.loadStyledHtml(checkedContent);
    } else {
      infoWebView.loadStyledHtml(unCheckedContent);
    }
    updateCheckBoxDescription(agreeCheckBox.isChecked());
  }

  public void updateCheckBoxDescription(boolean isChecked) {
    if (isChecked) {
      agreeCheckBox.setContentDescription(agreeCheckBox.getText() + "  is selected. Double tap to unselect");
    } else {
      agreeCheckBox.setContentDescription(agreeCheckBox.getText() + "  is unselected. Double tap to select");
    }
  }

  @Override
  public void setToggleLabel(boolean checked) {
    if (checked) {
      toggleLabel.setText(R.string.autopay_switch_label);
    } else {
      toggleLabel.setText(R.string.autopay_off_toggle_label);
    }
  }

  @Override
  public void setAgreeLabel(boolean checked) {
    if (checked) {
      agreeCheckBox.setText(R.string.autopay_switch_agree_label);
    } else {
      agreeCheckBox.setText(R.string.autopay_off_agree_label);
    }
  }

  @Override
  public void setAutoPayStatus(boolean active) {
    if (active) {
      statusLabel.setText(R.string.buy_device_active_label);
    } else {
      statusLabel.setText(R.string.buy_device_inactive_label);
    }
    // Builds the description from the label after its text is set, so it reads "Auto Pay: "
    // followed by the new status text.
    statusLayout.setContentDescription("Auto Pay: " + statusLabel.getText());
  }

  @Override
  public void setContinueText(String continueText) {
    continueButton.setText(continueText);
  }

  @Override
  public void goToPaymentReview() {
    mAnalyticsTracker.setCurrentScreen(this, "Auto Pay", null);
    mAnalyticsTracker.logEvent("payments_AutoPay_setup", null);

    // All extras this screen received are passed on unchanged, after the analytics screen and the
    // setup event are logged.
    Intent paymentReviewActivity = new Intent(context, PaymentReviewActivity.class);
    if (getIntent().getExtras() != null) {
      paymentReviewActivity.putExtras(getIntent().getExtras());
    }

    startActivityWithTransition(paymentReviewActivity, ResultCode.FORWARD);

    // Progress is hidden only after the next activity is started, which ends the progress shown by
    // the continue click.
    hideProgress();
  }

  @Override
  public void goToHowAutoPayWorks(String mrcWithoutDollar, String billCycleDate) {
    Intent howAutoPayWorkActivity = new Intent(context, HowAutoPayWorksActivity.class);
    howAutoPayWorkActivity.putExtra("mrc", mrcWithoutDollar);
    howAutoPayWorkActivity.putExtra("billCycleDate", billCycleDate);
    // Starts the explanation screen with the START transition, passing the charge and the bill
    // cycle date as strings.
    startActivityWithTransition(howAutoPayWorkActivity, ResultCode.START);
  }

  @Override
  public void goToPinScreen() {

    Intent autoPayOffPinActivity = new Intent(context, PaymentAutoPayOffPinActivity.class);
    if (getIntent().getExtras() != null) {
      autoPayOffPinActivity.putExtras(getIntent().getExtras());
    }
    // Because this is put after putExtras, it replaces any incoming "newAutoPay" value with the
    // presenter's flag.
    autoPayOffPinActivity.putExtra("newAutoPay", presenter.newAutoPay);

    startActivityWithTransition(autoPayOffPinActivity, ResultCode.FORWARD);

    hideProgress();
  }

  @Override
  public void goToAuthorization() {

    Intent autoPayOffAuthActivity = new Intent(context, PaymentAutoPayOffAuthorizationActivity.class);
    if (getIntent().getExtras() != null) {
      autoPayOffAuthActivity.putExtras(getIntent().getExtras());
    }
    // As in goToPinScreen, the presenter's newAutoPay overrides any "newAutoPay" value copied from
    // the incoming extras.
    autoPayOffAuthActivity.putExtra("newAutoPay", presenter.newAutoPay);

    startActivityWithTransition(autoPayOffAuthActivity, ResultCode.FORWARD);

    hideProgress();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Re-enables continue, which was disabled by the last click, so it works again when the user
    // comes back from a later screen. The button is looked up by id and skipped if it is not
    // found.
    CricketButton button = (CricketButton) findViewById(R.id.btn_continue);
    if (button != null) {
      button.setEnabled(true);
    }
  }
}
