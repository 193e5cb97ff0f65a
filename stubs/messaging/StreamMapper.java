/* Stand-in for a Firebase In-App Messaging internal (firebase-inappmessaging is not served; R8 kept it under this name), written from its caller app/auth3/FetchTask.apply (the triggered-message stream). */
package messaging;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

/** Per-campaign Maybe step (keeps campaigns that can be displayed). */
public class StreamMapper implements Function<Object, MaybeSource<Object>> {
    @Override
    public MaybeSource<Object> apply(Object campaign) {
        return campaign == null ? Maybe.empty() : Maybe.just(campaign);
    }
}
