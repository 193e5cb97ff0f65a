package analytics;

import android.os.Bundle;

/**
 * A stand-in for the Firebase Analytics measurement event component (not served under this name),
 * written from the callers: it hands logged events to the measurement app's event logger.
 */
public class EventSink extends SessionComponent {
    public final AppInternals host;
    public final AppInternals appInternals;

    public EventSink(AppInternals host) {
        super(host);
        this.host = host;
        this.appInternals = host;
    }

    public void checkThread() {
        checkOnWorkerThread();
    }

    public void logEvent(String origin, String name, Bundle params, boolean fromUser, boolean checkConsent, long timestampMillis) {
        getEventLogger().logEvent(timestampMillis, params == null ? new Bundle() : params, origin, name);
    }
}
