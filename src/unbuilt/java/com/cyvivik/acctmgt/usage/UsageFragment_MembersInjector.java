/*
 * Sets UsageFragment's injected fields from six providers through Dagger's MembersInjector.
 * injectMembers first fills the base-class fields through BaseFragment_MembersInjector, then this
 * class's presenter, strings, temp data and cache fields. The temp data and strings providers are
 * each asked twice, once for the base class and once here, so unless they are scoped the two
 * fields get separate instances.
 */
package com.cyvivik.acctmgt.usage;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UsageFragment_MembersInjector implements MembersInjector<UsageFragment> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<UsagePresenter> presenterProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  public UsageFragment_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<UsagePresenter> presenterProvider,
      Provider<CacheStore> cacheStoreProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.cacheStoreProvider = cacheStoreProvider;
  }

  /**
   * Static factory that does the same as calling the constructor; argument order must match it.
   */
  public static MembersInjector<UsageFragment> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<UsagePresenter> presenterProvider,
      Provider<CacheStore> cacheStoreProvider) {
    return new UsageFragment_MembersInjector(
        tempDataRepositoryProvider,
        sharedPreferencesRepositoryProvider,
        firebaseAnalyticsProvider,
        stringsRepositoryProvider,
        presenterProvider,
        cacheStoreProvider);
  }

  @Override
  public void injectMembers(UsageFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // DoubleCheck.lazy wraps the provider, so the base class gets a Lazy that calls get once, on
    // first use, and caches the result.
    BaseFragment_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    injectPresenter(instance, presenterProvider.get());
    injectStringsRepository(instance, stringsRepositoryProvider.get());
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    injectCacheStore(instance, cacheStoreProvider.get());
  }

  /**
   * Writes the field directly, which is why the injected fields in UsageFragment are
   * package-private rather than private.
   */
  public static void injectPresenter(UsageFragment instance, UsagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(UsageFragment instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }

  public static void injectTempDataRepository(UsageFragment instance,
      TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }

  public static void injectCacheStore(UsageFragment instance, CacheStore cacheStore) {
    instance.cacheStore = cacheStore;
  }
}
