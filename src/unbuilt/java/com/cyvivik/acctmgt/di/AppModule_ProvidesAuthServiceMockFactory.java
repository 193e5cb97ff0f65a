/*
 * Exposes AppModule.providesAuthServiceMock as a Factory, routing get() through provideInstance
 * and the static proxy, which null-checks the module's result. The factory keeps no instance, so
 * each get() builds a new AuthServiceImplMock from the module's shared repositories and scheduler
 * helper.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.data.services.AuthServiceImplMock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAuthServiceMockFactory implements Factory<AuthServiceImplMock> {
  private final AppModule module;

  public AppModule_ProvidesAuthServiceMockFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AuthServiceImplMock get() {
    return provideInstance(module);
  }

  public static AuthServiceImplMock provideInstance(AppModule module) {
    return proxyProvidesAuthServiceMock(module);
  }

  /**
   * create and the public constructor do the same thing; both only store the module.
   */
  public static AppModule_ProvidesAuthServiceMockFactory create(AppModule module) {
    return new AppModule_ProvidesAuthServiceMockFactory(module);
  }

  public static AuthServiceImplMock proxyProvidesAuthServiceMock(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesAuthServiceMock(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
