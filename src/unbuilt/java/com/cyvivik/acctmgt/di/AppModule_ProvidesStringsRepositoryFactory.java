/*
 * Supplies a StringsRepository by routing get through provideInstance to
 * AppModule.providesStringsRepository, and holds only the module, so each request calls the module
 * again.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.data.repositories.StringsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesStringsRepositoryFactory implements Factory<StringsRepository> {
  private final AppModule module;

  public AppModule_ProvidesStringsRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public StringsRepository get() {
    return provideInstance(module);
  }

  public static StringsRepository provideInstance(AppModule module) {
    return proxyProvidesStringsRepository(module);
  }

  public static AppModule_ProvidesStringsRepositoryFactory create(AppModule module) {
    return new AppModule_ProvidesStringsRepositoryFactory(module);
  }

  public static StringsRepository proxyProvidesStringsRepository(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesStringsRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
