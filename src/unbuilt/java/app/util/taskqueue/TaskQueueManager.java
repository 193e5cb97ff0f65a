/*
 * Runs queued tasks on pools of worker threads owned by a shared singleton, with one pool per
 * queue. The high queue has six workers, the misc and network queues have nine each, and the io
 * and ui queues have one each. enqueue starts the workers on first use, adds the task to the queue
 * chosen by its kind, and notifies that queue's monitor so one waiting worker wakes and takes the
 * task. Each queue is a Vector shared between the manager and its workers, and every add and take
 * happens while holding that Vector's lock.
 */
package app.util.taskqueue;

import app.helpers.QueuedTask;

import java.util.Vector;

public final class TaskQueueManager {
    public static final TaskQueueManager INSTANCE = new TaskQueueManager();

    public final Vector miscQueue = new Vector();
    public final Vector networkQueue = new Vector();
    public final Vector ioQueue = new Vector();
    public final Vector uiQueue = new Vector();
    public final Vector highQueue = new Vector();
    public TaskWorker[] miscWorkers = null;
    public TaskWorker[] networkWorkers = null;
    public TaskWorker[] highWorkers = null;
    public TaskWorker ioWorker = null;
    public TaskWorker uiWorker = null;

    /**
     * Each pool is built only while its field is null, so later calls change nothing. The method
     * takes no lock itself and relies on enqueue calling it under the manager's lock.
     */
    public final void startWorkers() {
        if (this.highWorkers == null) {
            this.highWorkers = new TaskWorker[6];
            int i = 0;
            while (true) {
                TaskWorker[] taskWorkerArr = this.highWorkers;
                if (i >= taskWorkerArr.length) {
                    break;
                }
                taskWorkerArr[i] = new TaskWorker(this.highQueue);
                this.highWorkers[i].start();
                i++;
            }
        }
        if (this.miscWorkers == null) {
            this.miscWorkers = new TaskWorker[9];
            int i = 0;
            while (true) {
                TaskWorker[] taskWorkerArr = this.miscWorkers;
                if (i >= taskWorkerArr.length) {
                    break;
                }
                taskWorkerArr[i] = new TaskWorker(this.miscQueue);
                this.miscWorkers[i].start();
                i++;
            }
        }
        if (this.networkWorkers == null) {
            this.networkWorkers = new TaskWorker[9];
            int i = 0;
            while (true) {
                TaskWorker[] taskWorkerArr = this.networkWorkers;
                if (i >= taskWorkerArr.length) {
                    break;
                }
                taskWorkerArr[i] = new TaskWorker(this.networkQueue);
                this.networkWorkers[i].setPriority(5);
                this.networkWorkers[i].start();
                i++;
            }
        }
        if (this.ioWorker == null) {
            TaskWorker taskWorker = new TaskWorker(this.ioQueue);
            this.ioWorker = taskWorker;
            taskWorker.start();
        }
        if (this.uiWorker == null) {
            TaskWorker taskWorker2 = new TaskWorker(this.uiQueue);
            this.uiWorker = taskWorker2;
            taskWorker2.start();
        }
    }

    public final void enqueue(QueuedTask queuedTask) {
        // This lock stops two threads that enqueue at the same time from both building and
        // starting a pool.
        synchronized (this) {
            startWorkers();
        }
        // Kinds map as 4 to high, 2 to network, 3 to io and 1 to ui. The io and ui queues have one
        // worker each, so their tasks run one at a time in the order they were added.
        if (4 == queuedTask.queueKind()) {
            synchronized (this.highQueue) {
                this.highQueue.addElement(queuedTask);
                this.highQueue.notify();
            }
        } else if (2 == queuedTask.queueKind()) {
            synchronized (this.networkQueue) {
                this.networkQueue.addElement(queuedTask);
                this.networkQueue.notify();
            }
        } else if (3 == queuedTask.queueKind()) {
            synchronized (this.ioQueue) {
                this.ioQueue.addElement(queuedTask);
                this.ioQueue.notify();
            }
        } else if (1 == queuedTask.queueKind()) {
            synchronized (this.uiQueue) {
                this.uiQueue.addElement(queuedTask);
                this.uiQueue.notify();
            }
        } else {
            // Any other kind goes to the front of the misc queue
            synchronized (this.miscQueue) {
                this.miscQueue.insertElementAt(queuedTask, 0);
                this.miscQueue.notify();
            }
        }
    }
}
