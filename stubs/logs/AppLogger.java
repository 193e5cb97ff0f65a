/* A stand-in for the bot-challenge SDK's logger (the SDK is not served), written from the callers: each line goes to logcat at the given priority. */
package logs;

import android.util.Log;

public class AppLogger {
    public static final AppLogger instance = new AppLogger();

    public void log(int priority, String tag, String message, Throwable[] errors) {
        StringBuilder text = new StringBuilder(String.valueOf(message));
        if (errors != null) {
            for (Throwable error : errors) {
                text.append('\n').append(Log.getStackTraceString(error));
            }
        }
        Log.println(priority, tag, text.toString());
    }
}
