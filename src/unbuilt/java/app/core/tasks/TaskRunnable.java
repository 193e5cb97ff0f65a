package app.core.tasks;

import callbacks.CompletionCallback;

/**
 * A Runnable that executes logic and provides error handling through a callback.
 */
public abstract class TaskRunnable implements Runnable {
    public final CompletionCallback callback;

    public TaskRunnable() {
        this.callback = null;
    }

    public TaskRunnable(CompletionCallback callback) {
        this.callback = callback;
    }

    /**
     * Implement this method to define the task's executable logic.
     */
    public abstract void execute();

    /**
     * Called when an exception occurs during task execution.
     * Default implementation propagates the error to the callback if present.
     */
    public void onError(Exception e) {
        CompletionCallback callback = this.callback;
        if (callback != null) {
            callback.onFailure(e);
        }
    }

    @Override
    public final void run() {
        // Only Exception is caught, so Errors propagate out of run. Without a callback, the
        // default onError drops the exception.
        try {
            execute();
        } catch (Exception e) {
            onError(e);
        }
    }
}
