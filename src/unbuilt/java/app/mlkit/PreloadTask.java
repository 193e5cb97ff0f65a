/*
 * Shared task that MobileVisionBase passes to runWhenReady during construction, and its call
 * returns null.
 */
package app.mlkit;

import app.service.util.MultiTaskHandler;

import java.util.concurrent.Callable;

public final class PreloadTask implements Callable {

  public static final PreloadTask INSTANCE = new PreloadTask();

  @Override
  public final Object call() {
    MultiTaskHandler logger = MobileVisionBase.LOGGER;
    return null;
  }
}
