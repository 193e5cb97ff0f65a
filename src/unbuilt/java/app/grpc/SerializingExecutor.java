/*
 * Queues tasks from any thread through execute and runs them in order on whichever thread calls
 * runTasks. The class is itself the queue. waiter holds the parked runner thread, null, or
 * shutdownMarker, and execute reads it to wake the runner or to reject late work. shutdown runs
 * any leftover tasks on the caller's thread.
 */
package app.grpc;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerializingExecutor extends ConcurrentLinkedQueue implements Executor {
    public static final Logger log = Logger.getLogger(SerializingExecutor.class.getName());
    public static final Object shutdownMarker = new Object();
    private volatile Object waiter;

    public final void runTasks() {
        try {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            Runnable runnable = (Runnable) poll();
            if (runnable == null) {
                // waiter is published before the poll is retried. A task added after the first
                // poll is therefore either found by the retry or wakes this thread through
                // execute's unpark.
                this.waiter = Thread.currentThread();
                try {
                    while (true) {
                        runnable = (Runnable) poll();
                        if (runnable != null) {
                            break;
                        }
                        // park can return without any unpark, so the loop polls again each time it
                        // wakes.
                        LockSupport.park(this);
                        if (Thread.interrupted()) {
                            throw new InterruptedException();
                        }
                    }
                } finally {
                    this.waiter = null;
                }
            }
            do {
                try {
                    runnable.run();
                } catch (Throwable th) {
                    log.log(Level.WARNING, "Runnable threw exception", th);
                }
                runnable = (Runnable) poll();
            } while (runnable != null);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        add(runnable);
        Object obj = this.waiter;
        // unpark of a null waiter does nothing, so with no parked runner the task just waits in
        // the queue.
        if (obj != shutdownMarker) {
            LockSupport.unpark((Thread) obj);
        } else if (remove(runnable) && ExecutorFlags.rejectRunnableOnShutdown) {
            throw new RejectedExecutionException();
        }
    }

    public final void shutdown() {
        this.waiter = shutdownMarker;
        while (true) {
            Runnable runnable = (Runnable) poll();
            if (runnable == null) {
                return;
            }
            try {
                runnable.run();
            } catch (Throwable th) {
                log.log(Level.WARNING, "Runnable threw exception", th);
            }
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at run time, so the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
