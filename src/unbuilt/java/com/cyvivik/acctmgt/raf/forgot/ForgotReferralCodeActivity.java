/*
 * Runs the screen where a user who has forgotten their referral code enters an email address so
 * the code can be retrieved. onCreate builds a ForgotReferralCodePresenter from the application
 * component, attaches this activity as its view and wires the back button, the input field and the
 * submit button. Each edit re-validates the trimmed text to set the stroke and enable submit.
 * Submit calls presenter.referralService.retrieveReferralCode, and the ForgotReferralCodeView
 * callbacks below show a snackbar or field error or move on to the success screen.
 */
package com.cyvivik.acctmgt.raf.forgot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.raf.code.ReferralCodeActivity;
import com.cyvivik.acctmgt.raf.forgot.success.ForgotReferralCodeSuccessActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketFloatingLabelInputField;

import common.mobile.account.injection.AppComponent;
import common.mobile.account.injection.session.SessionStore;
import common.mobile.account.referral.ReferralBaseActivity;
import common.mobile.account.referral.forgot.ForgotReferralCodeErrorConsumer;
import common.mobile.account.referral.forgot.ForgotReferralCodePresenter;
import common.mobile.account.referral.forgot.ForgotReferralCodeSuccessConsumer;
import common.mobile.account.referral.forgot.ForgotReferralCodeView;
import common.mobile.account.tracking.analytics.AnalyticsTracker;
import common.support.view.accessibility.ViewUtils;

/**
 * Activity for the Refer a Friend Forgot Code entry screen
 */
public class ForgotReferralCodeActivity extends ReferralBaseActivity implements ForgotReferralCodeView {

    public ForgotReferralCodePresenter presenter;

    public View backButton;

    public CricketFloatingLabelInputField codeInput;

    public CricketButton submitButton;

    /**
     * Activity reference for building Intents inside the anonymous listeners.
     */
    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558514);

        // Dependencies are pulled by hand from the application component
        AppComponent component = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsTracker.create(component.analyticsModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyDependency = f.c.a.a(component.lazyDependencyProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        tempDataRepository = component.tempDataRepositoryProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        UsageService usageService = component.usageServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();

        // Unlike the code screen, this constructor takes no CMS or temp-data service. cmsService
        // is still set afterwards as a field, before setPresenter and attachView.
        presenter = new ForgotReferralCodePresenter(authService, encryptionService, usageService, preferencesRepository, sessionStore);
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.presenterDependency = component.presenterDependencyProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.presenterHelper = component.createPresenterHelper();
        super.setPresenter(presenter);
        // Attaching before the listeners exist means presenter.view is set when submit calls
        // logAnalyticsEvent and showProgress on it.
        presenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(2131558430);
        TextView actionBarTitle = findViewById(R.id.actionbar_title);
        actionBarTitle.setText(2131952576);

        backButton = findViewById(R.id.go_back_button_actionbar_share);
        ViewUtils.setBackAccessibility(backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back returns to the referral code entry screen, not to the Refer a Friend home.
                Intent rafHome = new Intent(context, ReferralCodeActivity.class);
                navigate(rafHome, ResultCode.BACK);
            }
        });

        codeInput = findViewById(R.id.forgot_referral_code_input);
        TextWatcher textWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                // The text is trimmed before validation, so leading or trailing spaces alone never
                // change the result. The background colour is the same whether the text is valid
                // or not.
                boolean validCode = presenter.isValid(codeInput.getText().toString().trim());
                codeInput.updateStroke(!validCode);
                submitButton.setEnabled(validCode);
                submitButton.setBackgroundColor(getResources().getColor(2131099812));
            }
        };
        codeInput.editText.addTextChangedListener(textWatcher);

        submitButton = findViewById(R.id.forgot_referral_code_button);
        ViewUtils.setButtonAccessibility(submitButton);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field holds an email address here despite its name. The trimmed value is
                // both validated and sent.
                String enteredEmail = codeInput.getText().toString();
                String trimmedEmail = enteredEmail.trim();
                if (presenter.isValid(trimmedEmail)) {
                    // Analytics is logged only after validation passes, so invalid submissions
                    // record no "raf_email_submit" event.
                    presenter.view.logAnalyticsEvent("raf_email_submit", null, "Refer A Friend");
                    presenter.view.showProgress();
                    // Only the presenter goes to the error consumer, unlike the code screen's,
                    // which also gets the entered value.
                    presenter.subscriptions.a(presenter.referralService.retrieveReferralCode(trimmedEmail).d(presenter.schedulerTransformer).i(new ForgotReferralCodeSuccessConsumer(presenter), new ForgotReferralCodeErrorConsumer(presenter)));
                }
            }
        });
    }

    @Override
    public void showMessage() {
        // Uses the same string resource as showError, shown as a snackbar instead of on the field.
        showSnackbar(getString(2131952523));
    }

    @Override
    public void showInvalidEmailError() {
        // Sets the error on the field without requesting focus.
        codeInput.setError(getString(2131952175));
    }

    @Override
    public void navigateToSuccess() {
        Intent nextIntent = new Intent(context, ForgotReferralCodeSuccessActivity.class);
        // Opened with ResultCode.FORWARD and carries no extras.
        navigate(nextIntent, ResultCode.FORWARD);
    }

    @Override
    public void showError() {
        codeInput.setError(getString(2131952523));
    }
}
