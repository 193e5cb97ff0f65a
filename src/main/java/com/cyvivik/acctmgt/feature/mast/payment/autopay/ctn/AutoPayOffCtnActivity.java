/*
 * Submits an automatic payment request for one phone number (CTN) that the user confirms on
 * screen. onCreate builds the presenter from the application component and attaches this activity
 * as its view. The presenter then calls either showFixedCtn or showSelectableCtn, which fills the
 * number label. It prefers a "phoneNumber" intent extra, formatted, over the presenter's default.
 * In selectable mode, tapping the number row opens SelectCtnActivity. A next tap sends the card
 * from the data repository, a null zip code and the label's text. The failure callbacks clear the
 * progress indicator and re-enable the button.
 */
package com.cyvivik.acctmgt.feature.mast.payment.autopay.ctn;


import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.select.SelectCtnActivity;

import app.auth.BasePaymentPresenter;
import app.di2.ViewModelComponent;
import dependency.DependencyProvider;


import loading.LoadingFragment;

import java.util.Objects;

import accessibility.AccessibilityDelegate;

import u9.AutoPayOffCtnPresenter;
import u9.AutoPayOffCtnSuccessCallback;
import u9.AutoPayOffCtnView;
import u9.AutoPayOffErrorCallback;

import session.SessionStore;

import viewutil.ViewInflater;


public class AutoPayOffCtnActivity extends BaseActivity implements AutoPayOffCtnView {

  public AutoPayOffCtnPresenter presenter;

  public CricketButton nextButton;

  /**
   * Holds the number that the next button sends, so whatever text this label shows becomes the
   * request's CTN.
   */
  public TextView changedNumber;

  public RelativeLayout switchLayout;

  /**
   * Used inside anonymous listeners, where this would refer to the listener rather than the
   * activity needed to build an Intent.
   */
  public AutoPayOffCtnActivity that = this;

