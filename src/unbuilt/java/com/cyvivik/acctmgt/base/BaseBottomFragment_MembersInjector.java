/*
 * Injects a BaseBottomFragment's two fields from stored providers. FirebaseAnalytics is fetched at
 * once in injectMembers, while StringsRepository is handed over as a DoubleCheck Lazy that builds
 * the repository on its first get() and caches it. The static inject methods set either field
 * directly, without providers.
 */
package com.cyvivik.acctmgt.base;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseBottomFragment_MembersInjector implements MembersInjector<BaseBottomFragment> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  public BaseBottomFragment_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
  }

  public static MembersInjector<BaseBottomFragment> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider) {
    return new BaseBottomFragment_MembersInjector(
        firebaseAnalyticsProvider, stringsRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseBottomFragment instance) {
    instance.firebaseAnalytics = firebaseAnalyticsProvider.get();
    // A new Lazy is made for each fragment, so the cache belongs to that Lazy; whether fragments
    // share one repository depends on the provider's own scope.
    instance.stringsRepository = DoubleCheck.lazy(stringsRepositoryProvider);
  }

  public static void injectFirebaseAnalytics(
      BaseBottomFragment instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectStringsRepository(
      BaseBottomFragment instance, Lazy<StringsRepository> stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
