/*
 * Posts a ScheduledRunnable, built with this scheduler, after a delay to a Handler on the main
 * looper. schedule always cancels any pending post first, so this scheduler has at most one post
 * outstanding. cancel also resets scheduledTime to 0.
 */
package analytics;

import android.os.Handler;

import checks.Preconditions2;
import tasks.ScheduledRunnable;

public abstract class DelayedTaskScheduler {
    /**
     * Shared by every scheduler and created lazily on first use; volatile so the unsynchronized
     * fast-path read in getHandler sees a fully published instance.
     */
    public static volatile com.google.android.gms.internal.common.k handler;
    public final ScheduledRunnable runnable;
    public final AppContainer component;
    /**
     * The clock time when the last post was made, not when it is due; 0 after cancel or when
     * nothing was scheduled.
     */
    public volatile long scheduledTime;

    public DelayedTaskScheduler(AppContainer appContainer) {
        Preconditions2.checkNotNull(appContainer);
        component = appContainer;
        runnable = new ScheduledRunnable(5, this, false, appContainer);
    }

    public final void cancel() {
        scheduledTime = 0L;
        getHandler().removeCallbacks(runnable);
    }

    public final void schedule(long delayMillis) {
        cancel();
        // A negative delay leaves the scheduler cancelled with nothing posted.
        if (delayMillis >= 0) {
            scheduledTime = component.getClock().currentTimeMillis();
            // Handler.postDelayed returns false when the looper is exiting; the failure is only
            // logged.
            if (!getHandler().postDelayed(runnable, delayMillis)) {
                component.getLogger().errorLogger.logWithValue(delayMillis, "Failed to schedule delayed post. time");
            }
        }
    }

    public abstract void execute();

    public final Handler getHandler() {
        // Double-checked locking: the synchronized block checks again, so concurrent first calls
        // build only one handler.
        if (DelayedTaskScheduler.handler != null) {
            return DelayedTaskScheduler.handler;
        }
        com.google.android.gms.internal.common.k instance;
        synchronized (DelayedTaskScheduler.class) {
            if (DelayedTaskScheduler.handler == null) {
                DelayedTaskScheduler.handler = new com.google.android.gms.internal.common.k(component.getContext().getMainLooper(), 2);
            }
            instance = DelayedTaskScheduler.handler;
        }

        return instance;
    }
}
