/*
 * Names the session sampling rate setting: a() returns its dotted name and b() the
 * sessions_sampling_percentage name.
 */
package app.perf.config;

import com.google.android.gms.internal.mlkit_vision_barcode.v0_2;

public final class SessionSamplingRateKey extends v0_2 {
    public static SessionSamplingRateKey instance;

    @Override
    public final String a() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override
    public final String b() {
        return "sessions_sampling_percentage";
    }
}
