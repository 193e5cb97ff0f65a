/*
 * Supplies a WoopraTracker by calling AppModule.providesWoopraTracker on every get(), so nothing
 * is cached here, and a null result fails with a NullPointerException carrying the given message.
 */
package com.cyvivik.acctmgt.di;

import com.cyvivik.acctmgt.woopra.WoopraTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesWoopraTrackerFactory implements Factory<WoopraTracker> {
  private final AppModule module;

  public AppModule_ProvidesWoopraTrackerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WoopraTracker get() {  
    return Preconditions.checkNotNull(
        module.providesWoopraTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WoopraTracker> create(AppModule module) {  
    return new AppModule_ProvidesWoopraTrackerFactory(module);
  }
}
