/* A stand-in for the sensor SDK's error log (the SDK is not served), written from the callers (app/tasks/TaskRunnable sendPairingRequest): the failure goes to logcat under the class's name. */
package errorlog;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void log(Class<?> source, Exception error) {
        Log.e(source.getSimpleName(), String.valueOf(error.getMessage()), error);
    }
}
