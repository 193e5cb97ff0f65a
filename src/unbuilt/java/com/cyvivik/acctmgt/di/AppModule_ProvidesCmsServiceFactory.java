/*
 * Bridges AppModule.providesCmsService to Factory: get() delegates to the static provideInstance,
 * which delegates to the null-checking proxy. The static entry points let a caller obtain the
 * wrapped CmsService from a module without creating a factory object.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.data.services.CmsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCmsServiceFactory implements Factory<CmsService> {
  private final AppModule module;

  public AppModule_ProvidesCmsServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CmsService get() {
    return provideInstance(module);
  }

  public static CmsService provideInstance(AppModule module) {
    return proxyProvidesCmsService(module);
  }

  public static AppModule_ProvidesCmsServiceFactory create(AppModule module) {
    return new AppModule_ProvidesCmsServiceFactory(module);
  }

  public static CmsService proxyProvidesCmsService(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesCmsService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
