// App helpers that R8 merged into a Compose class (not Compose API):
// twoEntryMap(k1, v1, k2, v2) builds the two-entry HashMap that event tracking sends;
// missingEndpointError(owner, hint, message) logs the hint under the owner's name and gives the exception the sign-in SDK throws for an
// environment it has no endpoint for; logLabelled(prefix, value, log) logs a labelled value to the SDK's log;
// appendError(prefix, builder, error) appends the prefix and the error to the builder and returns its text.
package androidx.compose.runtime.changelist;

import android.util.Log;

import java.util.HashMap;

import network.Logger2;

public final class a_2 {
    private a_2() {
    }

    public static HashMap twoEntryMap(String key1, Object value1, String key2, Object value2) {
        HashMap map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static IllegalArgumentException missingEndpointError(Class<?> owner, String hint, String message) {
        Log.d(owner.getSimpleName(), hint);
        return new IllegalArgumentException(message);
    }

    public static void logLabelled(String prefix, String value, Logger2 log) {
        log.d(prefix + value);
    }

    public static String appendError(String prefix, StringBuilder builder, Throwable error) {
        builder.append(prefix);
        builder.append(error);
        return builder.toString();
    }

    /** Appends prefix and the error to builder and returns the text. */
    public static String appendError(StringBuilder builder, String prefix, Throwable error) {
        return appendError(prefix, builder, error);
    }
}
