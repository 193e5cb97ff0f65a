/*
 * Records that a challenge is ready by sending one step log, one experience event and one named
 * event, each tagged with the challenge name given at construction. It touches no login state, so
 * it needs only the analytics instance, the event sender and the name.
 */
package app.seltevia.listeners;

import challenge.ReadyListener;
import app.analytics.ExperienceEventSender;
import com.google.android.gms.internal.mlkit_vision_barcode.BotChallengeAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class SelteviaReadyListener implements ReadyListener {

    public final FirebaseAnalytics analytics;
    public final ExperienceEventSender eventSender;
    public final String challengeName;

    public SelteviaReadyListener(FirebaseAnalytics analytics, ExperienceEventSender eventSender, String challengeName) {
        this.analytics = analytics;
        this.eventSender = eventSender;
        this.challengeName = challengeName;
    }

    @Override
    public final void onReady() {
        BotChallengeAnalytics.logChallengeStep(this.analytics, "on-ready");
        BotChallengeAnalytics.sendExperienceEvent(this.eventSender, "BOT_PROTECTION_ACTION_ON_READY", this.challengeName);
        BotChallengeAnalytics.logFullStoryEvent("seltevia_challenge_on_ready", this.challengeName);
    }

}
