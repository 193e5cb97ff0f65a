/*
 * Combines an indexed queue with releasable behavior without adding any methods.
 */
package app.task.queue;

import disposal.Releasable;

public interface ExtendedIndexedQueue extends IndexedQueue, Releasable {
}
