/* A stand-in for Google Analytics v4's internals (play-services-analytics, not a dependency; here under their R8 names), written from the callers (app/tasks/TaskRunnable cases 13 to 15: hit delivery and the device AnalyticsService connection). Nothing is sent: hits are kept in the local store only. */
package com.google.android.gms.internal.gtm;

/** A sampled-value monitor: store (c) and key prefix (b) of the value/count pair kept for a period (a, ms). */
public class G_2 {
    public final long a;
    public final Object b;
    public final Object c;

    public G_2(H_2 store, String prefix, long period) {
        this.c = store;
        this.b = prefix;
        this.a = period;
    }

    /** Restarts the period: the stored value and count are cleared and the start is now. */
    public void c() {
        String prefix = (String) b;
        ((H_2) c).d.edit().remove(prefix.concat(":value")).remove(prefix.concat(":count"))
                .putLong(prefix.concat(":start"), System.currentTimeMillis()).apply();
    }
}
