/*
 * Runs a four-character PIN check that comes before turning on automatic payment. onCreate builds
 * an AutoPayPinCheckPresenter from the application component and attaches this activity as its
 * view. It then wires the PIN field, the submit button and a custom toolbar with back and skip
 * actions. Submit validates the text locally and only then calls the presenter's
 * authService.verifyPinAuth, giving the result to AutoPayPinOnSuccess and AutoPayPinOnError, both
 * built with the presenter. The presenter reaches back through the AutoPayPinCheckView methods
 * below to show field errors or to open AutoPayTurnOnInformationActivity.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOn.pin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.settings.autopay.turnOn.info.AutoPayTurnOnInformationActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketInputField;

import app.account.manager.analytics.tracking.AnalyticsTracker;
import app.account.manager.injection.AppComponent;
import app.account.manager.injection.session.SessionStore;
import app.account.manager.settings.autopay.enable.pin.AutoPayPinCheckPresenter;
import app.account.manager.settings.autopay.enable.pin.AutoPayPinCheckView;
import app.account.manager.settings.autopay.enable.pin.AutoPayPinOnError;
import app.account.manager.settings.autopay.enable.pin.AutoPayPinOnSuccess;
import app.support.views.utils.ViewUtils;
import dagger.internal.DoubleCheck;

public class AutoPayPinCheckActivity extends BaseActivity implements AutoPayPinCheckView {

    /**
     * Built in onCreate. The click handlers read its view, authService and
     * sharedPreferencesRepository instead of keeping their own copies.
     */
    public AutoPayPinCheckPresenter presenter;

    public CricketInputField pinField;

    public CricketButton submitButton;

    public TextView skipText;
    public ImageView backButton;
    /**
     * Resolves the error messages shown on pinField. It is assigned in onCreate before any
     * listener exists, so the error methods below can rely on it.
     */
    public StringsRepository strings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_enter);

        // Wire up the dependencies of this screen and its presenter
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        // analytics, sharedPreferencesRepository and stringsRepositoryLazy are not declared in
        // this class, so they are inherited fields that the base activity gets filled in here.
        analytics = AnalyticsTracker.create(component.analyticsModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepositoryLazy = DoubleCheck.lazy(component.stringsRepositoryProvider);
        DoubleCheck.lazy(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // The constructor takes the six services only. presenterData, presenterResources and
        // presenterSupport are not constructor arguments, so they are assigned as fields right
        // after construction.
        AutoPayPinCheckPresenter pinCheckPresenter = new AutoPayPinCheckPresenter(authService, encryptionService, sharedPreferences, sessionStore, paymentsService, tempDataRepository);
        pinCheckPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        pinCheckPresenter.presenterData = component.presenterDataProvider.get();
        pinCheckPresenter.presenterResources = component.presenterResourcesProvider.get();
        pinCheckPresenter.presenterSupport = component.presenterSupport();
        presenter = pinCheckPresenter;
        strings = component.stringsRepositoryProvider.get();

        // Registration with the base activity and attachView(this) both finish before any click
        // listener is installed, so no click can reach the presenter before it is attached to this
        // screen.
        super.registerPresenter(presenter);
        presenter.attachView(this);

        pinField = findViewById(R.id.pinField);
        submitButton = findViewById(R.id.buttonSubmit);
        // Caps typed input at four characters. Together with the length check in the submit
        // handler, only exactly four characters pass: "" gives the empty error, "12" gives the
        // short error, and "1234" is verified.
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(4)};
        pinField.setTextFilters(filters);

        submitButton = findViewById(R.id.buttonSubmit);
        ViewUtils.prepareButton(submitButton);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoPayPinCheckPresenter pinCheckPresenter = presenter;
                String pin = pinField.getText().toString();
                // Only a non-empty, four digit PIN is sent for verification
                boolean valid = false;
                if (pin.isEmpty()) {
                    pinCheckPresenter.view.showEmptyPinError();
                } else if (pin.length() < 4) {
                    pinCheckPresenter.view.showShortPinError();
                } else {
                    valid = true;
                }
                // verifyPinAuth runs only for input that passed both checks. Success and failure
                // go to AutoPayPinOnSuccess and AutoPayPinOnError, each given the presenter, so
                // the outcome is handled on the presenter side and not in this activity.
                if (valid) {
                    pinCheckPresenter.disposables.a(pinCheckPresenter.authService.verifyPinAuth(pin).d(pinCheckPresenter.schedulerTransformer).i(new AutoPayPinOnSuccess(pinCheckPresenter), new AutoPayPinOnError(pinCheckPresenter)));
                }
            }
        });

        // Perform setup of custom toolbar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // DISPLAY_SHOW_CUSTOM lets the R.layout.toolbar view set next take the place of the
        // default title. The back and skip views are looked up only after that layout is
        // installed.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.toolbar);

        backButton = findViewById(R.id.toolbar_back);
        ViewUtils.prepareImageView("", backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is set before actionClick(ResultCode.BACK) runs, so the caller gets
                // RESULT_OK whichever toolbar action is used.
                setResult(Activity.RESULT_OK);
                actionClick(ResultCode.BACK);
            }
        });

        skipText = (TextView) findViewById(R.id.toolbarCancelText);
        ViewUtils.prepareTextView(skipText);
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoPayPinCheckPresenter pinCheckPresenter = presenter;
                // Skipping stores "no" under both autoPayment and autoPaymentStatus without
                // verifying any PIN. It then leaves with the same RESULT_OK and BACK as the back
                // arrow.
                pinCheckPresenter.sharedPreferencesRepository.setString("autoPayment", "no");
                pinCheckPresenter.sharedPreferencesRepository.setString("autoPaymentStatus", "no");
                setResult(Activity.RESULT_OK);
                actionClick(ResultCode.BACK);
            }
        });
    }

    /**
     * showIncorrectPinError and showPinAuthError set the same checkout_card_pin_auth_error
     * message, so both cases look the same on screen.
     */
    @Override
    public void showIncorrectPinError() {
        pinField.setError(strings.getStringById(R.string.checkout_card_pin_auth_error));
    }

    @Override
    public void showPinAuthError() {
        pinField.setError(strings.getStringById(R.string.checkout_card_pin_auth_error));
    }

    /**
     * Mirrors the submit handler's local check, which calls this for one to three characters.
     */
    @Override
    public void showShortPinError() {
        pinField.setError(strings.getStringById(R.string.checkout_card_short_pin));
    }

    @Override
    public void showEmptyPinError() {
        pinField.setError(strings.getStringById(R.string.checkout_card_empty_pin_error));
    }

    /**
     * Nothing in this class calls it; it is the AutoPayPinCheckView entry point for the presenter.
     * Extras from the intent that opened this screen are copied forward only when present, since
     * getExtras() returns null if there are none.
     */
    @Override
    public void openAutoPayInformation() {
        Intent intent = new Intent(this, AutoPayTurnOnInformationActivity.class);
        if (this.getIntent().getExtras() != null)
            intent.putExtras(this.getIntent().getExtras());
        startActivity(intent);
    }
}
