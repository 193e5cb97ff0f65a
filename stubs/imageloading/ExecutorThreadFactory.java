/* A stand-in for Glide's executor thread factory (GlideExecutor.DefaultThreadFactory, private in Glide), written from the callers (app/tasks/TaskRunnable case 23, its worker runnable). */
package imageloading;

import app.tasks.TaskRunnable;

import java.util.concurrent.ThreadFactory;

public class ExecutorThreadFactory implements ThreadFactory {
    public final boolean preventNetworkOperations;
    private final String name;
    private int threadNum;

    public ExecutorThreadFactory(String name, boolean preventNetworkOperations) {
        this.name = name;
        this.preventNetworkOperations = preventNetworkOperations;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        Thread thread = new Thread(new TaskRunnable(23, this, runnable), "glide-" + name + "-thread-" + threadNum);
        threadNum++;
        return thread;
    }
}
