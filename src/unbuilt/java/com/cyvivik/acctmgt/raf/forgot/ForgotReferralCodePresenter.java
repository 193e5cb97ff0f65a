/*
 * Checks an email address typed on the forgot-referral-code screen and, if it passes a local
 * format check, asks the usage service to retrieve the referral code for it. The result comes back
 * to the view: true opens the success screen, false shows an invalid-email error, and a failure is
 * turned into a message by reading the throwable's message as a numeric code. setView must come
 * before either validation method, since both report through the cast view field.
 */
package com.cyvivik.acctmgt.raf.forgot;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.functions.Action1;

public class ForgotReferralCodePresenter extends BasePresenter implements ForgotReferralCodeContract.Actions {

    private static final String TAG = ForgotReferralCodePresenter.class.getSimpleName();
    public static final Pattern VALID_EMAIL_ADDRESS_REGEX = Pattern.compile(".+@.+\\..+", Pattern.CASE_INSENSITIVE);
    ForgotReferralCodeContract.View view;
    private boolean isCorrectReferralCode = false;
    private final UsageService usageService;

    @Inject
    public ForgotReferralCodePresenter(AuthService authService, EncryptionService encryptionService, UsageService usageService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.usageService = usageService;
    }

    @Override
    public void setView(BaseContract.View view) {
        // A view that does not implement this contract's View throws ClassCastException here,
        // before the base class receives it.
        this.view = (ForgotReferralCodeContract.View) view;
        super.setView(view);
    }

    @Override
    public Boolean validateEmail(String email) {
        // Null or empty input stops with the blank-email error; a string of spaces is not empty,
        // so it reaches the pattern and fails there as invalid.
        if (email == null || email.isEmpty()) {
            view.displayBlankEmailError();
            return false;
        }

        if (!VALID_EMAIL_ADDRESS_REGEX.matcher(email).matches()) {
            view.displayInvalidEmailError();
            return false;
        }
        return true;
    }

    @Override
    public void validateEmailwithApi(String email) {
        Log.d(TAG, "in validate email with api: " + email);
        final String emailAddress = email.trim();

        if (validateEmail(emailAddress)) {
            // Firebase analytics bundle for recording email submit
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Email Address Submit");
            view.trackBundleParameters("refer_a_friend", bundle);

            view.startLoading();
            subscriptions.add(usageService.retrieveReferralCode(emailAddress)
                    .compose(transformer)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean isCorrect) {
                            if (isCorrect) {
                                view.launchForgotReferralCodeSuccessScreen();
                            } else {
                                Log.e(TAG, "Incorrect Email has been entered");
                                view.displayInvalidEmailError();
                            }
                            // Loading ends only after the view has been given the outcome.
                            view.finishedLoading();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            view.finishedLoading();
                            throwable.printStackTrace();
                            try {
                                // A message such as "1021" parses and goes to
                                // displayErrorFromResponseCode; a non-numeric or null message
                                // throws NumberFormatException and is shown as a connectivity
                                // error.
                                int errorNum = Integer.parseInt(throwable.getMessage());
                                String endpoint = "/selfservice/rest/rewardmPoints/retrieve/referralcode/";
                                displayErrorFromResponseCode(errorNum, endpoint);
                            } catch (Exception ex) {
                                view.displayConnectivityError();
                            }
                        }
                    }));
        }
    }

    @Override
    protected void displayErrorFromResponseCode(int errorNum, String endpoint) {
        // Handles two codes here: 1021 shows the blank-email API error and 1022 the invalid-email
        // error; any other code goes, with the endpoint path, to BasePresenter's handling.
        if (errorNum == 1021) {
            view.displayBlankApiEmailError();
        } else if (errorNum == 1022) {
            view.displayInvalidEmailError();
        } else {
            super.displayErrorFromResponseCode(errorNum, endpoint);
        }
    }
}
