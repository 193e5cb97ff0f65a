/*
 * Names the basic object queue contract as a separate type without adding anything.
 */
package app.task.queue;

public interface QueueView extends ObjectQueue {
}
