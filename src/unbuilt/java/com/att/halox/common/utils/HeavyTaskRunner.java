/*
 * Queues the task as a QueuedTask with the value 2 on the shared TaskQueueManager instance.
 */
package com.att.halox.common.utils;

import app.util.taskqueue.Task;
import app.util.taskqueue.TaskQueueManager;
import app.helpers.QueuedTask;

public class HeavyTaskRunner {

    public static void runTask(Task task) {
        TaskQueueManager.INSTANCE.enqueue(new QueuedTask(task, 2));
    }
}
