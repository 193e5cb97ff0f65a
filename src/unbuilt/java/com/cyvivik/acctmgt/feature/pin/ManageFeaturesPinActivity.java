/*
 * Shows a PIN entry screen for one phone number and hands every user action to the injected
 * presenter, which answers through the View callbacks implemented here. onCreate sets the layout,
 * injects dependencies, links presenter and view, and passes the phoneNumber and formattedDate
 * intent extras to the presenter. Tapping next sends the typed PIN to presenter.validatePin. The
 * presenter then either calls launchManageFeaturesActivity or calls one of the display error
 * methods. Some of those show page-level errors through the base class, and others set an error on
 * pinField.
 */
package com.cyvivik.acctmgt.feature.pin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.ManageFeaturesActivity;
import com.cyvivik.acctmgt.util.CricketAccessibilityDelegate;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketInputField;

import javax.inject.Inject;

public class ManageFeaturesPinActivity extends BaseActivity implements ManageFeaturesPinContract.View {

    /**
     * Holds the activity itself, which launchManageFeaturesActivity uses as the Intent's Context.
     */
    Context context = this;
    TextView phoneNumberTextView;
    TextView cancel;
    CricketInputField pinField;
    Button next;

    /**
     * Filled by CricketApplication.inject in onCreate and null before that call.
     */
    @Inject
    ManageFeaturesPinPresenter presenter;
    @Inject
    StringsRepository stringsRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_features_pin);

        // Injection must come before the next two lines, which would otherwise hand a null
        // presenter to the base class and call setView on null.
        CricketApplication.inject(this);
        super.setPresenter(presenter);
        // Registering the view lets presenter callbacks reach this activity; the presenter casts
        // it to ManageFeaturesPinContract.View.
        presenter.setView(this);

        phoneNumberTextView = (TextView) findViewById(R.id.phone_number_text);
        nextBillingCycleDate = (TextView) findViewById(R.id.next_billing_cycle_date);

        ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ab.setCustomView(R.layout.actionbar_manage_features);

        /** Actionbar cancel pin action */
        cancel = (TextView) findViewById(R.id.actionbar_cancel);
        cancel.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_CANCELED tells an activity that started this one for a result that the
                // user backed out.
                setResult(RESULT_CANCELED);
                finish(BaseActivity.TransitionType.END);
            }
        });

        /** Pin input field */
        pinField = (CricketInputField) findViewById(R.id.change_plan_pin_field);

        /** Initiate the next button */
        next = (CricketButton) findViewById(R.id.change_plan_pin_next_button);
        next.setAccessibilityDelegate(new CricketAccessibilityDelegate());
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw text, possibly empty, goes straight to the presenter, which runs the
                // blank and length checks before any network call.
                String pin = pinField.getText().toString();
                presenter.validatePin(pin);
            }
        });


        /** Get the intent extras */
        Bundle extras = getIntent().getExtras();
        // Without extras neither setter runs, so the presenter's ctn keeps its previous value,
        // which is null on a new presenter.
        if (extras != null) {
            // Uses the same "phoneNumber" key that launchManageFeaturesActivity writes when moving
            // on to the next screen.
            presenter.setCtn(extras.getString("phoneNumber"));
            String formattedDate = extras.getString("formattedDate");
            presenter.setFormattedDate(formattedDate);
        }

        /** Prefill the pin when the populateFields flag is set */
        boolean DEBUG = getResources().getBoolean(R.bool.populateFields);
        if (DEBUG) {
            pinField.setText("1111");
        }

    }

    @Override
    public void launchManageFeaturesActivity(String ctn) {
        Intent intent = new Intent(context, ManageFeaturesActivity.class);
        // Passes the raw number on under the same "phoneNumber" key this screen reads from its own
        // extras.
        intent.putExtra("phoneNumber", ctn);
        startActivity(intent, BaseActivity.TransitionType.FORWARD);
    }

    @Override
    public void populateCtn(String ctn) {
        phoneNumberTextView.setText(ctn);
    }

    @Override
    public void populateFormattedDate(String formattedDate) {
        nextBillingCycleDate.setText(formattedDate);
    }

    @Override
    public void displayExpiredSessionError() {
        // Unlike the field errors below, this goes through the base class's page-level display
        // instead of onto pinField.
        displayPageError(R.string.expired_session);
    }

    @Override
    public void displayPinAuthMaxCountReachedError() {
        displayPageError(R.string.pin_max_count_reached);
    }

    @Override
    public void displayPinAuthFailedError() {
        pinField.setError(stringsRepository.getStringById(R.string.account_pin_incorrect));
    }

    @Override
    public void displayInvalidInputError() {
        // Shown for response code 2, with the same message as a rejected PIN.
        pinField.setError(stringsRepository.getStringById(R.string.account_pin_incorrect));
    }

    @Override
    public void displayBlankPinFieldError() {
        pinField.setError(stringsRepository.getStringById(R.string.pay_pin_blank));
    }

    @Override
    public void displayPinHasLessThanFourCharactersError() {
        // Called for a non-empty PIN shorter than four characters, for example "123".
        pinField.setError(stringsRepository.getStringById(R.string.pay_pin_wrong_format));
    }

    @Override
    public void displayGeneralConnectionError() {
        // Shown for codes 0 and 1 and whenever the error message is not a number; it appears on
        // the PIN field, not as a page error.
        pinField.setError(stringsRepository.getStringById(R.string.pin_error_general));
    }
}
