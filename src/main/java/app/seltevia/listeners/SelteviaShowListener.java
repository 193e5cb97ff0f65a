/*
 * Logs the show stage of a challenge through the step log, the experience event sender and a named
 * event, each carrying the stored challenge name. Its constructor takes analytics first and the
 * sender second, the reverse of the listeners that drive login.
 */
package app.seltevia.listeners;

import challenge.ShowListener;
import app.analytics.ExperienceEventSender;
import com.google.android.gms.internal.mlkit_vision_barcode.BotChallengeAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class SelteviaShowListener implements ShowListener {

    public final FirebaseAnalytics analytics;
    public final ExperienceEventSender eventSender;
    public final String challengeName;

    public SelteviaShowListener(FirebaseAnalytics analytics, ExperienceEventSender eventSender, String challengeName) {
        this.analytics = analytics;
        this.eventSender = eventSender;
        this.challengeName = challengeName;
    }

    @Override
    public final void onShow() {
        BotChallengeAnalytics.logChallengeStep(this.analytics, "on-show");
        BotChallengeAnalytics.sendExperienceEvent(this.eventSender, "BOT_PROTECTION_ACTION_ON_SHOW", this.challengeName);
        BotChallengeAnalytics.logFullStoryEvent("seltevia_challenge_on_show", this.challengeName);
    }

}
