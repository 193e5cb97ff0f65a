/*
 * Captures a name and a start time from SystemClock.elapsedRealtime, a monotonic clock unaffected
 * by wall-clock changes.
 */
package analytics;

import android.os.SystemClock;

import clock.ElapsedClock;

public final class ElapsedTimer {
    public final long startTime;
    public final String name;

    public ElapsedTimer(AppController appController, String name) {
        this.name = name;
        ((ElapsedClock) appController.getClock()).getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }
}
