/*
 * Supplies a UsageService by calling AppModule.providesUsageService on every get and turning a
 * null result into a NullPointerException.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.data.services.UsageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesUsageServiceFactory implements Factory<UsageService> {
  private final AppModule module;

  public AppModule_ProvidesUsageServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UsageService get() {
    return provideInstance(module);
  }

  public static UsageService provideInstance(AppModule module) {
    return proxyProvidesUsageService(module);
  }

  public static AppModule_ProvidesUsageServiceFactory create(AppModule module) {
    return new AppModule_ProvidesUsageServiceFactory(module);
  }

  /**
   * Each call reaches the module again, so whether instances are shared is decided by the module.
   */
  public static UsageService proxyProvidesUsageService(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesUsageService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
