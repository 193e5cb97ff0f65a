package app.seltevia.listeners;

import challenge.ReadyListener;
import app.analytics.ExperienceEventSender;
import com.google.android.gms.internal.mlkit_vision_barcode.N6_2;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs that the challenge is ready. It touches neither the login callback nor the UI.
 */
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
        // Same three-step logging as the other listeners: Firebase event, experience event, then
        // named event.
        N6_2.a(this.analytics, "on-ready");
        N6_2.c(this.eventSender, "BOT_PROTECTION_ACTION_ON_READY", this.challengeName);
        N6_2.b("seltevia_challenge_on_ready", this.challengeName);
    }

}
