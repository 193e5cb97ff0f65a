/*
 * Exposes one getter that returns the scheduler object.
 */
package app.task.queue;

import reactive.CartItemsSingle;

public interface SchedulerProvider {
    CartItemsSingle getScheduler();
}
