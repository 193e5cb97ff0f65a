/*
 * Validates the first sign-up step's phone number and username and submits them for
 * self-registration. The fragment calls setView first, then the validate methods, which report
 * each failure or clear the field's error through the view, and calls selfRegister once both pass.
 * selfRegister saves the inputs in TempDataRepository and subscribes to authService.selfRegister.
 * It then either moves the view to step two or maps the error code in the failure message to a
 * displayed error.
 */
package com.cyvivik.acctmgt.signup.username;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

import rx.functions.Action1;

public class SignUpStepOnePresenter extends BasePresenter implements SignUpStepOneContract.Actions {
	private static final String TAG = "SignUpStepOnePresenter";

	SignUpStepOneContract.View view;
	/**
	 * Field-injected separately from the constructor arguments passed to BasePresenter;
	 * selfRegister needs it to be set.
	 */
	@Inject TempDataRepository tempDataRepository;

    @Inject
	public SignUpStepOnePresenter(SharedPreferencesRepository spr, EncryptionService encryptionService, AuthService authService, SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, spr, schedulerHelper);
    }

	@Override
	public void selfRegister(String ctn, String username) {
		//Trim username and store
		username = username.trim();
		// Only the username is trimmed; the phone number is stored as received, since the fragment
		// has already stripped its separators.
		tempDataRepository.setString("username", username);
		tempDataRepository.setString("newCtn", ctn);

		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "step1_ctn_username");
		view.trackBundleParameters("sign_up", bundle);

		// subscriptions and transformer come from BasePresenter. A true result opens step two,
		// while false leaves the screen unchanged and shows no message.
		subscriptions.add(authService.selfRegister(ctn, username)
				.compose(transformer)
				.subscribe(new Action1<Boolean>() {
					@Override
					public void call(Boolean loggedIn) {
						if (loggedIn) {
							view.launchStepTwo();
						}
					}
				}, new Action1<Throwable>() {
							@Override
							public void call (Throwable t){
								t.printStackTrace();
								// The error code travels in the exception message, which may be
								// null. "10002" is checked before the switch. Listed
								// codes are passed on as numbers, so "0001" becomes 1 and "0000"
								// becomes 0. Any other message, or none, is reported as 0.
								if ("10002".equals(t.getMessage())) {
									view.displayAmazonCustomerError();
								} else {
									switch (String.valueOf(t.getMessage())) {
										case "1006":
										case "1005":
										case "1007":
										case "0001":
										case "0000":
										case "1009": // Account Canceled
										case "1010": // Account Awaiting Activation
											// parseInt cannot fail here because only the numeric
											// cases listed above reach this line.
											displayErrorFromResponseCode(Integer.parseInt(t.getMessage()), "/selfservice/rest/register/");
											break;
										default:
											displayErrorFromResponseCode(0, "/selfservice/rest/register/");
											break;
									}
								}
						    }
						}));
	}

    @Override
    public Boolean validatePhoneNumber(String phoneNumber) {
        Boolean valid = true;

        // Checks stop at the first failure: blank, then non-digit, then length. A null argument
        // would throw at this line.
        if (phoneNumber.isEmpty()) {
            view.displayPhoneNumberBlankError();
            Log.d(TAG, "Phone Number Failing Blank");
            valid = false;
        } else if (!phoneNumber.matches("[0-9]+")) {
            view.displayInvalidPhoneNumber();
            Log.d(TAG, "Phone Number Failing Numeric");
            valid = false;
        } else if (phoneNumber.length() != 10) {
            view.displayInvalidPhoneNumber();
            valid = false;
        }

        if (valid) {
            view.removePhoneNumberError();
        }

        return valid;
    }

	@Override
	public Boolean validateUsername(String username) {
		Boolean valid = true;
		// Each check runs only while valid is still true, so the first failing rule is the one
		// reported. For example, ab passes the blank, space, character and letter checks and fails
		// on length, while 12345 fails the letter check first.
		int length = username.length();

		if (username.isEmpty()) {
			view.displayUsernameBlankError();
			valid = false;
		}

        // Spaces get their own message here; the character check below would also reject them but
        // never sees them.
        if (username.contains(" ") && valid) {
            view.displayInvalidUsernameSpace();
            valid = false;
        }

		if (!username.matches("[a-zA-Z0-9_\\-.]+") && valid){
			view.displayInvalidUsernameSpecialCharacters();
			valid = false;
		}

		if (!username.matches(".*[a-zA-Z].*") && valid) {
			view.displayInvalidUsernameNoLetters();
			valid = false;
		}

		// Accepted lengths are 5 to 40 characters inclusive.
		if (length < 5 && valid) {
			view.displayInvalidUsernameLength();
			valid = false;
		}

		if (length > 40 && valid) {
			view.displayInvalidUsernameMaxLength();
			valid = false;
		}

		if (valid) {
			view.removeUsernameError();
		}

		return valid;
	}

	/**
	 * Must run before the other methods, since they call view; throws ClassCastException unless
	 * the view implements SignUpStepOneContract.View.
	 */
	@Override
	public void setView(BaseContract.View view){
		super.setView(view);
		this.view = (SignUpStepOneContract.View) view;
	}
}
