/*
 * Hands out a SchedulerHelper by asking AppModule.providesSchedulerHelper each time get runs; only
 * the module reference is kept, and a null from the module fails with a NullPointerException.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesSchedulerHelperFactory implements Factory<SchedulerHelper> {
  private final AppModule module;

  public AppModule_ProvidesSchedulerHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerHelper get() {
    return provideInstance(module);
  }

  public static SchedulerHelper provideInstance(AppModule module) {
    return proxyProvidesSchedulerHelper(module);
  }

  public static AppModule_ProvidesSchedulerHelperFactory create(AppModule module) {
    return new AppModule_ProvidesSchedulerHelperFactory(module);
  }

  /**
   * Can be called without a factory object, and it adds nothing but the null check, so any reuse
   * of one helper depends on what the module returns.
   */
  public static SchedulerHelper proxyProvidesSchedulerHelper(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSchedulerHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
