/*
 * Adds index-based removal, returning an int, to the basic object queue.
 */
package app.task.queue;

public interface IndexedQueue extends ObjectQueue {
    int removeAt(int i);
}
