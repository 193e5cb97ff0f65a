/*
 * Lets the user set a new password in place of a temporary one. onCreate builds the presenter and
 * a separate StringsRepository, and creates a Credentials API client that forces the save dialog.
 * The password field is checked by the presenter when it loses focus and after every edit, and
 * each edit also toggles the field's error stroke and the submit button. Submit trims the input,
 * reads username and tempPassword from the presenter's tempDataStore and sends changePassword with
 * the presenter's success and error callbacks. saveCredential and onActivityResult both lead to
 * openResetConfirmation, which starts ResetPswConfirmationActivity.
 */
package com.cyvivik.acctmgt.login.support.password.singleline;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.LoginSupportService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.login.support.password.confirmation.ResetPswConfirmationActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;
import com.cyvivik.acctmgt.util.ui.CricketFloatingLabelPasswordInputField;

import com.carrier.acctmgt.accessibility.AccessibilityDelegate;
import com.carrier.acctmgt.base.helpers.Providers;
import com.carrier.acctmgt.di.AppComponent;
import com.carrier.acctmgt.di.session.SessionStore;
import com.carrier.acctmgt.login.support.password.singleline.SingleLineNewPasswordErrorCallback;
import com.carrier.acctmgt.login.support.password.singleline.SingleLineNewPasswordPresenter;
import com.carrier.acctmgt.login.support.password.singleline.SingleLineNewPasswordSuccessCallback;
import com.carrier.acctmgt.login.support.password.singleline.SingleLineNewPasswordView;

import f.c.a;

public class SingleLineNewPasswordActivity extends BaseActivity implements SingleLineNewPasswordView {

    public static final String TAG = SingleLineNewPasswordActivity.class.getSimpleName();
    public SingleLineNewPasswordPresenter presenter;

    /**
     * Holds the text for the inline password errors. Loading text and dialogs instead use
     * getString or showErrorDialog with resource ids.
     */
    public StringsRepository stringsRepository;

    public CricketFloatingLabelPasswordInputField passwordInput;
    public CricketButton submitButton;
    public CricketCmsWebView cmsWebView;

