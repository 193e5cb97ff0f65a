/*
 * Handles the challenge being hidden in two ways. The detailed onHide resumes password login with
 * the handler's JSON target flagged TRUE and then logs the step, experience event and named event.
 * onHideBasic only logs the step, with no handler and no call to login.
 */
package app.seltevia.listeners;

import challenge.HideListener;
import app.analytics.ExperienceEventSender;
import app.login.PasswordAuthCallback;
import app.auth3.ActionHandler;
import com.google.android.gms.internal.mlkit_vision_barcode.BotChallengeAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import validation.ValidationResult;
import org.json.JSONObject;

public final class SelteviaHideListener implements HideListener {
    public final PasswordAuthCallback callback;
    public final FirebaseAnalytics analytics;
    public final ExperienceEventSender eventSender;
    public final String challengeName;

    public SelteviaHideListener(ExperienceEventSender eventSender, PasswordAuthCallback callback, FirebaseAnalytics analytics, String challengeName) {
        this.analytics = analytics;
        this.callback = callback;
        this.eventSender = eventSender;
        this.challengeName = challengeName;
    }

    @Override
    public final void onHideBasic() {
        // Records the same on-hide step label as onHide, so the step log alone cannot tell the two
        // callbacks apart.
        BotChallengeAnalytics.logChallengeStep(this.analytics, "on-hide");
    }

    @Override
    public final void onHide(ActionHandler actionHandler) {
        // Login runs first, so an exception from it or from the cast stops all three logging
        // calls.
        this.callback.performLogin(new ValidationResult((JSONObject) actionHandler.target, Boolean.TRUE));
        BotChallengeAnalytics.logChallengeStep(this.analytics, "on-hide");
        BotChallengeAnalytics.sendExperienceEvent(this.eventSender, "BOT_PROTECTION_ACTION_ON_HIDE", this.challengeName);
        BotChallengeAnalytics.logFullStoryEvent("seltevia_challenge_on_hide", this.challengeName);
    }

}
