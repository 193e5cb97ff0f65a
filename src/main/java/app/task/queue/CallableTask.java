/*
 * Marks a Callable as a task type without adding any methods.
 */
package app.task.queue;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {
}
