/*
 * Names the foreground session memory capture frequency setting, which both names give in
 * milliseconds. a() returns the dotted name and b() the underscore name.
 */
package app.perf.config;

import com.google.android.gms.internal.mlkit_vision_barcode.v0_2;

public final class SessionsMemoryCaptureFrequencyForegroundKey extends v0_2 {
    public static SessionsMemoryCaptureFrequencyForegroundKey instance;

    @Override
    public final String a() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }

    @Override
    public final String b() {
        return "sessions_memory_capture_frequency_fg_ms";
    }
}
