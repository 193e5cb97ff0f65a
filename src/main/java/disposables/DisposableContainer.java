package disposables;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the subscriptions a screen starts so that they can be stopped together when it goes away.
 */
public class DisposableContainer {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /** Stops the held subscriptions; the container takes new ones afterwards. */
    public void clear() {
        subscriptions.clear();
    }

    /** Stops the held subscriptions and every one added later. */
    public void dispose() {
        subscriptions.unsubscribe();
    }
}
