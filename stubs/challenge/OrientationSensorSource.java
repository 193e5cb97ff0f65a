/* Stand-in for the bot-challenge SDK the sign-in screen runs (no registry serves it); written from the callers (feature/login/LoginActivity, app/seltevia/listeners). */
package challenge;

import android.content.Context;

/** Orientation readings for a SensorTracker; start() begins collecting. */
public class OrientationSensorSource {
    public final Context context;
    public boolean started;

    public OrientationSensorSource(Context context) {
        this.context = context;
    }

    public void start() {
        started = true;
    }
}
