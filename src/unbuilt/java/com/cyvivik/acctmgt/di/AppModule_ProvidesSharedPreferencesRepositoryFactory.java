/*
 * Gives the dependency graph a SharedPreferencesRepository by forwarding every get through
 * provideInstance to AppModule.providesSharedPreferencesRepository; the factory keeps no instance
 * of its own, so each call reaches the module again.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSharedPreferencesRepositoryFactory implements Factory<SharedPreferencesRepository> {
  private final AppModule module;

  public AppModule_ProvidesSharedPreferencesRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesRepository get() {
    return provideInstance(module);
  }

  public static SharedPreferencesRepository provideInstance(AppModule module) {
    return proxyProvidesSharedPreferencesRepository(module);
  }

  public static AppModule_ProvidesSharedPreferencesRepositoryFactory create(AppModule module) {
    return new AppModule_ProvidesSharedPreferencesRepositoryFactory(module);
  }

  public static SharedPreferencesRepository proxyProvidesSharedPreferencesRepository(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSharedPreferencesRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
