/* Stand-in for the bot-challenge SDK the sign-in screen runs (no registry serves it); written from the callers (feature/login/LoginActivity, app/seltevia/listeners). */
package challenge;

import android.util.Log;

/** The SDK's log; messages below level are dropped (levels as android.util.Log: 2 verbose .. 6 error). */
public final class Logger {
    public static final Logger instance = new Logger();
    public int level = 6;

    public void log(int priority, String tag, String message, Throwable... errors) {
        if (priority >= level) {
            Log.println(priority, tag, message);
        }
    }
}
