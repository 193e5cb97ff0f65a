/*
 * Collects a PIN on this screen, passes it to the presenter for checking, and opens the
 * plan-change screen with the phone number when the presenter reports success. onCreate injects
 * the presenter and strings repository and binds presenter and view to each other. It then wires
 * the cancel and next controls and hands the "phoneNumber" extra to the presenter. The presenter
 * calls back through the view methods below to show the number, show a field or page error, or
 * launch the next activity.
 */
package com.cyvivik.acctmgt.plan.pin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.plan.ChangePlanActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketInputField;

import javax.inject.Inject;

public class ChangePlanPinActivity extends BaseActivity implements ChangePlanPinContract.View {

  @Inject ChangePlanPinPresenter presenter;

  /**
   * Holds this activity; launchChangePlanActivity uses it as the Intent's context.
   */
  Context context = this;
  Button next;
  TextView phoneNumberTextView;
  TextView cancel;
  CricketInputField pinField;
  @Inject StringsRepository stringsRepository;



  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_change_plan_pin);
    // Injection must come before setPresenter and setView, because both read the presenter field,
    // which stays null until inject fills it.
    CricketApplication.inject(this);
    setPresenter(presenter);
    presenter.setView(this);
    TextView ctn = (TextView) findViewById(R.id.change_plan_pin_phone_number_text);
    phoneNumberTextView = ctn;
    ab = getSupportActionBar();
    ab.setDisplayHomeAsUpEnabled(true);
    // 16 = show custom view
    ab.setDisplayOptions(16);
    ab.setCustomView(R.layout.actionbar_change_plan);
    cancel = (TextView) findViewById(R.id.actionbar_cancel);
    cancel.setAccessibilityDelegate(new CricketAccessibilityDelegate());
    cancel.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // Hands RESULT_CANCELED to whichever activity started this one for a result, then closes
        // with the END transition.
        setResult(Activity.RESULT_CANCELED);
        finish(TransitionType.END);
      }
    });
    pinField = (CricketInputField) findViewById(R.id.change_plan_pin_field);
    next = (CricketButton) findViewById(R.id.change_plan_pin_next_button);
    next.setAccessibilityDelegate(new CricketAccessibilityDelegate());
    next.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // The text goes through unchanged; the presenter rejects blank or short input and reports
        // back through displayBlankPinFieldError or displayPinHasLessThanFourCharactersError.
        String pin = pinField.getText().toString();
        presenter.validatePin(pin);
      }
    });

    Bundle extras = this.getIntent().getExtras();
    // With no extras, setCtn is never called and the presenter keeps its current ctn, which is
    // null for a freshly built presenter.
    if (extras != null) {
      presenter.setCtn(extras.getString("phoneNumber"));
    }
    boolean DEBUG = getResources().getBoolean(R.bool.populateFields);

    // When the populateFields resource is true, the field is prefilled with four characters,
    // enough to pass the presenter's length check.
    if (DEBUG) {
      pinField.setText("1111");
    }


  }

  @Override public void launchChangePlanActivity(String ctn) {
    // Uses the same "phoneNumber" key that this activity reads from its own extras.
    Intent changePlanIntent = new Intent(context, ChangePlanActivity.class);
    changePlanIntent.putExtra("phoneNumber", ctn);
    startActivity(changePlanIntent);
  }

  @Override public void populateCtn(String ctn) {
    phoneNumberTextView.setText(ctn);
  }

  @Override public void displayExpiredSessionError() {
    displayPageError(R.string.expired_session);
  }

  @Override public void displayPinAuthMaxCountReachedError() {
    displayPageError(R.string.pin_max_count_reached);
  }

  @Override public void displayPinAuthFailedError() {
    pinField.setError(stringsRepository.getStringById(R.string.account_pin_incorrect));
  }

  /**
   * Server code 2 ends up here and shows the same incorrect-PIN message as a failed
   * authentication.
   */
  @Override public void displayInvalidInputError() {
    pinField.setError(stringsRepository.getStringById(R.string.account_pin_incorrect));
  }

  @Override public void displayBlankPinFieldError() {
    pinField.setError(stringsRepository.getStringById(R.string.pay_pin_blank));
  }

  @Override public void displayPinHasLessThanFourCharactersError() {
    pinField.setError(stringsRepository.getStringById(R.string.pay_pin_wrong_format));
  }

  /**
   * Also reached when a verification error's message is not a numeric code.
   */
  @Override public void displayGeneralConnectionError() {
    pinField.setError(stringsRepository.getStringById(R.string.pin_error_general));
  }
}
