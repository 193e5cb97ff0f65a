/*
 * Handles a challenge error by halting the login flow on screen instead of resuming it: the
 * progress indicator is hidden, the presenter gets an error message and an action tag, and three
 * analytics calls record the error under the challenge name. The failure listener follows the same
 * steps with its own tags.
 */
package app.seltevia.listeners;

import challenge.ErrorListener;
import app.analytics.ExperienceEventSender;
import app.login.PasswordAuthCallback;
import app.auth3.ActionHandler;
import validation.ValidationResult;

import com.google.android.gms.internal.mlkit_vision_barcode.BotChallengeAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.login.LoginActivity;

import org.json.JSONObject;

public final class SelteviaErrorListener implements ErrorListener {

    public final PasswordAuthCallback callback;
    public final FirebaseAnalytics analytics;
    public final ExperienceEventSender eventSender;
    public final String challengeName;

    public SelteviaErrorListener(ExperienceEventSender eventSender, PasswordAuthCallback callback, FirebaseAnalytics analytics, String challengeName) {
        this.callback = callback;
        this.analytics = analytics;
        this.eventSender = eventSender;
        this.challengeName = challengeName;
    }

    @Override
    public final void onError(ActionHandler actionHandler) {
        // The cast still runs, so a target that is not a JSONObject throws here before the screen
        // is updated or anything is logged.
        new ValidationResult((JSONObject) actionHandler.target, Boolean.FALSE);
        // performLogin is never called. Login stops at the error shown on the activity.
        LoginActivity loginActivity = this.callback.activity;
        loginActivity.hideProgress();
        // Shares its message resource with the failure path, so only the action tag tells the two
        // apart.
        loginActivity.presenter.notifyLoginStateChanged(loginActivity.getString(R.string.bot_protection_onfailure_errcode), "BOT_PROTECTION_ACTION_ON_ERROR");
        BotChallengeAnalytics.logChallengeStep(this.analytics, "on-error");
        BotChallengeAnalytics.sendExperienceEvent(this.eventSender, "BOT_PROTECTION_ACTION_ON_ERROR", this.challengeName);
        BotChallengeAnalytics.logFullStoryEvent("seltevia_challenge_on_error", this.challengeName);
    }
}
