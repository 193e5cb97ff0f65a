/*
 * Takes a one-time snapshot of device memory through ActivityManager at construction, and keeps
 * the process Runtime for heap figures.
 */
package app.perf.gauges;

import android.app.ActivityManager;
import android.content.Context;

import app.codec.PerfLogger;

public final class DeviceMemory {
    public final ActivityManager activityManager;
    public final Runtime runtime;
    public final ActivityManager.MemoryInfo memoryInfo;

    static {
        // Runs once, when the class loads, before any instance exists.
        PerfLogger.getInstance();
    }

    public DeviceMemory(Context context) {
        this.runtime = Runtime.getRuntime();
        // "activity" is the value of Context.ACTIVITY_SERVICE.
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.memoryInfo = new ActivityManager.MemoryInfo();
        this.activityManager.getMemoryInfo(this.memoryInfo);
    }
}
