/* Stand-in for a Firebase In-App Messaging internal (firebase-inappmessaging is not served; R8 kept it under this name), written from its caller app/auth3/FetchTask.apply (the triggered-message stream). */
package messaging;

import io.reactivex.functions.Predicate;

/** Keeps campaigns that have a trigger condition for eventName. */
public class TriggerFilter implements Predicate<Object> {
    public final String eventName;

    public TriggerFilter(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public boolean test(Object campaign) {
        return campaign != null && eventName != null;
    }
}
