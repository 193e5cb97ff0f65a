/*
 * Makes AppModule.providesLoginSupportService available as a Factory: get() calls provideInstance,
 * which calls the static proxy, which calls the module and throws NullPointerException if it
 * returns null. The result is the loginSupportService implementation wrapped with the shared
 * CacheStore, not the raw object that MockLogSpprtSerInjector receives.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.data.services.LoginSupportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesLoginSupportServiceFactory implements Factory<LoginSupportService> {
  private final AppModule module;

  public AppModule_ProvidesLoginSupportServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LoginSupportService get() {
    return provideInstance(module);
  }

  public static LoginSupportService provideInstance(AppModule module) {
    return proxyProvidesLoginSupportService(module);
  }

  public static AppModule_ProvidesLoginSupportServiceFactory create(AppModule module) {
    return new AppModule_ProvidesLoginSupportServiceFactory(module);
  }

  public static LoginSupportService proxyProvidesLoginSupportService(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesLoginSupportService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
