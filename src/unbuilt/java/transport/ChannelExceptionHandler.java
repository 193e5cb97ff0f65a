/*
 * Handles uncaught exceptions for an owner chosen by kind. With kind 0 the owner is an
 * AndroidViewFactory, and its first uncaught exception switches it into a panic state. Any other
 * kind logs a failed job through the owner's factory when one is set.
 */
package transport;

import java.util.concurrent.Future;
import java.util.logging.Level;

import rpc.ChannelState;

public final class ChannelExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final int kind;
    public final Object owner;

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        switch (this.kind) {
            case 0:
                AndroidViewFactory.logger.log(Level.SEVERE, "[" + ((AndroidViewFactory) this.owner).logId + "] Uncaught exception in the SynchronizationContext. Panic!", th);
                AndroidViewFactory androidViewFactory = (AndroidViewFactory) this.owner;
                // The panicMode flag makes the shutdown run once; later exceptions are only
                // logged.
                if (!androidViewFactory.panicMode) {
                    androidViewFactory.panicMode = true;
                    ScheduledTask idleTask = androidViewFactory.idleTask;
                    idleTask.enabled = false;
                    Future future = idleTask.future;
                    if (future != null) {
                        // Cancels the idle task's pending future without interrupting it, then
                        // drops the reference.
                        future.cancel(false);
                        idleTask.future = null;
                    }
                    androidViewFactory.teardown(false);
                    // The throwable is kept in a PanicState that is pushed to the updater. After
                    // that the config is cleared and the channel is moved to TRANSIENT_FAILURE.
                    PanicState panicState = new PanicState(th);
                    androidViewFactory.panicState = panicState;
                    androidViewFactory.updater.apply(panicState);
                    androidViewFactory.configHolder.setConfig(null);
                    androidViewFactory.channelLogger.log(4, "PANIC! Entering TRANSIENT_FAILURE");
                    androidViewFactory.stateTracker.moveTo(ChannelState.TRANSIENT_FAILURE);
                    return;
                }
                return;
            default:
                com.google.android.gms.internal.gtm.m_2 task = (com.google.android.gms.internal.gtm.m_2) this.owner;
                BaseKeyframeFactory baseKeyframeFactory = task.e;
                if (baseKeyframeFactory != null) {
                    baseKeyframeFactory.logError("Job execution failed", th);
                    return;
                }
                return;
        }
    }

    public ChannelExceptionHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
