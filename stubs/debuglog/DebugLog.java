/* A stand-in for the web view security SDK's debug log (the SDK is not served), written from the callers (app/tasks/TaskRunnable case 12): lines go to logcat. */
package debuglog;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
