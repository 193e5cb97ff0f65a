/*
 * Returns the module's persistent CookieJar through Factory.get(), via provideInstance and a proxy
 * that throws NullPointerException on null. Because providesCookieJar returns a field, each call
 * gives the one jar shared by the payments and chat services.
 */
package com.cyvivik.acctmgt.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CookieJar;

public final class AppModule_ProvidesCookieJarFactory implements Factory<CookieJar> {
  private final AppModule module;

  public AppModule_ProvidesCookieJarFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CookieJar get() {
    return provideInstance(module);
  }

  public static CookieJar provideInstance(AppModule module) {
    return proxyProvidesCookieJar(module);
  }

  public static AppModule_ProvidesCookieJarFactory create(AppModule module) {
    return new AppModule_ProvidesCookieJarFactory(module);
  }

  public static CookieJar proxyProvidesCookieJar(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesCookieJar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
