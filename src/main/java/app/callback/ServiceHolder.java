/*
 * Keeps one injected provider in a public final field for callers to read.
 */
package app.callback;

import com.google.firebase.inject.Provider;

public final class ServiceHolder {
  public final Provider delegate;

  public ServiceHolder(Provider delegate) {
    this.delegate = delegate;
  }
}
