/*
 * Serves as the failure listener that logs model-preload errors at Log.ERROR level (6) under the
 * MobileVisionBase tag. It also serves as a factory that builds a new instance, and the static
 * instance field is the listener that MobileVisionBase attaches.
 */
package app.mlkit;

import android.util.Log;

import app.components.InstanceFactory;
import app.container.CacheRequest;
import app.listeners.ComponentKey;
import app.listeners.ConfigHandler;
import app.service.util.MultiTaskHandler;
import app.ui.ViewInflater;

import com.fullstory.FS;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ModelPreloader implements InstanceFactory, ConfigHandler {

  public static final ModelPreloader instance = new ModelPreloader();

  public static final ModelPreloader fallbackInstance = new ModelPreloader();

  @Override
  public Object create(CacheRequest cacheRequest) {
    Set set = cacheRequest.setOf(ComponentKey.of(ActivateEsimScreenUpdater.class));
    ModelPreloader preloader = new ModelPreloader();
    new HashMap<>();
    new HashMap<>();
    Iterator iterator = set.iterator();
    // A non-empty requested set makes the factory throw through ViewInflater.nextAsError, so it
    // returns a new instance only for an empty set.
    if (iterator.hasNext()) {
      throw ViewInflater.nextAsError(iterator);
    }
    return preloader;
  }

  @Override
  public void onFailure(Exception e) {
    MultiTaskHandler logger = MobileVisionBase.LOGGER;
    if (Log.isLoggable((String) logger.tag, 6)) {
      FS.log_e("MobileVisionBase", logger.formatMessage("Error preloading model resource"), e);
    }
  }
}
