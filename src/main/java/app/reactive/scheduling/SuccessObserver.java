/*
 * Callback contract with a value-free success signal and a disposed-state query.
 */
package app.reactive.scheduling;

public interface SuccessObserver {
    boolean isDisposed();
    void onSuccess();
}
