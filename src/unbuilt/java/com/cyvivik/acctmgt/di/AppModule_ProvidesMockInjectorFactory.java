/*
 * Exposes AppModule.providesMockInjector as a Factory, with get() forwarding through
 * provideInstance to the null-checking proxy. Each call builds a new MockInjector that pairs the
 * module's unwrapped auth, payments and usage implementations with their mock APIs.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.data.services.mock.MockInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesMockInjectorFactory implements Factory<MockInjector> {
  private final AppModule module;

  public AppModule_ProvidesMockInjectorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MockInjector get() {
    return provideInstance(module);
  }

  public static MockInjector provideInstance(AppModule module) {
    return proxyProvidesMockInjector(module);
  }

  public static AppModule_ProvidesMockInjectorFactory create(AppModule module) {
    return new AppModule_ProvidesMockInjectorFactory(module);
  }

  public static MockInjector proxyProvidesMockInjector(AppModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesMockInjector(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
