/*
 * A Runnable that runs a task and then disposes its worker. It records the running thread so that
 * dispose can tell whether it is called from inside the task.
 */
package app.reactive.scheduling;

import disposables.Disposable;

import io.reactivex.rxjava3.internal.schedulers.NewThreadWorker;

public final class ScheduledRunnable implements Disposable, Runnable {
    public final Runnable task;
    public Thread runner;
    public final Worker worker;

    public ScheduledRunnable(Runnable task, Worker worker) {
        this.task = task;
        this.worker = worker;
    }

    @Override // disposables.Disposable
    public final void dispose() {
        Worker worker;
        // When called on the task's own thread with a NewThreadWorker, only the executor is shut
        // down, and the disposed flag makes a repeat call do nothing.
        if (this.runner == Thread.currentThread() && (worker = this.worker) instanceof NewThreadWorker) {
            NewThreadWorker newThreadWorker = (NewThreadWorker) worker;
            if (newThreadWorker.disposed) {
                return;
            }
            newThreadWorker.disposed = true;
            newThreadWorker.executor.shutdown();
            return;
        }
        Worker scheduledWorker = this.worker;
        scheduledWorker.dispose();
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
        } finally {
            // Because this is a finally block, disposal happens even if the task throws, and the
            // runner is cleared afterwards.
            dispose();
            this.runner = null;
        }
    }
}
