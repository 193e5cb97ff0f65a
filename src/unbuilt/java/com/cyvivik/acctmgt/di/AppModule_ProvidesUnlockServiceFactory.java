/*
 * Supplies an UnlockService by forwarding each get to AppModule.providesUnlockService, with no
 * caching here, and stops with a NullPointerException if the module returns null.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.data.services.UnlockService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesUnlockServiceFactory implements Factory<UnlockService> {
  private final AppModule module;

  public AppModule_ProvidesUnlockServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UnlockService get() {
    return provideInstance(module);
  }

  public static UnlockService provideInstance(AppModule module) {
    return proxyProvidesUnlockService(module);
  }

  public static AppModule_ProvidesUnlockServiceFactory create(AppModule module) {
    return new AppModule_ProvidesUnlockServiceFactory(module);
  }

  /**
   * The static form lets a caller get the checked result from a module without creating a factory
   * object.
   */
  public static UnlockService proxyProvidesUnlockService(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesUnlockService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
