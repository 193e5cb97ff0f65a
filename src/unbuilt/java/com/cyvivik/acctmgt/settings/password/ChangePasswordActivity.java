/*
 * Collects the current and a new password, checks the new one live as it is typed and again on
 * submit, then asks the auth service to change the password with the session token. The activity
 * builds its presenter by hand from the application component and attaches itself to it; the
 * listeners then reach this activity's show and clear callbacks through presenter.view rather than
 * calling them directly. The outcome of the request goes to the success and error consumers.
 * onCredentialRetrieved and onActivityResult both end in navigateToConfirmation, which clears the
 * task and opens the confirmation screen.
 */
package com.cyvivik.acctmgt.settings.password;

import android.app.Activity;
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

import com.google.android.gms.auth.api.credentials.Credential;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.mast.pin.MastPinSecurityActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketPasswordInputField;

import app.account.core.common.analytics.AnalyticsTracker;
import app.account.core.di.AppComponent;
import app.account.core.di.session.SessionStore;
import app.account.core.settings.password.ChangePasswordErrorConsumer;
import app.account.core.settings.password.ChangePasswordPresenter;
import app.account.core.settings.password.ChangePasswordSuccessConsumer;
import app.account.core.settings.password.ChangePasswordView;
import app.support.ui.views.ViewUtils;

