/*
 * A value consumer that can also test whether to accept an object.
 */
package app.task.queue;

import reactive.ValueConsumer;

public interface ValueFilter extends ValueConsumer {
    boolean accept(Object obj);
}
