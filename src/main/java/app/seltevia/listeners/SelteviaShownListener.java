/*
 * Logs the shown stage of a challenge. onShown reports to all three channels with the stored
 * challenge name, while onShownBasic only records the step.
 */
package app.seltevia.listeners;

import challenge.ShownListener;
import app.analytics.ExperienceEventSender;
import com.google.android.gms.internal.mlkit_vision_barcode.BotChallengeAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class SelteviaShownListener implements ShownListener {

    public final FirebaseAnalytics analytics;
    public final ExperienceEventSender eventSender;
    public final String challengeName;

    public SelteviaShownListener(FirebaseAnalytics analytics, ExperienceEventSender eventSender, String challengeName) {
        this.analytics = analytics;
        this.eventSender = eventSender;
        this.challengeName = challengeName;
    }

    @Override
    public final void onShown() {
        BotChallengeAnalytics.logChallengeStep(this.analytics, "on-shown");
        BotChallengeAnalytics.sendExperienceEvent(this.eventSender, "BOT_PROTECTION_ACTION_ON_SHOWN", this.challengeName);
        BotChallengeAnalytics.logFullStoryEvent("seltevia_challenge_on_shown", this.challengeName);
    }

    @Override
    public final void onShownBasic() {
        // Uses the same on-shown step label as onShown, so the step log alone cannot separate the
        // basic callback from the full one.
        BotChallengeAnalytics.logChallengeStep(this.analytics, "on-shown");
    }

}
