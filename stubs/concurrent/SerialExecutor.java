package concurrent;

import app.tasks.TaskRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * A stand-in for Guava's sequential executor (package-private in the served Guava), written from
 * the callers: tasks run one at a time, in order, on the delegate executor. state is 1 while idle
 * and 4 while a worker (TaskRunnable kind 2) drains the queue.
 */
public class SerialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final Executor delegate;
    public int state = 1;
    public long workerRunCount;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (state == 4) {
                return;
            }
        }
        delegate.execute(new TaskRunnable(this));
    }
}
