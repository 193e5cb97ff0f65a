/*
 * A disposable scheduling unit in which schedule forwards to the subclass's scheduleNanos, passing
 * nanoseconds as the time unit.
 */
package app.reactive.scheduling;

import disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class Worker implements Disposable {
    public Disposable schedule(Runnable runnable) {
        return scheduleNanos(runnable, TimeUnit.NANOSECONDS);
    }

    public abstract Disposable scheduleNanos(Runnable runnable, TimeUnit timeUnit);
}
