/*
 * Provides a MessageNotifier by calling AppModule.providesSoundFactory on every get, with no
 * caching here; a null from the module stops injection with a NullPointerException.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSoundFactoryFactory implements Factory<MessageNotifier> {
  private final AppModule module;

  public AppModule_ProvidesSoundFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MessageNotifier get() {
    return provideInstance(module);
  }

  public static MessageNotifier provideInstance(AppModule module) {
    return proxyProvidesSoundFactory(module);
  }

  public static AppModule_ProvidesSoundFactoryFactory create(AppModule module) {
    return new AppModule_ProvidesSoundFactoryFactory(module);
  }

  /**
   * The module method is named providesSoundFactory, yet this returns its MessageNotifier result
   * after the null check.
   */
  public static MessageNotifier proxyProvidesSoundFactory(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSoundFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