  /**
   * Shown only by showSelectableCtn and hidden by showFixedCtn, marking the number row as
   * tappable.
   */
  public ImageView pencil_icon;

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_autopay_off_ctn);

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
    AutoPayOffCtnPresenter newPresenter =
        new AutoPayOffCtnPresenter(onlineAuthenticationService, authService,
            paymentsService, encryptionService, repository, appSettings);
    // These fields must be set before any click, because the next handler reads the card from
    // dataRepository.
    newPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
    newPresenter.stringsRepository = component.stringsRepositoryProvider.get();
    newPresenter.cmsService = component.cmsServiceProvider.get();
    newPresenter.dataRepository = component.tempDataRepositoryProvider.get();
    presenter = newPresenter;
    setPaymentLifecycle(newPresenter);
    AutoPayOffCtnPresenter attachedPresenter = presenter;
    // Once attached, the presenter can call showFixedCtn or showSelectableCtn to fill the number
    // label.
    attachedPresenter.attachView(this);

    ActionBar supportActionBar = getSupportActionBar();
    supportActionBar.setDisplayHomeAsUpEnabled(true);
    supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    View actionBarView = getLayoutInflater().inflate(R.layout.actionbar_checkout_mast, null);
    actionBarView.setLayoutParams(new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    supportActionBar.setCustomView(actionBarView);
    ((Toolbar) actionBarView.getParent()).setContentInsetsAbsolute(0, 0);

    ImageView backButton = (ImageView) findViewById(R.id.img_back);
    FS.setAccessibilityDelegate(backButton, new AccessibilityDelegate());
    // The back arrow and back text both return RESULT_OK and finish with transition 3.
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

    // Added only on first creation, since a recreated activity already has the restored fragment.
    // It is skipped when the layout has no frame.
    if (savedInstanceState == null && findViewById(R.id.current_activity_frame) != null) {
      LoadingFragment fragment = LoadingFragment.newInstance(4);
      getSupportFragmentManager().beginTransaction().add(R.id.current_activity_frame, fragment).commit();
    }
    // The listener below reads changedNumber only when tapped, by which time onCreate has assigned
    // it further down.
    nextButton = (CricketButton) findViewById(R.id.next_button);
    ViewInflater.setupView(nextButton);

    nextButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Disabled until a failure callback re-enables it, so repeated taps cannot send duplicate
        // requests.
        nextButton.setEnabled(false);
        showProgress();
        AutoPayOffCtnPresenter currentPresenter = presenter;
        // The number is taken from the on-screen text. If it came from the "phoneNumber" extra,
        // this is the formatted form produced by formatPhoneNumber.
        String ctn = changedNumber.getText().toString();
        CreditCard creditCard = currentPresenter.dataRepository.getCreditCard();
        Objects.toString(creditCard);
        // No zip code is sent from this screen. The success callback also receives the number so
        // it knows which line the request used.
        currentPresenter.disposables.add(
            currentPresenter.paymentsService.createAutomaticPayment(creditCard, null, ctn)
                .compose(currentPresenter.defaultTransformer)
                .subscribe(new AutoPayOffCtnSuccessCallback(currentPresenter, ctn),
                    new AutoPayOffErrorCallback(currentPresenter)));
      }
    });

    changedNumber = (TextView) findViewById(R.id.selected_ctn_number);

    switchLayout = (RelativeLayout) findViewById(R.id.ctn_layout);

    pencil_icon = (ImageView) findViewById(R.id.selected_ctn_pencil_icon);
  }

  @Override public final void showAutoPayFailedMessage() {
    showErrorById(R.string.dialog_autopay_failed_message);
    // Closes the progress indicator opened by the next tap, then re-enables the button for a
    // retry.
    hideProgress();
    nextButton.setEnabled(true);
  }

  @Override public final void showAutoPayFailure() {
    showErrorById(R.string.dialog_autopay_failure);
    // Same recovery as above with the general failure message.
    hideProgress();
    nextButton.setEnabled(true);
  }

  @Override public final void updateView() {
  }

  /**
   * Fixed mode hides the pencil icon and sets no click listener on the number row, so the number
   * cannot be changed here.
   */
  @Override public final void showFixedCtn(String defaultNumber) {
    pencil_icon.setVisibility(View.GONE);
    String defaultedNumber = getIntent().getStringExtra("phoneNumber");
    // getStringExtra returns null when the extra is absent; the presenter-supplied default is then
    // shown unformatted.
    if (defaultedNumber == null) {
      changedNumber.setText(defaultNumber);
    } else {
      changedNumber.setText(BasePaymentPresenter.formatPhoneNumber(defaultedNumber));
    }
  }

  @Override public final void showSelectableCtn(String defaultNumber) {
    pencil_icon.setVisibility(View.VISIBLE);
    String defaultedNumber = getIntent().getStringExtra("phoneNumber");
    if (defaultedNumber == null) {
      changedNumber.setText(defaultNumber);
    } else {
      changedNumber.setText(BasePaymentPresenter.formatPhoneNumber(defaultedNumber));
    }

    // The description is built each time node info is requested, so it reads out the number
    // currently shown followed by the switch prompt.
    FS.setAccessibilityDelegate(switchLayout,
        new View.AccessibilityDelegate() {
          @Override public void onInitializeAccessibilityNodeInfo(View host,
              AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);

            info.setContentDescription(changedNumber.getText().toString()
                + " "
                + getString(R.string.switch_phone_text));
          }
        });

    // Opens the number picker with request code 1, passing this class as "nextClass" and asking it
    // to enforce a valid CTN.
    switchLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Intent intent = new Intent(that, SelectCtnActivity.class);
        intent.putExtra("nextClass", AutoPayOffCtnActivity.class);
        intent.putExtra("enforceValidCtn", true);
        startActivityWithTransition(1, intent);
      }
    });
  }
}
