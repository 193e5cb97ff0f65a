/*
 * Forwards Factory.get() for CricketApplication to AppModule.providesCricketApplication through
 * provideInstance and a null-checking proxy. The module returns the application object passed to
 * its own constructor, so every call here yields that same instance, and this class adds no
 * caching of its own.
 */
package com.cyvivik.acctmgt.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCricketApplicationFactory implements Factory<CricketApplication> {
  private final AppModule module;

  public AppModule_ProvidesCricketApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CricketApplication get() {
    return provideInstance(module);
  }

  public static CricketApplication provideInstance(AppModule module) {
    return proxyProvidesCricketApplication(module);
  }

  public static AppModule_ProvidesCricketApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesCricketApplicationFactory(module);
  }

  public static CricketApplication proxyProvidesCricketApplication(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesCricketApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
