/*
 * Delivers EncryptionService by chaining get() to provideInstance and
 * proxyProvidesEncryptionService, which null-checks AppModule.providesEncryptionService. That
 * module method builds a new EncryptionServiceImpl on each call, and this factory stores none, so
 * repeated get() calls produce separate instances distinct from the module's own encryptionService
 * field.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.data.services.EncryptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesEncryptionServiceFactory implements Factory<EncryptionService> {
  private final AppModule module;

  public AppModule_ProvidesEncryptionServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EncryptionService get() {
    return provideInstance(module);
  }

  public static EncryptionService provideInstance(AppModule module) {
    return proxyProvidesEncryptionService(module);
  }

  public static AppModule_ProvidesEncryptionServiceFactory create(AppModule module) {
    return new AppModule_ProvidesEncryptionServiceFactory(module);
  }

  public static EncryptionService proxyProvidesEncryptionService(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesEncryptionService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
