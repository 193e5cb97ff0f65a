/*
 * An abstract scheduler that runs direct tasks by creating one worker per call, wrapping the task
 * in a ScheduledRunnable bound to that worker, and scheduling it there.
 */
package app.reactive.scheduling;

import disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {
    public abstract Worker createWorker();

    static {
        // Reads the rx3.scheduler.drift-tolerance property, 15 minutes by default, and converts it
        // to nanoseconds.
        TimeUnit.MINUTES.toNanos(Long.getLong("rx3.scheduler.drift-tolerance", 15L).longValue());
    }

    public Disposable scheduleDirect(Runnable runnable) {
        return scheduleDirectDelayed(runnable, TimeUnit.NANOSECONDS);
    }

    public Disposable scheduleDirectDelayed(Runnable runnable, TimeUnit timeUnit) {
        Worker createWorker = createWorker();
        // Each call creates a fresh worker, and the returned handle disposes that worker.
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, createWorker);
        createWorker.scheduleNanos(scheduledRunnable, timeUnit);
        return scheduledRunnable;
    }
}
