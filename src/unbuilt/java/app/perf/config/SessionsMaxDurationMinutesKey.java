/*
 * Names the maximum session length setting, which both names give in minutes. a() returns the
 * dotted name and b() the underscore name.
 */
package app.perf.config;

import com.google.android.gms.internal.mlkit_vision_barcode.v0_2;

public final class SessionsMaxDurationMinutesKey extends v0_2 {
    public static SessionsMaxDurationMinutesKey instance;

    @Override
    public final String a() {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }

    @Override
    public final String b() {
        return "sessions_max_length_minutes";
    }
}
