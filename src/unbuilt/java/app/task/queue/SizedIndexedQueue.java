/*
 * Combines an indexed queue with an upstream subscription without adding any methods.
 */
package app.task.queue;

import streams.UpstreamSubscription;

public interface SizedIndexedQueue extends IndexedQueue, UpstreamSubscription {
}
