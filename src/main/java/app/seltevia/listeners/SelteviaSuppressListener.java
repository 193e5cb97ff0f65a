/*
 * Logs the suppress stage of a challenge. onSuppress reports to the step log, the experience event
 * sender and the named event with the challenge name. onSuppressBasic records only the step and
 * uses none of the other fields.
 */
package app.seltevia.listeners;

import challenge.SuppressListener;
import app.analytics.ExperienceEventSender;
import com.google.android.gms.internal.mlkit_vision_barcode.BotChallengeAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class SelteviaSuppressListener implements SuppressListener {

    public final FirebaseAnalytics analytics;
    public final ExperienceEventSender eventSender;
    public final String challengeName;

    public SelteviaSuppressListener(FirebaseAnalytics analytics, ExperienceEventSender eventSender, String challengeName) {
        this.analytics = analytics;
        this.eventSender = eventSender;
        this.challengeName = challengeName;
    }

    @Override
    public final void onSuppressBasic() {
        // Shares the on-suppress step label with onSuppress, so the two cannot be told apart in
        // the step log.
        BotChallengeAnalytics.logChallengeStep(this.analytics, "on-suppress");
    }

    @Override
    public final void onSuppress() {
        BotChallengeAnalytics.logChallengeStep(this.analytics, "on-suppress");
        BotChallengeAnalytics.sendExperienceEvent(this.eventSender, "BOT_PROTECTION_ACTION_ON_SUPPRESS", this.challengeName);
        BotChallengeAnalytics.logFullStoryEvent("seltevia_challenge_on_suppress", this.challengeName);
    }

}
