/*
 * Provides FirebaseAnalytics by passing get() through provideInstance to a proxy that calls
 * AppModule.providesFirebaseAnalytics and rejects null with NullPointerException. The module
 * method has no scope annotation, yet it returns the instance obtained once in the module
 * constructor, so repeated calls here hand back one object.
 */
package com.cyvivik.acctmgt.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  public AppModule_ProvidesFirebaseAnalyticsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideInstance(module);
  }

  public static FirebaseAnalytics provideInstance(AppModule module) {
    return proxyProvidesFirebaseAnalytics(module);
  }

  public static AppModule_ProvidesFirebaseAnalyticsFactory create(AppModule module) {
    return new AppModule_ProvidesFirebaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics proxyProvidesFirebaseAnalytics(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesFirebaseAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
