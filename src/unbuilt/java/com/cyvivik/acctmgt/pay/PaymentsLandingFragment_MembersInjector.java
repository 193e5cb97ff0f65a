/*
 * Fills a PaymentsLandingFragment's injected fields from six providers as a Dagger
 * MembersInjector. injectMembers first sets the base fragment's fields through
 * BaseFragment_MembersInjector, then sets this fragment's presenter, cache store and strings
 * repository through the static setters, which can also be called on their own.
 */
package com.cyvivik.acctmgt.pay;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PaymentsLandingFragment_MembersInjector implements MembersInjector<PaymentsLandingFragment> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<PaymentsLandingPresenter> presenterProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  public PaymentsLandingFragment_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<PaymentsLandingPresenter> presenterProvider,
      Provider<CacheStore> cacheStoreProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.cacheStoreProvider = cacheStoreProvider;
  }

  /**
   * Static factory that passes the six providers to the constructor in the same order.
   */
  public static MembersInjector<PaymentsLandingFragment> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<PaymentsLandingPresenter> presenterProvider,
      Provider<CacheStore> cacheStoreProvider) {
    return new PaymentsLandingFragment_MembersInjector(
        tempDataRepositoryProvider,
        sharedPreferencesRepositoryProvider,
        firebaseAnalyticsProvider,
        stringsRepositoryProvider,
        presenterProvider,
        cacheStoreProvider);
  }

  @Override
  public void injectMembers(PaymentsLandingFragment instance) {
    // The base class fields are set before this class's own fields. Each get() asks its provider
    // for an instance at injection time.
    BaseFragment_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The base class gets a Lazy from DoubleCheck.lazy. It calls the provider the first time it is
    // read and returns that same instance afterwards.
    BaseFragment_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    injectPresenter(instance, presenterProvider.get());
    injectCacheStore(instance, cacheStoreProvider.get());
    // The same provider is called again directly here. Whether this is the instance behind the
    // base class's Lazy depends on the provider's scope.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * These setters write package-private fields directly, so they only work from within the same
   * package.
   */
  public static void injectPresenter(PaymentsLandingFragment instance,
      PaymentsLandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCacheStore(PaymentsLandingFragment instance, CacheStore cacheStore) {
    instance.cacheStore = cacheStore;
  }

  public static void injectStringsRepository(PaymentsLandingFragment instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
