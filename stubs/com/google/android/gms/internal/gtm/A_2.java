/* A stand-in for Google Analytics v4's internals (play-services-analytics, not a dependency; here under their R8 names), written from the callers (app/tasks/TaskRunnable cases 13 to 15: hit delivery and the device AnalyticsService connection). Nothing is sent: hits are kept in the local store only. */
package com.google.android.gms.internal.gtm;

import java.util.List;
import java.util.Map;

/** One analytics hit: its parameters (a), commands (b), id (c), time (d), app uid (e) and whether it goes over https (f). */
public class A_2 {
    public final Map a;
    public final List b;
    public final long c;
    public final long d;
    public final int e;
    public final boolean f;

    public A_2(s_2 service, Map params, long time, boolean secure, long id, int appUid, List commands) {
        this.a = params;
        this.d = time;
        this.f = secure;
        this.c = id;
        this.e = appUid;
        this.b = commands;
    }
}
