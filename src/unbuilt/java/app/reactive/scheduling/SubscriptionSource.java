/*
 * An abstract CarrierPrivilegeChecker whose subclasses define subscribeTo for the given observer.
 */
package app.reactive.scheduling;

public abstract class SubscriptionSource implements CarrierPrivilegeChecker {
    public abstract void subscribeTo(io.reactivex.rxjava3.internal.operators.flowable.j observer);
}
