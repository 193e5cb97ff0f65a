// A stand-in for the security SDK's internal logger (not served by any registry), written from the
// callers: each level writes the tag and message to android.util.Log; a trailing throwable is
// passed along when given.
package logging;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String message, Throwable... errors) {
        Log.d(tag, String.valueOf(message), first(errors));
    }

    public static void info(String tag, String message, Throwable... errors) {
        Log.i(tag, String.valueOf(message), first(errors));
    }

    public static void warn(String tag, String message, Throwable... errors) {
        Log.w(tag, String.valueOf(message), first(errors));
    }

    public static void error(String tag, String message, Throwable... errors) {
        Log.e(tag, String.valueOf(message), first(errors));
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    private static Throwable first(Throwable[] errors) {
        return errors == null || errors.length == 0 ? null : errors[0];
    }
}
