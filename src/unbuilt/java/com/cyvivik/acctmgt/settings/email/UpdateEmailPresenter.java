/*
 * Validates a new email address and, if it passes, asks the auth service to change it and routes
 * the outcome to the view. updateEmail calls validateEmail first and makes a request only on a
 * true result. The success flag or the error then selects a view callback. setView must run before
 * updateEmail, since both use the view field.
 */
package com.cyvivik.acctmgt.settings.email;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.functions.Action1;

public class UpdateEmailPresenter extends BasePresenter implements UpdateEmailContract.Actions{

    public static final Pattern VALID_EMAIL_ADDRESS_REGEX =
            Pattern.compile(".*@.*\\..*" , Pattern.CASE_INSENSITIVE);
    private TempDataRepository tempDataRepository;
    private UpdateEmailContract.View view;

    @Inject
    public UpdateEmailPresenter(AuthService authService,
                                EncryptionService encryptionService,
                                SharedPreferencesRepository sharedPreferencesRepository,
                                SchedulerHelper schedulerHelper,
                                TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void setView(BaseContract.View view) {
        // Throws ClassCastException if the given view does not implement UpdateEmailContract.View.
        this.view = (UpdateEmailContract.View) view;
        super.setView(view);
    }

    @Override
	public void updateEmail(String newEmail) {
		if (validateEmail(newEmail)) {
			// The returned subscription is kept in the base class's subscriptions collection.
			subscriptions.add(authService.updateEmail(newEmail)
					.compose(transformer)
					.subscribe(new Action1<Boolean>() {
						@Override
						public void call(Boolean success) {
							if (success) {
								view.startUpdateEmailConfirmationActivity();
							} else {
								view.displayUpdateEmailError();
							}
						}
					},
							new Action1<Throwable>() {
								@Override
								public void call(Throwable throwable) {
									throwable.printStackTrace();
									try {
										// The error message is read as a numeric code, so "401"
										// becomes 401. A null or non-numeric message throws and
										// falls through to the connectivity error.
										int responseCode = Integer.parseInt(throwable.getMessage());
										String request = "/selfservice/rest/profile/update/ -> Update Email";
										displayErrorFromResponseCode(responseCode, request);
									} catch (Exception e) {
										view.displayConnectivityError();
									}
								}
							}));
		}
	}

    private boolean validateEmail(String email) {
        boolean isValid = false;

        // Checks run in order and stop at the first failure, so a blank field shows only the blank
        // error.
        if (email == null || email.isEmpty()) {
                view.displayBlankEmailFieldError();
        } else if (!VALID_EMAIL_ADDRESS_REGEX.matcher(email).matches()) {
                view.displayInvalidEmailError();
        } else {
            isValid = true;
        }

        if (isValid) {
            view.removeEmailValidationError();
        }

        return isValid;
    }
}
