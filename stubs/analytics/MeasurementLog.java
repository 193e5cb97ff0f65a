package analytics;

import android.util.Log;

/**
 * A stand-in for the Firebase Analytics measurement log (not served under this name), written from
 * the callers: one channel per level, each writing to logcat.
 */
public class MeasurementLog {
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level debug = new Level(Log.DEBUG);
    public final Level info = new Level(Log.INFO);
    public final Level warn = new Level(Log.WARN);
    public final Level error = new Level(Log.ERROR);

    public static final class Level {
        private static final String TAG = "FA";
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, TAG, message);
        }

        public void logValue(Object value, String message) {
            Log.println(priority, TAG, message + ": " + value);
        }

        public void logPair(String message, Object first, Object second) {
            Log.println(priority, TAG, message + ": " + first + ", " + second);
        }
    }
}
