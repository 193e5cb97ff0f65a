// Stand-in for Firebase Performance's Timer (library not served): a = wall-clock start in
// microseconds, a() = microseconds elapsed since the start, b(end) = microseconds from this
// start to end's start, d() = restart now.
package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

public class Timer {
    public long a;
    private long startNanos;

    public Timer() {
        d();
    }

    public void d() {
        a = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        startNanos = System.nanoTime();
    }

    public long a() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startNanos);
    }

    public long b(Timer end) {
        return TimeUnit.NANOSECONDS.toMicros(end.startNanos - startNanos);
    }
}
