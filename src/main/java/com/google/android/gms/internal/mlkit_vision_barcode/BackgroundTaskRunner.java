package com.google.android.gms.internal.mlkit_vision_barcode;

import app.util.taskqueue.Task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The sign-in SDK's background runner (R8 parked it under this name): execute(task) runs the task (a
 * Task's execute2, or a Runnable) on one worker thread, in the order the tasks were handed in, so
 * the caller returns at once and results come back through the task's listeners.
 */
public final class BackgroundTaskRunner {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "halo-sdk-worker");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundTaskRunner() {
    }

    public static void execute(Object task) {
        if (task instanceof Task) {
            WORKER.execute(((Task) task)::execute2);
        } else if (task instanceof Runnable) {
            WORKER.execute((Runnable) task);
        } else {
            throw new IllegalArgumentException("not a task: " + task);
        }
    }
}
