/*
 * Collects a four-character PIN before an auto-pay cancellation continues. onCreate builds the
 * presenter from the application component, attaches this activity as its view, limits the input
 * field to four characters and wires the back, cancel and continue controls. Continue checks the
 * entry locally, and only a four-character entry is sent to the auth service, with success and
 * error handlers built on the presenter. The view methods below show each PIN error or open the
 * authorization screen. Cancel writes "no" to three temp-data keys before closing, while
 * openAuthorization passes this screen's extras on.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.pin;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.common.ui.util.ViewUtils;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.analytics.AnalyticsTracker;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.AppComponent;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.di.session.SessionStore;
import com.cyvivik.acctmgt.pay.credit.autopay.auth.PaymentAutoPayOffAuthorizationActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketInputField;

/**
 * PaymentAutoPayOffPinActivity is the class that handles displaying the pin input for an autoPay
 * cancel request.
 */

public class PaymentAutoPayOffPinActivity extends BaseActivity implements PaymentAutoPayOffPinView {

    public TextView cancelLabel;
    public ImageView logoImage;
    /**
     * The PIN entry; every error message below is shown on this field.
     */
    public CricketInputField pinInputField;
    public CricketButton continueButton;
    public PaymentAutoPayOffPinPresenter presenter;
    public StringsRepository stringsRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autopay_pin);
        AppComponent appComponent = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsTracker.fromProvider(appComponent.trackerProvider);
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = f.c.a.a(appComponent.stringsRepositoryProvider);
        f.c.a.a(appComponent.tempDataRepositoryProvider);
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = appComponent.sessionStoreProvider.get();
        // Unlike the auto-pay on screen, this presenter gets no payments service; the other
        // collaborators are assigned as fields before attachView.
        PaymentAutoPayOffPinPresenter pinPresenter = new PaymentAutoPayOffPinPresenter(authService, encryptionService, preferencesRepository, sessionStore);
        pinPresenter.baseTempDataRepository = appComponent.tempDataRepositoryProvider.get();
        pinPresenter.presenterState = appComponent.presenterStateProvider.get();
        pinPresenter.presenterResources = appComponent.presenterResourcesProvider.get();
        pinPresenter.presenterUtils = appComponent.newPresenterUtils();
        pinPresenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter = pinPresenter;
        stringsRepository = appComponent.stringsRepositoryProvider.get();
        super.initializePresenter(presenter);
        presenter.attachView(this);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.title_bar);

        // This view is the back icon from the custom title bar.
        logoImage = findViewById(R.id.back);
        ViewUtils.setUpBackIcon("", logoImage);
        logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes without touching temp data, unlike cancel.
                setResult(RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });

        cancelLabel = findViewById(R.id.cancel);
        ViewUtils.setUpCancelText(cancelLabel);
        cancelLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentAutoPayOffPinPresenter pinPresenter = presenter;
                // Cancel overwrites these three temp-data entries with "no" before finishing. Back
                // leaves them as they were.
                pinPresenter.tempDataRepository.setString("createAutoPay", "no");
                pinPresenter.tempDataRepository.setString("autoPayment", "no");
                pinPresenter.tempDataRepository.setString("autoPaymentStatus", "no");
                setResult(RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });

        pinInputField = findViewById(R.id.autopay_pin_field);
        InputFilter[] filterArray= new InputFilter[1];
        // The length filter stops entry at four characters, so the continue check only has to
        // reject shorter input.
        filterArray[0] = new InputFilter.LengthFilter(4);
        pinInputField.setTextFilters(filterArray);

        continueButton = findViewById(2131363367);
        ViewUtils.setUpContinueButton(continueButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentAutoPayOffPinPresenter pinPresenter = presenter;
                // Examples: "" shows the empty-PIN error, "12" shows the short-PIN error, and
                // "1234" is sent for verification.
                String pin = pinInputField.getText().toString();
                boolean valid = false;
                if (pin.isEmpty()) {
                    pinPresenter.view.showEmptyPinError();
                } else if (pin.length() < 4) {
                    pinPresenter.view.showShortPinError();
                } else {
                    valid = true;
                }
                if (valid) {
                    // Only a valid entry reaches the auth service. The handlers on the presenter
                    // receive the result and, through this view, show an error or open
                    // authorization.
                    pinPresenter.disposables.a(pinPresenter.authService.verifyPinAuth(pin).d(pinPresenter.scheduler).i(new VerifyPinSuccessHandler(pinPresenter), new VerifyPinErrorHandler(pinPresenter)));
                }
            }
        });
    }

    @Override
    public void showEmptyPinError() {
        pinInputField.setError(stringsRepository.getStringById(R.string.empty_pin_prompt));
    }

    @Override
    public void showShortPinError() {
        pinInputField.setError(stringsRepository.getStringById(R.string.pin_too_short_prompt));
    }

    @Override
    public void showPinVerificationError() {
        // The verification-failure and incorrect-PIN cases show the same retry message.
        pinInputField.setError(stringsRepository.getStringById(R.string.generic_error_try_again));
    }

    @Override
    public void showIncorrectPinError() {
        pinInputField.setError(stringsRepository.getStringById(R.string.generic_error_try_again));
    }

    @Override
    public void openAuthorization() {
        Intent intent = new Intent(this, PaymentAutoPayOffAuthorizationActivity.class);
        // Copies every extra this screen was started with, so the authorization screen receives
        // the same flow data.
        if(getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
    }
}
