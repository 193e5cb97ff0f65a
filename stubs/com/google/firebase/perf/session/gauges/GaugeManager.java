// Stand-in for Firebase Performance's GaugeManager (library not served). d and a are the
// scheduled steps that flush / log gauge metadata for a session; the stand-in collects no gauges.
package com.google.firebase.perf.session.gauges;

public class GaugeManager {
    public static void d(GaugeManager manager, String sessionId, Object state) {
    }

    public static void a(GaugeManager manager, String sessionId, Object state) {
    }
}
