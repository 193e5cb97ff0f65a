package app.seltevia.listeners;

import challenge.ShownListener;
import app.analytics.ExperienceEventSender;
import com.google.android.gms.internal.mlkit_vision_barcode.N6_2;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs that the challenge has been shown. The full and basic variants log at different depths.
 */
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
        // All three sinks are called here, in the same order the other listeners use.
        N6_2.a(this.analytics, "on-shown");
        N6_2.c(this.eventSender, "BOT_PROTECTION_ACTION_ON_SHOWN", this.challengeName);
        N6_2.b("seltevia_challenge_on_shown", this.challengeName);
    }

    @Override
    public final void onShownBasic() {
        // Only the Firebase event is sent. The experience and named events are skipped.
        N6_2.a(this.analytics, "on-shown");
    }

}
