/* Stand-in for a Firebase In-App Messaging internal (firebase-inappmessaging is not served; R8 kept it under this name), written from its caller app/auth3/FetchTask.apply (the triggered-message stream). */
package messaging;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

/** Turns the chosen campaign into the triggered message for eventName (kind 0), or another manager step. */
public class EventStreamOperator implements Function<Object, MaybeSource<Object>> {
    public final MessageStreamManager manager;
    public final String eventName;
    public final int kind;

    public EventStreamOperator(MessageStreamManager manager, String eventName, int kind) {
        this.manager = manager;
        this.eventName = eventName;
        this.kind = kind;
    }

    @Override
    public MaybeSource<Object> apply(Object campaign) {
        return campaign == null ? Maybe.empty() : Maybe.just(campaign);
    }
}
