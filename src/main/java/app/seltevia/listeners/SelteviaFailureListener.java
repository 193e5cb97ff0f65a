/*
 * Handles a challenge failure in the same way as the error listener: it hides progress, shows the
 * shared bot-protection error message with a failure action tag, and logs the failure step,
 * experience event and named event for the challenge.
 */
package app.seltevia.listeners;

import challenge.FailureListener;
import app.analytics.ExperienceEventSender;
import app.login.PasswordAuthCallback;
import app.auth3.ActionHandler;
import validation.ValidationResult;

import com.google.android.gms.internal.mlkit_vision_barcode.BotChallengeAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.login.LoginActivity;

import org.json.JSONObject;

public final class SelteviaFailureListener implements FailureListener {

    public final PasswordAuthCallback callback;
    public final FirebaseAnalytics analytics;
    public final ExperienceEventSender eventSender;
    public final String challengeName;

    public SelteviaFailureListener(ExperienceEventSender eventSender, PasswordAuthCallback callback, FirebaseAnalytics analytics, String challengeName) {
        this.callback = callback;
        this.analytics = analytics;
        this.eventSender = eventSender;
        this.challengeName = challengeName;
    }

    @Override
    public final void onFailure(ActionHandler actionHandler) {
        // The JSONObject cast is checked here, so a target of another type throws before the UI is
        // touched or any logging runs.
        new ValidationResult((JSONObject) actionHandler.target, Boolean.FALSE);
        // This path never calls performLogin. It drives the callback's login activity directly, so
        // login does not continue.
        LoginActivity loginActivity = this.callback.activity;
        // Progress is hidden before the state change is sent, so the indicator is already gone
        // when the error reaches the presenter.
        loginActivity.hideProgress();
        loginActivity.presenter.notifyLoginStateChanged(loginActivity.getString(R.string.bot_protection_onfailure_errcode), "BOT_PROTECTION_ACTION_ON_FAILURE");
        BotChallengeAnalytics.logChallengeStep(this.analytics, "on-failure");
        BotChallengeAnalytics.sendExperienceEvent(this.eventSender, "BOT_PROTECTION_ACTION_ON_FAILURE", this.challengeName);
        BotChallengeAnalytics.logFullStoryEvent("seltevia_challenge_on_failure", this.challengeName);
    }

}
