/*
 * Lets the user change the account email address. onCreate builds an UpdateEmailPresenter from the
 * application component and attaches this activity as its view. It sets up a titled toolbar with
 * back and cancel actions and prefills the field from the emailAddress intent extra. Save
 * validates the text locally, clears any earlier field error and calls the presenter's
 * authService.updateEmail, with UpdateEmailOnSuccess and UpdateEmailOnError carrying the outcome
 * to the presenter. The UpdateEmailView methods below are how the presenter reaches this screen:
 * field errors, a general update error, or forwarding to UpdateEmailConfirmationActivity.
 */
package com.cyvivik.acctmgt.settings.email;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketInputField;

import app.account.manager.analytics.tracking.AnalyticsTracker;
import app.account.manager.injection.AppComponent;
import app.account.manager.injection.session.SessionStore;
import app.account.manager.settings.email.UpdateEmailOnError;
import app.account.manager.settings.email.UpdateEmailOnSuccess;
import app.account.manager.settings.email.UpdateEmailPresenter;
import app.account.manager.settings.email.UpdateEmailView;
import app.support.views.utils.ViewUtils;
import dagger.internal.DoubleCheck;

public class UpdateEmailActivity extends BaseActivity implements UpdateEmailView {

    /**
     * Built in onCreate. The save handler reads its view, authService, disposables and
     * schedulerTransformer directly.
     */
    public UpdateEmailPresenter presenter;
    public StringsRepository strings;

    public CricketInputField emailField;
    public CricketButton saveButton;
    public TextView titleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_email);

        // Wire up the dependencies of this screen and its presenter
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analytics = AnalyticsTracker.create(component.analyticsModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepositoryLazy = DoubleCheck.lazy(component.stringsRepositoryProvider);
        DoubleCheck.lazy(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // The constructor takes five services, with no PaymentsService, unlike the PIN screens.
        // The remaining presenter fields are assigned after construction.
        UpdateEmailPresenter emailPresenter = new UpdateEmailPresenter(authService, encryptionService, sharedPreferences, sessionStore, tempDataRepository);
        emailPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        emailPresenter.presenterData = component.presenterDataProvider.get();
        emailPresenter.presenterResources = component.presenterResourcesProvider.get();
        emailPresenter.presenterSupport = component.presenterSupport();
        presenter = emailPresenter;
        strings = component.stringsRepositoryProvider.get();
        TempDataRepository secondTempDataRepository = component.tempDataRepositoryProvider.get();
        // Here attachView comes before registerPresenter, the reverse of the PIN screens. Both
        // still finish before the save listener is installed.
        presenter.attachView(this);

        super.registerPresenter(presenter);

        // Perform setup of custom toolbar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.toolbar_title);
        titleText = (TextView) findViewById(R.id.toolbarTitle);
        // The title comes straight from getResources(), not from the strings repository used for
        // field errors.
        titleText.setText(getResources().getString(R.string.update_email_toolbar_title));

        // toolbarBackButton and toolbarCancelText are inherited fields. Both are made focusable,
        // and both leave with RESULT_OK and ResultCode.BACK, so cancel and back behave the same.
        toolbarBackButton = (ImageView) findViewById(R.id.toolbar_back);
        toolbarBackButton.setFocusable(true);
        ViewUtils.prepareImageView("", toolbarBackButton);
        toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                actionClick(ResultCode.BACK);
            }
        });

        toolbarCancelText = (TextView) findViewById(R.id.toolbarCancelText);
        toolbarCancelText.setFocusable(true);
        ViewUtils.prepareTextView(toolbarCancelText);
        toolbarCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                actionClick(ResultCode.BACK);
            }
        });

        // getStringExtra returns null when the extra is absent, so the field is prefilled only
        // when the caller passed emailAddress.
        String email = getIntent().getStringExtra("emailAddress");
        emailField = (CricketInputField) findViewById(R.id.emailInputField);
        if (email != null) {
            emailField.setText(email);
        }

        saveButton = (CricketButton) findViewById(R.id.buttonSave);
        ViewUtils.prepareButton(saveButton);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateEmailPresenter emailPresenter = presenter;
                String newEmail = emailField.getText().toString();
                // Only a non-empty, well-formed address is sent for update
                boolean valid = false;
                // Empty text gets the empty error. Non-empty text that fails
                // UpdateEmailPresenter.EMAIL_PATTERN gets the invalid error. Only a full match
                // sets valid.
                if (newEmail != null && !newEmail.isEmpty()) {
                    if (!UpdateEmailPresenter.EMAIL_PATTERN.matcher(newEmail).matches()) {
                        emailPresenter.view.showInvalidEmailError();
                    } else {
                        valid = true;
                    }
                } else {
                    emailPresenter.view.showEmptyEmailError();
                }
                // A valid address first clears any error left from an earlier attempt and then
                // goes to updateEmail. An invalid one keeps its new error, and no request is made.
                if (valid) {
                    emailPresenter.view.clearEmailError();
                }
                if (valid) {
                    emailPresenter.disposables.a(emailPresenter.authService.updateEmail(newEmail).d(emailPresenter.schedulerTransformer).i(new UpdateEmailOnSuccess(emailPresenter), new UpdateEmailOnError(emailPresenter)));
                }
            }
        });
    }

    @Override
    public void showEmptyEmailError() {
        emailField.setError(strings.getStringById(R.string.update_email_empty_error));
    }

    @Override
    public void showInvalidEmailError() {
        emailField.setError(strings.getStringById(R.string.update_email_invalid_error));
    }

    @Override
    public void clearEmailError() {
        emailField.resetError();
    }

    /**
     * Uses actionClick with ResultCode.FORWARD rather than startActivity to reach the confirmation
     * screen.
     */
    @Override
    public void openUpdateConfirmation() {
        Intent i = new Intent(this, UpdateEmailConfirmationActivity.class);
        actionClick(i, ResultCode.FORWARD);
    }

    /**
     * Unlike the field errors, this uses the base activity's error display. It calls showError,
     * sets hasError to TRUE and shows a fixed English message instead of a string resource.
     */
    @Override
    public void showUpdateEmailError() {
        showError();
        hasError = Boolean.TRUE;
        setErrorText("There was an issue updating your email");
    }
}
