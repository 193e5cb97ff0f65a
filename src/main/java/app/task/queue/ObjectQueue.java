/*
 * Minimal queue contract over plain objects: offer, poll, an emptiness check and clear.
 */
package app.task.queue;

public interface ObjectQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object item);

    Object poll();
}
