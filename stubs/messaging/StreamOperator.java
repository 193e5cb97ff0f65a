/* Stand-in for a Firebase In-App Messaging internal (firebase-inappmessaging is not served; R8 kept it under this name), written from its caller app/auth3/FetchTask.apply (the triggered-message stream). */
package messaging;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/** Merged stream step of the manager: kind 2 is the "campaign active or test device" filter; other kinds are per-campaign Maybe filters (already impressed, rate limit, displayable). */
public class StreamOperator implements Predicate<Object>, Function<Object, MaybeSource<Object>> {
    public final MessageStreamManager manager;
    public final int kind;

    public StreamOperator(MessageStreamManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public boolean test(Object campaign) {
        return campaign != null;
    }

    @Override
    public MaybeSource<Object> apply(Object campaign) {
        return campaign == null ? Maybe.empty() : Maybe.just(campaign);
    }
}
