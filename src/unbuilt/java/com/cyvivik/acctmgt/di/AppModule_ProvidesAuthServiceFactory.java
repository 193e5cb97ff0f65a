/*
 * Adapts AppModule.providesAuthService to the Factory interface: get() goes through
 * provideInstance to proxyProvidesAuthService, which calls the module and rejects a null result.
 * Nothing is cached in this class, so each get() runs the ObservableCache wrapping again.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.data.services.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAuthServiceFactory implements Factory<AuthService> {
  private final AppModule module;

  public AppModule_ProvidesAuthServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AuthService get() {
    return provideInstance(module);
  }

  public static AuthService provideInstance(AppModule module) {
    return proxyProvidesAuthService(module);
  }

  public static AppModule_ProvidesAuthServiceFactory create(AppModule module) {
    return new AppModule_ProvidesAuthServiceFactory(module);
  }

  public static AuthService proxyProvidesAuthService(AppModule instance) {
    // checkNotNull throws NullPointerException with this message if the provider returns null.
    return Preconditions.checkNotNull(instance.providesAuthService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