    /**
     * Request code for the credential-save resolution. onActivityResult compares against this
     * field, so it must not collide with any other request code this activity receives.
     */
    public int requestCode = 1002;
    public CredentialsClient credentialsClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558596);

        // wire dependencies from the application component
        AppComponent component = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = Providers.provideAnalytics(component.applicationProvider);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = a.a(component.stringsRepositoryProvider);
        a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        LoginSupportService loginSupportService = component.loginSupportServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        StringsRepository appStrings = component.stringsRepositoryProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        SingleLineNewPasswordPresenter newPasswordPresenter = new SingleLineNewPasswordPresenter(authService,
                encryptionService, loginSupportService, preferencesRepository, appStrings, tempDataRepository,
                cmsService, sessionStore);
        newPasswordPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        newPasswordPresenter.reachability = component.reachabilityProvider.get();
        newPasswordPresenter.cmsService = component.cmsServiceProvider.get();
        newPasswordPresenter.errorHandler = component.newErrorHandler();
        presenter = newPasswordPresenter;
        // This is a second provider call, separate from appStrings given to the presenter unless
        // the provider returns a shared instance.
        stringsRepository = component.stringsRepositoryProvider.get();
        super.attachPresenter(presenter);
        presenter.attachView(this);

        // The options are built once, and the client is kept for saveCredential.
        CredentialsOptions credentialRequestOptions =
                new CredentialsOptions.Builder()
                        .forceEnableSaveDialog()
                        .build();
        credentialsClient = Credentials.getClient(this, credentialRequestOptions);


        // custom back button
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(2131558430);
        actionBar.setTitle(getString(2131952613));
        TextView title = (TextView) actionBar.getCustomView().findViewById(2131364098);
        title.setText(getString(2131952613));
        final ImageView backButton = (ImageView) findViewById(2131362732);
        InstrumentInjector.setAccessibilityDelegate(backButton, new AccessibilityDelegate(""));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is set to RESULT_OK before BaseActivity's navigateWithResult is
                // called with ResultCode.BACK.
                setResult(RESULT_OK);
                navigateWithResult(ResultCode.BACK);
            }
        });

        passwordInput = (CricketFloatingLabelPasswordInputField) findViewById(2131364103);
        // The boolean is ignored here, so leaving the field has an effect only through whatever
        // isValidPassword itself does. The text watcher below is what uses the result.
        passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    presenter.isValidPassword(passwordInput.getText().toString());
                }
            }
        });

        passwordInput.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit and checks the untrimmed text, unlike the submit handler.
                // submitButton is assigned further down in onCreate, so this relies on no text
                // change happening before that assignment.
                boolean isValid = presenter.isValidPassword(passwordInput.getText().toString());
                // updateStroke receives true when the password is invalid, so the error stroke and
                // the disabled button always change together.
                passwordInput.updateStroke(!isValid);
                submitButton.setEnabled(isValid);
            }
        });

        submitButton = (CricketButton) findViewById(2131362214);
        InstrumentInjector.setAccessibilityDelegate(submitButton, new AccessibilityDelegate(""));
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both analytics calls run on every tap, including taps where validation then
                // fails and no request is sent.
                analyticsTracker.setCurrentScreen(SingleLineNewPasswordActivity.this, "Forgot Password", null);
                analyticsTracker.logEvent("forgot_password_new_password", null);
                SingleLineNewPasswordPresenter passwordPresenter = presenter;
                String password = passwordInput.getText().toString();
                // An earlier step must have stored "username" and "tempPassword" in the
                // presenter's tempDataStore under exactly these keys.
                String username = passwordPresenter.tempDataStore.getString("username");
                String tempPassword = passwordPresenter.tempDataStore.getString("tempPassword");
                // Example: input "Secret1 " is validated as "Secret1", and changePassword and
                // the success callback get "Secret1".
                String newPassword = password.trim();
                // validation and the request both use the trimmed value
                if (passwordPresenter.isValidPassword(newPassword)) {
                    // changePassword is passed through presenter.schedulerTransformer and given a
                    // success callback (with username and the trimmed password) and an error
                    // callback. The resulting object goes to presenter.disposables.
                    passwordPresenter.disposables.a(passwordPresenter.passwordService
                            .changePassword(username, tempPassword, newPassword)
                            .d(passwordPresenter.schedulerTransformer)
                            .i(new SingleLineNewPasswordSuccessCallback(passwordPresenter, username, newPassword),
                                    new SingleLineNewPasswordErrorCallback(passwordPresenter)));
                }
            }
        });
        // Looked up last, after attachView, so showCmsContent must not be reached while the
        // presenter is being attached.
        cmsWebView = (CricketCmsWebView) findViewById(2131363233);
    }

    @Override
    public void showCmsContent(String content) {
        cmsWebView.loadStyledHtml(content);
    }

    @Override
    public void saveCredential(Credential credential) {
        // Every outcome leads to openResetConfirmation. On success it runs at once. On a
        // resolvable error the user is asked first and the confirmation opens in onActivityResult.
        // On any other error, or if the resolution cannot be launched, it runs at once.
        credentialsClient.save(credential)
                .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            openResetConfirmation();
                            return;
                        }
                        Exception e = task.getException();
                        if (e instanceof ResolvableApiException) {
                            ResolvableApiException rae = (ResolvableApiException) e;
                            try {
                                // let the user confirm saving; the result comes back in onActivityResult
                                rae.startResolutionForResult(SingleLineNewPasswordActivity.this, requestCode);
                                return;
                            } catch (IntentSender.SendIntentException ee) {
                                ee.getMessage();
                            }
                        }
                        // Reached when the exception cannot be resolved, or when launching the
                        // resolution threw SendIntentException.
                        openResetConfirmation();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The requestCode parameter hides the field, so the field is read through this. Any
        // resultCode, whether saved or declined, continues to the confirmation screen.
        if (requestCode == this.requestCode) {
            openResetConfirmation();
        }
    }

    @Override
    public void showPasswordTooWeakError() {
        // Each inline error is looked up by id in stringsRepository and shown on the password
        // field itself, not in a dialog.
        passwordInput.setError(stringsRepository.getStringById(2131952283));
    }

    @Override
    public void showPasswordReuseError() {
        passwordInput.setError(stringsRepository.getStringById(2131952282));
    }

    @Override
    public void showPasswordEmptyError() {
        passwordInput.setError(stringsRepository.getStringById(2131952271));
    }

    @Override
    public void showPasswordMismatchError() {
        passwordInput.setError(stringsRepository.getStringById(2131952281));
    }

    @Override
    public void showPasswordInvalidError() {
        passwordInput.setError(stringsRepository.getStringById(2131951922));
    }

    @Override
    public void showLoadingMessage() {
        showLoadingDialog(getString(2131951924));
    }

    /**
     * Not part of the view interface, and the only route to ResetPswConfirmationActivity here.
     * This activity is not finished, so it stays on the back stack.
     */
    public void openResetConfirmation() {
        Intent intent = new Intent(this, ResetPswConfirmationActivity.class);
        startActivityWithResult(intent, ResultCode.START);
    }

    @Override
    public void showTimeoutError() {
        showErrorDialog(2131951931);
    }

    @Override
    public void showUpdateError() {
        showErrorDialog(2131951923);
    }

    @Override
    public void showSavingError(){
        showErrorDialog(2131951927);
    }

    @Override
    public void showAccountLockedError() {
        showErrorDialog(2131951928);
    }

    @Override
    public void showSessionError() {
        showErrorDialog(2131952706);
    }

    @Override
    public void showServerError() {
        showErrorDialog(2131951994);
    }

    @Override
    public void showConnectionError() {
        // Uses the same message id that the other recovery screens use for showGenericError.
        showErrorDialog(2131952704);
    }

}
