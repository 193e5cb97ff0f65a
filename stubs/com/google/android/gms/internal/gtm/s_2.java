/* A stand-in for Google Analytics v4's internals (play-services-analytics, not a dependency; here under their R8 names), written from the callers (app/tasks/TaskRunnable cases 13 to 15: hit delivery and the device AnalyticsService connection). Nothing is sent: hits are kept in the local store only. */
package com.google.android.gms.internal.gtm;

import android.content.ComponentName;
import android.util.Log;

/** The hit delivery service: the device service connection (h), the local hit store (e) and the sampling monitor (K().g). */
public class s_2 {
    public boolean n;
    public o_2 h;
    public q_2 e;
    private final Monitors monitors;

    public s_2(o_2 connection, q_2 store, G_2 samplingMonitor) {
        this.h = connection;
        this.e = store;
        this.monitors = new Monitors(samplingMonitor);
    }

    /** The service's monitors; g watches the sampled "_m" value. */
    public static class Monitors {
        public final G_2 g;

        Monitors(G_2 g) {
            this.g = g;
        }
    }

    public Monitors K() {
        return monitors;
    }

    public void d0() {
    }

    public void n0() {
    }

    public void o0() {
    }

    public void h0() {
    }

    public s_2 c0() {
        return this;
    }

    /** Logs a hit that could not be delivered. */
    public void h0(A_2 hit, String reason) {
        Log.w("GAv4", reason + ": " + hit.a);
    }

    public void Q(Object subject, String message) {
        Log.d("GAv4", message + ": " + subject);
    }

    public void P(String message) {
        Log.d("GAv4", message);
    }

    public void O(String message, Throwable error) {
        Log.e("GAv4", message, error);
    }

    public void V(int level, String message, Object first, Object second, Object third) {
        Log.println(level, "GAv4", message);
    }
}