import e.h.a.b.c.a.d.f_2;
import e.h.a.b.d.n.j_2;
import e.h.a.b.o.c;
import e.h.a.b.o.e0;
import e.h.a.b.o.h_2;
import f.c.a;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView {

	public static final String TAG = ChangePasswordActivity.class.getSimpleName();

	public ChangePasswordPresenter presenter;
	public StringsRepository strings;

	public ImageView backButton;
	public TextView cancelButton;
	public CricketPasswordInputField currentPasswordField;
	public CricketPasswordInputField newPasswordField;
	public CricketButton submitButton;

	/**
	 * Request code passed to resolvable.a in onCredentialRetrieved; onActivityResult matches it to
	 * move on to confirmation.
	 */
	public int credentialRequestCode = 1002;

	public e.h.a.b.c.a.d.e_2 credentialsClient;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_password);

		// Dependencies are wired by hand from the application component.
		AppComponent component = (AppComponent) CricketApplication.component;
		analyticsTracker = AnalyticsTracker.provide(component.appModule);
		sharedPreferences = component.sharedPreferencesRepositoryProvider.get();
		lazyStringsRepository = a.a(component.stringsRepositoryProvider);
		a.a(component.tempDataRepositoryProvider);
		AuthService authService = component.authServiceProvider.get();
		EncryptionService encryptionService = component.encryptionServiceProvider.get();
		SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
		SessionStore sessionStore = component.sessionStoreProvider.get();
		TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
		// The presenter receives the five repositories and services through its constructor, and
		// its remaining collaborators are assigned as fields right after.
		ChangePasswordPresenter changePasswordPresenter = new ChangePasswordPresenter(authService, encryptionService,
				sharedPreferencesRepository, sessionStore, tempDataRepository);
		changePasswordPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
		changePasswordPresenter.connectivityMonitor = component.connectivityMonitorProvider.get();
		changePasswordPresenter.errorHandler = component.errorHandlerProvider.get();
		changePasswordPresenter.analytics = component.analytics();
		presenter = changePasswordPresenter;
		strings = component.stringsRepositoryProvider.get();
		// From here on, the text watcher and submit handler report errors through presenter.view,
		// so the presenter needs this activity as its view.
		presenter.attachView(this);
		super.registerPresenter(presenter);

		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setCustomView(R.layout.custom_action_bar);

		/**
		 * Use device CredentialsApi.
		 **/
		f_2.a builder = new f_2.a();
		builder.b = Boolean.TRUE;
		f_2 options = builder.a();
		// credentialsClient is used only in onCredentialRetrieved.
		credentialsClient = new e.h.a.b.c.a.d.e_2(this, options);

		backButton = (ImageView) findViewById(R.id.button_back);
		ViewUtils.prepareImage("", backButton);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back and cancel both report RESULT_OK, so the caller gets the same result as
				// from any other exit.
				setResult(Activity.RESULT_OK);
				finishWithTransition(BaseActivity.ResultCode.BACK);
			}
		});

		cancelButton = (TextView) findViewById(R.id.button_cancel);
		ViewUtils.prepareText(cancelButton);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(Activity.RESULT_OK);
				finishWithTransition(BaseActivity.ResultCode.BACK);
			}
		});

		currentPasswordField = (CricketPasswordInputField) findViewById(R.id.current_password);
		newPasswordField = (CricketPasswordInputField) findViewById(R.id.new_password);
		TextWatcher watcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Validates the new password as it is typed: 6 to 24 characters with at least one digit and one letter.
				ChangePasswordPresenter changePasswordPresenter = presenter;
				// Only the first failing rule is shown, in the order below. For example, "12345"
				// fails both the length and the letter rule but shows only the too-short error,
				// "abcdef" shows missing digit, and "abc123" passes.
				String newPassword = newPasswordField.getText().toString();
				Boolean valid = Boolean.TRUE;
				if (newPassword.isEmpty()) {
					changePasswordPresenter.view.showNewPasswordEmpty();
					valid = Boolean.FALSE;
				} else if (newPassword.length() < 6) {
					changePasswordPresenter.view.showPasswordTooShort();
					valid = Boolean.FALSE;
				} else if (newPassword.length() > 24) {
					changePasswordPresenter.view.showPasswordTooLong();
					valid = Boolean.FALSE;
				} else if (!newPassword.matches(".*[0-9]+.*")) {
					changePasswordPresenter.view.showPasswordMissingDigit();
					valid = Boolean.FALSE;
				} else if (!newPassword.matches(".*[a-zA-Z]+.*")) {
					changePasswordPresenter.view.showPasswordMissingLetter();
					valid = Boolean.FALSE;
				}
				// A valid entry clears any error left by an earlier keystroke.
				if (valid) {
					changePasswordPresenter.view.clearNewPassword();
				}
				boolean isValid = valid;
				// The border is marked and submit is disabled whenever the latest text is invalid,
				// so submit becomes usable only after the new password passes every rule.
				newPasswordField.updateBorder(!isValid);
				submitButton.setEnabled(isValid);
			}
		};
		// Only the new password field is watched; edits to the current password field trigger no
		// validation until submit.
		newPasswordField.editText.addTextChangedListener(watcher);

		submitButton = (CricketButton) findViewById(R.id.submit_password_change);
		ViewUtils.prepareButton(submitButton);
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ChangePasswordPresenter changePasswordPresenter = presenter;
				String currentPassword = currentPasswordField.getText().toString();
				String newPassword = newPasswordField.getText().toString();
				changePasswordPresenter.view.hideKeyboard();
				// The username comes from the presenter's preferences under "username" and is
				// passed to both the service call and the success consumer.
				String username = changePasswordPresenter.preferences.getString("username");
				Boolean currentValid = Boolean.TRUE;
				// The current password is checked only for being empty; its correctness is left to
				// the service.
				if (currentPassword.isEmpty()) {
					changePasswordPresenter.view.showEmptyCurrentPassword();
					currentValid = Boolean.FALSE;
				}
				if (currentValid) {
					changePasswordPresenter.view.clearCurrentPassword();
				}
				if (currentValid) {
					Boolean newValid = Boolean.TRUE;
					if (newPassword.isEmpty()) {
						changePasswordPresenter.view.showNewPasswordEmpty();
						newValid = Boolean.FALSE;
					} else {
						boolean meetsRequirements = false;
						// At submit time, missing digit, missing letter and too short are merged
						// into one requirements dialog, while too long keeps its own inline error.
						// For example, "abc" gets the dialog, while a 25-character "a1…" gets the
						// too-long message.
						if (!newPassword.matches(".*[0-9]+.*") || !newPassword.matches(".*[a-zA-Z]+.*")
								|| newPassword.length() < 6) {
							changePasswordPresenter.view.showPasswordRequirementsNotMet();
						} else if (newPassword.length() > 24) {
							changePasswordPresenter.view.showPasswordTooLong();
						} else {
							meetsRequirements = true;
						}
						if (meetsRequirements) {
							// The equality check runs only after the format passes and is an
							// exact, case-sensitive comparison.
							if (newPassword.equals(currentPassword)) {
								changePasswordPresenter.view.showPasswordSameAsCurrent();
								newValid = Boolean.FALSE;
							}
						} else {
							newValid = Boolean.FALSE;
						}
					}
					if (newValid) {
						changePasswordPresenter.view.clearNewPassword();
					}
					if (newValid) {
						changePasswordPresenter.view.hideKeyboard();
						// Reached only when both fields pass. The chain built on
						// changePasswordWithSessionToken gets the presenter's scheduler and both
						// consumers, with the success consumer carrying the username and the new
						// password, and the result is handed to the presenter's disposables.
						changePasswordPresenter.disposables.a(changePasswordPresenter.authService
								.changePasswordWithSessionToken(username, currentPassword, newPassword)
								.d(changePasswordPresenter.scheduler)
								.i(new ChangePasswordSuccessConsumer(changePasswordPresenter, username, newPassword),
										new ChangePasswordErrorConsumer(changePasswordPresenter)));
					}
				}
			}
		});
	}

	@Override
	public void showEmptyCurrentPassword() {
		// Focus moves to the field before the inline error is set on it.
		currentPasswordField.requestFocus();
		currentPasswordField.setError(strings.getStringById(R.string.change_password_empty_current_error));
	}

	@Override
	public void clearNewPassword() {
		newPasswordField.clearError();
	}

	@Override
	public void showPasswordTooLong() {
		newPasswordField.setError(strings.getStringById(R.string.change_password_too_long_new_error));
	}

	@Override
	public void showPasswordMissingLetter() {
		newPasswordField.setError(strings.getStringById(R.string.change_password_missing_letter_new_error));
	}

	@Override public void launchPinSecurity() {
		Intent mastIntent = new Intent(this, MastPinSecurityActivity.class);
		// This class name is passed as "nextClass" to the PIN screen.
		mastIntent.putExtra("nextClass", ChangePasswordActivity.class.getName());
		startActivityWithTransition(mastIntent, BaseActivity.ResultCode.START);
	}

	@Override
	public void showPasswordTooShort() {
		newPasswordField.setError(strings.getStringById(R.string.change_password_too_short_new_error));
	}

	public void navigateToConfirmation() {
		// finishAffinity runs before the new screen starts. It finishes this activity and those
		// below it in the task that share its affinity, so Back from the confirmation screen does
		// not return to this form.
		finishAffinity();
		startActivity(new Intent(this, ChangePasswordConfirmationActivity.class));
	}

	@Override
	public void showPasswordMissingDigit() {
		newPasswordField.setError(strings.getStringById(R.string.change_password_missing_digit_new_error));
	}

	@Override
	public void showPasswordSameAsCurrent() {
		newPasswordField.requestFocus();
		// Unlike the length and character errors, this case uses a dialog instead of an inline
		// field error.
		showErrorDialog(strings.getStringById(R.string.change_password_same_as_username_error));
	}

	@Override
	public void clearCurrentPassword() {
		currentPasswordField.clearError();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// Any resultCode for this request, including cancellation, leads to confirmation. Other
		// request codes are handled only by the base class.
		if (requestCode == credentialRequestCode) {
			navigateToConfirmation();
		}
	}

	@Override
	public void showPasswordRequirementsNotMet() {
		newPasswordField.requestFocus();
		showErrorDialog(strings.getStringById(R.string.change_password_requirements_not_met_new_error));
	}

	@Override
	public void showNewPasswordEmpty() {
		newPasswordField.requestFocus();
		newPasswordField.setError(strings.getStringById(R.string.change_password_empty_new_error));
	}

	@Override
	public void onCredentialRetrieved(Credential credential) {
		/**
		 * Saving the credentials if user allows it when prompted.
		 */
		h_2<Void> action = credentialsClient.g(credential);
		// If task.l() is true, it goes straight to confirmation. Otherwise the exception from
		// task.i() decides the path, and every path ends at confirmation now or after
		// onActivityResult.
		c callback = new c() {
			@Override public void onComplete(@NonNull h_2 task) {
				if (task.l()) {
					navigateToConfirmation();
					return;
				}

				Exception exception = task.i();
				// For a j_2, resolvable.a is started with credentialRequestCode and the method
				// returns, leaving onActivityResult to navigate. Any other exception, or a
				// SendIntentException thrown there, falls through to navigateToConfirmation below.
				if (exception instanceof j_2) {
					j_2 resolvable = (j_2) exception;
					try {
						resolvable.a(ChangePasswordActivity.this, credentialRequestCode);
						return;
					} catch (IntentSender.SendIntentException err) {
						// Falls through to the confirmation screen.
					}
				}
				navigateToConfirmation();
			}
		};
		((e0) action).c(e.h.a.b.o.j_2.a, callback);
	}

}
