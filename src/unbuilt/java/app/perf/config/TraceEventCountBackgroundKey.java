/*
 * Supplies through a() the dotted name of the background trace event count setting.
 */
package app.perf.config;

import com.google.android.gms.internal.mlkit_vision_barcode.v0_2;

public final class TraceEventCountBackgroundKey extends v0_2 {
    public static TraceEventCountBackgroundKey instance;

    @Override
    public final String a() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
