/*
 * Extends ActivateEsimClickHandler with a connect call that takes a DisposableResource.
 */
package app.reactive.scheduling;

import disposables.DisposableResource;

public interface ConnectableSource extends ActivateEsimClickHandler {
    void connect(DisposableResource resource);
}
