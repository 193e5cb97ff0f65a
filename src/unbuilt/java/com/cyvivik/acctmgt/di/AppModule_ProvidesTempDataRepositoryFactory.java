/*
 * Supplies a TempDataRepository by calling AppModule.providesTempDataRepository on each get; this
 * factory keeps no instance of its own and rejects a null result with a NullPointerException.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesTempDataRepositoryFactory implements Factory<TempDataRepository> {
  private final AppModule module;

  public AppModule_ProvidesTempDataRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TempDataRepository get() {
    return provideInstance(module);
  }

  public static TempDataRepository provideInstance(AppModule module) {
    return proxyProvidesTempDataRepository(module);
  }

  public static AppModule_ProvidesTempDataRepositoryFactory create(AppModule module) {
    return new AppModule_ProvidesTempDataRepositoryFactory(module);
  }

  /**
   * Any sharing of one repository between callers depends on what the module method returns,
   * because every request reaches the module.
   */
  public static TempDataRepository proxyProvidesTempDataRepository(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesTempDataRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
