package app.callback;

import app.services.LazyProvider;

/**
 * The final delegate is stored unchecked, so it may be null.
 */
public final class ServiceHolder {
  public final LazyProvider delegate;

  public ServiceHolder(LazyProvider delegate) {
    this.delegate = delegate;
  }
}
