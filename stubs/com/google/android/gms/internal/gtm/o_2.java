/* A stand-in for Google Analytics v4's internals (play-services-analytics, not a dependency; here under their R8 names), written from the callers (app/tasks/TaskRunnable cases 13 to 15: hit delivery and the device AnalyticsService connection). Nothing is sent: hits are kept in the local store only. */
package com.google.android.gms.internal.gtm;

import android.content.ComponentName;
import android.util.Log;

/** The connection to the device AnalyticsService: the bound service (g), or null while disconnected. */
public class o_2 {
    public B_2 g;
    private final j analytics;
    private boolean timedOut;

    public o_2(j analytics) {
        this.analytics = analytics;
    }

    /** Whether the connection attempt already timed out. */
    public boolean h0() {
        return timedOut;
    }

    /** Sends the hit through the bound service; false when none is bound. */
    public boolean i0(A_2 hit) {
        return false;
    }

    public void j0() {
    }

    public j a0() {
        return analytics;
    }

    public void Q(ComponentName name, String message) {
        Log.d("GAv4", message + ": " + name);
    }

    public void V(int level, String message, Object first, Object second, Object third) {
        Log.println(level, "GAv4", message);
    }
}
