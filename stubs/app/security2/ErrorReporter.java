// A stand-in for the security SDK's crash/exception reporter (not served by any registry), written
// from the callers: the stand-in reports nowhere; it only writes the throwable to the log.
package app.security2;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.w("ErrorReporter", "reported", error);
    }

    public static void report(Class<?> source, Throwable error) {
        Log.w("ErrorReporter", source.getSimpleName(), error);
    }
}
