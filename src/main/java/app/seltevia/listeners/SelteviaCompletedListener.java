/*
 * Reacts to a completed challenge by resuming password login with the handler's JSON target, then
 * records the step in three analytics channels under the challenge name. The constructor takes the
 * sender first and the callback second, unlike the listeners that only log.
 */
package app.seltevia.listeners;

import challenge.CompletedListener;
import app.analytics.ExperienceEventSender;
import app.login.PasswordAuthCallback;
import app.auth3.ActionHandler;
import validation.ValidationResult;

import com.google.android.gms.internal.mlkit_vision_barcode.BotChallengeAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;

public final class SelteviaCompletedListener implements CompletedListener {

    public final PasswordAuthCallback callback;
    public final FirebaseAnalytics analytics;
    public final ExperienceEventSender eventSender;
    public final String challengeName;

    public SelteviaCompletedListener(ExperienceEventSender eventSender, PasswordAuthCallback callback, FirebaseAnalytics analytics, String challengeName) {
        this.callback = callback;
        this.analytics = analytics;
        this.eventSender = eventSender;
        this.challengeName = challengeName;
    }

    @Override
    public final void onCompleted(ActionHandler actionHandler) {
        // Login resumes before any logging, so an exception from performLogin or from the
        // JSONObject cast skips all three analytics calls. The flag passed here is FALSE, while
        // the hide path passes TRUE.
        this.callback.performLogin(new ValidationResult((JSONObject) actionHandler.target, Boolean.FALSE));
        BotChallengeAnalytics.logChallengeStep(this.analytics, "on-completed");
        BotChallengeAnalytics.sendExperienceEvent(this.eventSender, "BOT_PROTECTION_ACTION_ON_COMPLETED", this.challengeName);
        BotChallengeAnalytics.logFullStoryEvent("seltevia_challenge_on_completed", this.challengeName);
    }

}
