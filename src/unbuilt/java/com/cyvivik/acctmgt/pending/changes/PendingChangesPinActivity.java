/*
 * Collects a PIN for pending account changes and sends it for verification. onCreate builds a
 * PendingChangesPinPresenter from the application component, sets up a text action bar, a close
 * link and the continue button, and stores the phone number from the intent extras on the
 * presenter. The continue handler checks the entered PIN locally and, only if that check passes,
 * starts the presenter's verification request, whose success and error actions take over from
 * there. Problems come back through the show*Error methods, which put a string from the strings
 * repository on the PIN field or into the error text view.
 */
package com.cyvivik.acctmgt.pending.changes;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketPinInputField;

import app.account.manage.analytics.tracking.AnalyticsTracker;
import app.account.manage.di.AppComponent;
import app.account.manage.di.session.SessionStore;
import app.account.manage.pending.changes.PendingChangesPinPresenter;
import app.account.manage.pending.changes.PendingChangesPinView;
import app.account.manage.pending.changes.VerifyPinErrorAction;
import app.account.manage.pending.changes.VerifyPinSuccessAction;
import app.ui.view.util.ViewUtils;

import f.c.a;

public class PendingChangesPinActivity extends BaseActivity implements PendingChangesPinView {

  public PendingChangesPinPresenter presenter;
  /**
   * Resolved directly in onCreate, separately from the base class's lazy repository; the PIN error
   * methods read it, so it is set before the continue button can be tapped.
   */
  public StringsRepository stringsRepository;

  public TextView closeText;
  public Button continueButton;
  public CricketPinInputField pinInput;
  public TextView errorMessage;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pending_changes_pin);

    // wire the presenter by hand from the application component
    AppComponent component = (AppComponent) CricketApplication.component;
    analytics = AnalyticsTracker.provideAnalytics(component.contextProvider);
    sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
    lazyStringsRepository = a.a(component.stringsRepositoryProvider);
    a.a(component.tempDataRepositoryProvider);
    AuthService authService = component.authServiceProvider.get();
    EncryptionService encryptionService = component.encryptionServiceProvider.get();
    SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
    SessionStore sessionStore = component.sessionStoreProvider.get();
    // Only the auth, encryption, preferences and session dependencies go through the constructor;
    // the others are assigned to fields afterwards, before the view is attached.
    PendingChangesPinPresenter pinPresenter = new PendingChangesPinPresenter(authService, encryptionService,
        preferencesRepository, sessionStore);
    pinPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
    pinPresenter.commonService = component.commonServiceProvider.get();
    pinPresenter.cmsService = component.cmsServiceProvider.get();
    pinPresenter.commonTools = component.createCommonTools();
    presenter = pinPresenter;
    stringsRepository = component.stringsRepositoryProvider.get();
    super.attachPresenter(presenter);

    presenter.attachView(this);
    errorMessage = (TextView) findViewById(R.id.error_message);

    actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    // A text-only custom bar is used here, and titleView is looked up inside that custom view
    // rather than in the activity layout.
    actionBar.setCustomView(R.layout.top_bar_text);
    titleView = (TextView) actionBar.getCustomView().findViewById(R.id.title);

    closeText = (TextView) findViewById(R.id.close_text);
    ViewUtils.prepareTextView(closeText);
    closeText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Closing reports RESULT_OK to the caller, then leaves with the BACK transition.
        setResult(Activity.RESULT_OK);
        closeScreen(ResultCode.BACK);
      }
    });

    pinInput = findViewById(R.id.pending_changes_pin);
    CricketButton button = (CricketButton) findViewById(R.id.continue_btn);
    continueButton = button;
    ViewUtils.prepareButton(button);
    continueButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The PIN is read fresh from the field on every tap.
        String inputPin = pinInput.getText().toString();
        PendingChangesPinPresenter currentPresenter = presenter;
        // only a non-empty PIN of at least four digits is sent for verification
        boolean pinValid = false;
        // Empty input shows the format error and input shorter than four characters shows the
        // length error; for example "" gives the format error, "123" the length error, and "1234"
        // is sent. These checks look only at the length, not at which characters were typed.
        if (inputPin.isEmpty()) {
          currentPresenter.view.showPinFormatError();
        } else if (inputPin.length() < 4) {
          currentPresenter.view.showPinLengthError();
        } else {
          pinValid = true;
        }
        if (pinValid) {
          // The verification request is added to the presenter's subscriptions, and its result
          // goes to the VerifyPin success or error action bound to that presenter.
          currentPresenter.subscriptions.a(currentPresenter.authService.verifyPinAuth(inputPin)
              .d(currentPresenter.schedulerTransformer)
              .i(new VerifyPinSuccessAction(currentPresenter), new VerifyPinErrorAction(currentPresenter)));
        }
      }
    });

    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      // The phone number is stored on the presenter rather than on the activity, where the
      // verification flow reads it.
      presenter.phoneNumber = bundle.getString("phoneNumber");
      bundle.getBoolean("isMastFlow");
    }
  }

  @Override
  public void showErrorMessage(String msg) {
    // Sets the general error text view below the form, separate from the errors shown on the PIN
    // field.
    errorMessage.setText(msg);
  }

  @Override
  public void showPinRequiredError() {
    // Field errors are shown on the PIN input itself, with their text looked up by resource id
    // through stringsRepository.
    pinInput.setError(stringsRepository.getStringById(R.string.local_pin_required));
  }

  @Override
  public void showPinIncorrectError() {
    pinInput.setError(stringsRepository.getStringById(R.string.local_pin_required));
  }

  @Override
  public void showPinLengthError() {
    // Shown by the continue handler when the PIN has fewer than four characters.
    pinInput.setError(stringsRepository.getStringById(R.string.local_pin_length));
  }

  @Override
  public void showPinFormatError() {
    // Shown by the continue handler when the PIN field is empty.
    pinInput.setError(stringsRepository.getStringById(R.string.local_pin_format));
  }

}
