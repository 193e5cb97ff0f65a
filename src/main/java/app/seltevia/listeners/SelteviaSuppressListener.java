package app.seltevia.listeners;

import challenge.SuppressListener;
import app.analytics.ExperienceEventSender;
import com.google.android.gms.internal.mlkit_vision_barcode.N6_2;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs suppression. The basic and full callbacks log at different depths.
 */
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
        // The basic variant sends only the Firebase event. No experience or named event is
        // recorded.
        N6_2.a(this.analytics, "on-suppress");
    }

    @Override
    public final void onSuppress() {
        N6_2.a(this.analytics, "on-suppress");
        N6_2.c(this.eventSender, "BOT_PROTECTION_ACTION_ON_SUPPRESS", this.challengeName);
        N6_2.b("seltevia_challenge_on_suppress", this.challengeName);
    }

}
