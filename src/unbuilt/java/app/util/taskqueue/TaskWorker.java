/*
 * A thread that repeatedly takes the head of its shared queue while holding the queue's lock, and
 * waits on that lock while the queue is empty. It runs each task after releasing the lock, so
 * other workers can take tasks in the meantime. running is set once to true, so the loop has no
 * exit.
 */
package app.util.taskqueue;

import app.helpers.QueuedTask;

import java.util.Vector;

public final class TaskWorker extends Thread {
    public final boolean running;
    public final Vector queue;

    public TaskWorker(Vector vector) {
        this.running = true;
        this.queue = vector;
        setPriority(5);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        QueuedTask queuedTask = null;
        while (this.running) {
            synchronized (this.queue) {
                if (this.queue.size() > 0) {
                    queuedTask = (QueuedTask) this.queue.firstElement();
                    this.queue.removeElementAt(0);
                } else {
                    try {
                        this.queue.wait();
                        continue;
                    } catch (InterruptedException unused) {
                        // An interrupted wait goes back to re-check the queue
                        continue;
                    }
                }
            }
            if (queuedTask != null) {
                queuedTask.task.execute();
            }
        }
    }
}
