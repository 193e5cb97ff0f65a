/*
 * Marker Subscriber type that AbstractFlowable.subscribe passes on without wrapping.
 */
package app.reactive.scheduling;

import org.reactivestreams.Subscriber;

public interface FlowableSubscriber extends Subscriber {
}
