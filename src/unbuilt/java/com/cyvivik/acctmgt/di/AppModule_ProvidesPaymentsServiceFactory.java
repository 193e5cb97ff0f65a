/*
 * Supplies a PaymentsService by calling AppModule.providesPaymentsService on each get, with no
 * caching in this class, and a null result raises a NullPointerException carrying the @Provides
 * message instead of being injected.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.data.services.PaymentsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPaymentsServiceFactory implements Factory<PaymentsService> {
  private final AppModule module;

  public AppModule_ProvidesPaymentsServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PaymentsService get() {
    return provideInstance(module);
  }

  public static PaymentsService provideInstance(AppModule module) {
    return proxyProvidesPaymentsService(module);
  }

  public static AppModule_ProvidesPaymentsServiceFactory create(AppModule module) {
    return new AppModule_ProvidesPaymentsServiceFactory(module);
  }

  /**
   * Both get and provideInstance end here, so the module method runs once per request and the
   * module alone decides whether callers share one PaymentsService.
   */
  public static PaymentsService proxyProvidesPaymentsService(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesPaymentsService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
