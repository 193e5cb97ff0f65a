/*
 * A scheduler thread that first takes a permit from owner.threadPermits and then drains a shared
 * queue of QueuedTask, running each at a chosen priority. When the queue is empty it waits on
 * sleepLock for up to 30 seconds, and a notify on that object ends the wait early. If the queue is
 * still empty under owner.lock, the thread retires. Retiring releases the permit, wakes threads
 * waiting on owner.lock and clears whichever of the owner's worker or network slots holds this
 * thread.
 */
package analytics;

import java.util.AbstractQueue;
import java.util.concurrent.BlockingQueue;

import checks.Checks;

public final class WorkerThread2 extends Thread {
    public final AbstractQueue queue;
    /**
     * Guards stopWorker so the permit is released at most once, even though stopWorker runs both
     * on an idle exit and in the finally block.
     */
    public boolean finished = false;
    public final Object sleepLock;
    public final MeasurementService owner;

    public WorkerThread2(MeasurementService opt_, String s, BlockingQueue blockingQueue) {
        owner = opt_;
        Checks.checkNotNull(blockingQueue);
        sleepLock = new Object();
        queue = (AbstractQueue) blockingQueue;
        setName(s);
    }

    public final void onInterrupted(final InterruptedException e) {
        owner.getLog().error.logValue(e, android.support.v4.media.session.d.h(getName(), " was interrupted"));
    }

    public final void stopWorker() {
        // Everything runs under owner.lock so that checking and clearing the thread slots cannot
        // interleave with other threads using that lock.
        synchronized (owner.lock) {
            if (!finished) {
                owner.threadPermits.release();
                owner.lock.notifyAll();
                // Identity decides which slot to clear; a thread found in neither slot only logs a
                // warning, but it has still released its permit and is marked finished.
                if (this == owner.workerThread) {
                    owner.workerThread = null;
                } else if (this == owner.networkThread) {
                    owner.networkThread = null;
                } else {
                    owner.getLog().warning.log("Current scheduler thread is neither worker nor network");
                }
                finished = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean bool = false;
        // The acquire is retried after each interrupt until a permit is obtained; interrupts are
        // logged and not propagated.
        while (!bool) {
            try {
                owner.threadPermits.acquire();
                bool = true;
            } catch (final InterruptedException interruptedException) {
                onInterrupted(interruptedException);
            }
        }
        try {
            // The starting priority is captured once and reused for tasks marked inheritPriority;
            // all other tasks run at priority 10.
            int processThread = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                QueuedTask task = (QueuedTask) queue.poll();
                if (task != null) {
                    int i = task.inheritPriority ? processThread : 10;
                    // Priority is set again before every task because tasks can ask for different
                    // priorities.
                    android.os.Process.setThreadPriority(i);
                    task.run();

                    continue;
                }
                synchronized (sleepLock) {
                    // Rechecking under sleepLock skips the wait when a task arrived after the poll
                    // above.
                    if (queue.peek() == null) {
                        // idle for up to 30 seconds before retiring the thread
                        try {
                            sleepLock.wait(30000L);
                        } catch (final InterruptedException interruptedException1) {
                            onInterrupted(interruptedException1);
                        }
                    }
                }
                synchronized (owner.lock) {
                    // A final check under owner.lock: if a task arrived during the wait, for
                    // example one queued at second 29, the loop goes back to polling instead of
                    // retiring.
                    if (queue.peek() == null) {
                        stopWorker();
                        return;
                    }
                }
            }
        } finally {
            // Also runs when a task throws; after the idle exit above, finished makes this second
            // call do nothing.
            stopWorker();
        }
    }
}
