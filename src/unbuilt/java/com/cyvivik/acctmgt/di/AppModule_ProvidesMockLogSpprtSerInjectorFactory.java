/*
 * Adapts AppModule.providesMockLogSpprtSerInjector to the Factory interface: get() delegates to
 * provideInstance, then to the static proxy that calls the module and rejects null. Neither this
 * class nor the module method keeps the result, so each call builds a fresh
 * MockLogSpprtSerInjector over the module's single unwrapped loginSupportService and its mock.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesMockLogSpprtSerInjectorFactory implements Factory<MockLogSpprtSerInjector> {
  private final AppModule module;

  public AppModule_ProvidesMockLogSpprtSerInjectorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MockLogSpprtSerInjector get() {
    return provideInstance(module);
  }

  public static MockLogSpprtSerInjector provideInstance(AppModule module) {
    return proxyProvidesMockLogSpprtSerInjector(module);
  }

  public static AppModule_ProvidesMockLogSpprtSerInjectorFactory create(AppModule module) {
    return new AppModule_ProvidesMockLogSpprtSerInjectorFactory(module);
  }

  public static MockLogSpprtSerInjector proxyProvidesMockLogSpprtSerInjector(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesMockLogSpprtSerInjector(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
