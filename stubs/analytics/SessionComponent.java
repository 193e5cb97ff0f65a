package analytics;

import android.os.Looper;

/**
 * A stand-in for the Firebase Analytics measurement session component (not served under this
 * name), written from the callers: the measurement app it belongs to, its preferences, log and
 * event logger.
 */
public class SessionComponent {
    public final AppInternals app;
    private boolean initialized;

    public SessionComponent(AppInternals app) {
        this.app = app;
    }

    public void initialize() {
        initialized = true;
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public SessionPreferences getPreferences() {
        return app.preferences;
    }

    public MeasurementLog getLog() {
        return app.log;
    }

    public MeasurementEvents getEventLogger() {
        return app.events;
    }
}
