/*
 * Hands out the module's CacheStore through the Factory interface: get(), provideInstance and
 * proxyProvidesCacheStore chain to providesCacheStore and throw NullPointerException on null.
 * Since the module returns its field, every get() yields the same store that the ObservableCache
 * wrappers use.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCacheStoreFactory implements Factory<CacheStore> {
  private final AppModule module;

  public AppModule_ProvidesCacheStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CacheStore get() {
    return provideInstance(module);
  }

  public static CacheStore provideInstance(AppModule module) {
    return proxyProvidesCacheStore(module);
  }

  public static AppModule_ProvidesCacheStoreFactory create(AppModule module) {
    return new AppModule_ProvidesCacheStoreFactory(module);
  }

  public static CacheStore proxyProvidesCacheStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesCacheStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
