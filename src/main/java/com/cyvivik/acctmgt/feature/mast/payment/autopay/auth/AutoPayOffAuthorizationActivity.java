/*
 * Submits an automatic payment request for the account using the card, zip code and first
 * subscriber number held in the presenter's data repository. onCreate builds the presenter by hand
 * from the application component, attaches this activity as its view and wires the header, back,
 * close and continue controls. The "AutopayPromptFlag" extra decides whether the screen offers the
 * continue button or only a close button. A continue tap sends the request through the presenter's
 * payments service. Failures come back through the View methods at the bottom, which show an error
 * and re-enable the button.
 */
package com.cyvivik.acctmgt.feature.mast.payment.autopay.auth;


import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.mast.terms.service.ServiceTermsConditionsActivity;

import dependency.DependencyProvider;

import loading.LoadingFragment;

import viewutil.ViewInflater;

import java.util.Objects;

import accessibility.AccessibilityDelegate;

import t9.AutoPayOffAuthorizationErrorCallback;
import t9.AutoPayOffAuthorizationPresenter;
import t9.AutoPayOffAuthorizationView;
import t9.AutoPaySuccessCallback;

import app.di2.ViewModelComponent;

import session.SessionStore;

public class AutoPayOffAuthorizationActivity extends BaseActivity implements
    AutoPayOffAuthorizationView {

  /**
   * Null until onCreate assigns it, so every click handler and View callback depends on onCreate
   * having completed.
   */
  public AutoPayOffAuthorizationPresenter presenter;

  public ImageView close_button;

  public CricketButton next_button;

  /**
   * Stays false when the intent has no extras. When true, the continue button is hidden, so this
   * screen cannot send the request.
   */
  public boolean isAutoPayPromt = false;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_autopay_off_authorization);

    // Wire dependencies by hand from the application component
    ViewModelComponent component = CricketApplication.component;
    sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
    DependencyProvider.lazy(component.tempDataRepositoryProvider);
    OnlineAuthenticationService onlineAuthenticationService =
        component.onlineAuthenticationServiceProvider.get();
    AuthService authService = component.authServiceProvider.get();
    PaymentsService paymentsService = component.paymentsServiceProvider.get();
    EncryptionService encryptionService = component.encryptionServiceProvider.get();
    SharedPreferencesRepository repository = component.sharedPreferencesRepositoryProvider.get();
    SessionStore appSettings = component.sessionStoreProvider.get();
    // The constructor takes six services; the four repositories below are set as fields afterwards
    // and must be in place before a continue tap reads dataRepository.
    AutoPayOffAuthorizationPresenter newPresenter =
        new AutoPayOffAuthorizationPresenter(onlineAuthenticationService, authService,
            paymentsService, encryptionService, repository, appSettings);
    newPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
    newPresenter.stringsRepository = component.stringsRepositoryProvider.get();
    newPresenter.cmsService = component.cmsServiceProvider.get();
    // Both tempDataRepository and dataRepository come from the same provider; the continue handler
    // reads the card, zip code and subscriber list from dataRepository.
    newPresenter.dataRepository = component.tempDataRepositoryProvider.get();
    presenter = newPresenter;
    setPaymentLifecycle(newPresenter);
    AutoPayOffAuthorizationPresenter attachedPresenter = presenter;
    // The presenter keeps this activity as its view, and the failure methods below are how it
    // reports back.
    attachedPresenter.attachView(this);
    attachedPresenter.view = this;

    ActionBar supportActionBar = getSupportActionBar();
    supportActionBar.setDisplayHomeAsUpEnabled(true);
    // setDisplayOptions replaces the whole option set, so only the custom view flag remains and
    // the inflated bar is what the user sees.
    supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    View actionBarView = getLayoutInflater().inflate(R.layout.actionbar_checkout_mast, null);
    actionBarView.setLayoutParams(new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    supportActionBar.setCustomView(actionBarView);
    ((Toolbar) actionBarView.getParent()).setContentInsetsAbsolute(0, 0);

    ImageView backButton = (ImageView) findViewById(R.id.img_back);
    FS.setAccessibilityDelegate(backButton, new AccessibilityDelegate());
    // The back arrow, back text and close button all do the same thing: return RESULT_OK and
    // finish with transition 3.
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        setResult(RESULT_OK);
        finishWithTransition(3);
      }
    });

    TextView backText = (TextView) findViewById(R.id.txt_go_back);
    FS.setAccessibilityDelegate(backText, new AccessibilityDelegate());
    backText.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        setResult(RESULT_OK);
        finishWithTransition(3);
      }
    });

    ((TextView) findViewById(R.id.txt_feature_title)).setText(R.string.mast_checkout_title);

    // Only added on first creation, because after recreation the fragment manager restores the
    // existing fragment and a second add would stack a copy. It is also skipped when the layout
    // has no frame.
    if (savedInstanceState == null && findViewById(R.id.current_activity_frame) != null) {
      LoadingFragment fragment = LoadingFragment.newInstance(4);
      getSupportFragmentManager().beginTransaction().add(R.id.current_activity_frame, fragment).commit();
    }

    final Bundle extras = getIntent().getExtras();
    if (extras != null) {
      isAutoPayPromt = extras.getBoolean("AutopayPromptFlag");
    }

    close_button = (ImageView) findViewById(R.id.redesign_payment_close_button);

    next_button = (CricketButton) findViewById(R.id.selection_continue_btn);

    // The two modes are exclusive: prompt mode shows only close, otherwise only continue.
    if (isAutoPayPromt) {
      next_button.setVisibility(View.GONE);
      close_button.setVisibility(View.VISIBLE);
    } else {
      next_button.setVisibility(View.VISIBLE);
      close_button.setVisibility(View.GONE);
    }
    ViewInflater.setupView(close_button);

    close_button.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        setResult(RESULT_OK);
        finishWithTransition(3);
      }
    });

    ViewInflater.setupView(next_button);

    next_button.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Disabling first stops a second tap from sending a duplicate request while one is
        // pending. Both failure methods turn the button back on.
        next_button.setEnabled(false);
        showProgress();
        AutoPayOffAuthorizationPresenter currentPresenter = presenter;
        CreditCard creditCard = currentPresenter.dataRepository.getCreditCard();
        String zipCode = currentPresenter.dataRepository.getString("zipCode");
        // Uses the first subscriber only; an empty subscriber list throws here before any request
        // is made.
        String ctn = currentPresenter.dataRepository.getSubscriberList().get(0).getCtn();
        // Adding the subscription to the presenter's disposables ties its lifetime to the
        // presenter. The success and error callbacks both receive the presenter rather than this
        // activity.
        currentPresenter.disposables.add(
            currentPresenter.paymentsService.createAutomaticPayment(creditCard, zipCode, ctn)
                .compose(currentPresenter.defaultTransformer)
                .subscribe(new AutoPaySuccessCallback(currentPresenter),
                    new AutoPayOffAuthorizationErrorCallback(currentPresenter)));
      }
    });

    CricketHtmlTextView termsTextView = findViewById(R.id.terms_and_conditions_textview);

    boolean newAutoPayFromBpa = getIntent().getBooleanExtra("newAutoPay", false);

    Objects.requireNonNull(presenter);
  }

  /**
   * Records the acceptance event, then opens the service terms screen with transition 1.
   */
  @Override public final void openAutoPayTerms() {
    logScreenEvent(null, "mast_autopay_terms_accepted", "Auto Pay Terms");

    Intent intent = new Intent(this, ServiceTermsConditionsActivity.class);
    startActivityWithTransition(1, intent);
  }

  /**
   * Shows the failure message and re-enables continue so the user can retry.
   */
  @Override public final void showAutoPayFailure() {
    showErrorById(R.string.dialog_autopay_failure);
    next_button.setEnabled(true);
  }

  @Override public final void showAutoPayFailedMessage() {
    showErrorById(R.string.dialog_autopay_failed_message);
    next_button.setEnabled(true);
  }
}
