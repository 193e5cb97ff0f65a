/* Stand-in for the bot-challenge SDK the sign-in screen runs (no registry serves it); written from the callers (feature/login/LoginActivity, app/seltevia/listeners). */
package challenge;

import android.content.Context;

import java.util.ArrayList;

/**
 * Collects sensor samples for a challenge. kind 2 reads motion, 3 orientation. state: 1 idle, 2
 * running.
 */
public class SensorTracker {
    public boolean enabled;
    public int state = 1;
    public final ArrayList<Object> samples = new ArrayList<>();
    public final Object source;

    public SensorTracker(Context context, int kind) {
        this.source = kind == 3 ? new OrientationSensorSource(context) : new MotionSensorSource(context);
    }
}
