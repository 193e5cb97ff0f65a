/*
 * Sets the injected fields of a HomeFragment from seven providers. injectMembers first fills the
 * fields of its base fragment through BaseFragment_MembersInjector. It then sets the fragment's
 * own presenter, strings repository, temp data repository, encryption service and cache store
 * through the static methods below. Those methods assign the fields directly, so the fields must
 * stay visible to this package.
 */
package com.cyvivik.acctmgt.home.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<HomeFragmentPresenter> presenterProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  public HomeFragment_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<HomeFragmentPresenter> presenterProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<CacheStore> cacheStoreProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.cacheStoreProvider = cacheStoreProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<HomeFragmentPresenter> presenterProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<CacheStore> cacheStoreProvider) {
    return new HomeFragment_MembersInjector(tempDataRepositoryProvider, sharedPreferencesRepositoryProvider, firebaseAnalyticsProvider, stringsRepositoryProvider, presenterProvider, encryptionServiceProvider, cacheStoreProvider);
  }

  /**
   * Base-class fields are assigned before the subclass fields, so the inherited ones are already
   * in place when the fragment's own fields are set.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The base fragment receives a Lazy from DoubleCheck.lazy, which calls the provider only on
    // its first get() and caches that value; the fragment's own field two lines below gets a
    // separate eager get(), so the two may be different objects unless the provider is scoped.
    BaseFragment_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    injectPresenter(instance, presenterProvider.get());
    injectStringsRepository(instance, stringsRepositoryProvider.get());
    // tempDataRepositoryProvider is called again after the base injection; with an unscoped
    // provider the subclass field and the base field can hold different objects.
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    injectEncryptionService(instance, encryptionServiceProvider.get());
    injectCacheStore(instance, cacheStoreProvider.get());
  }

  /**
   * Plain field assignment: a later call replaces any presenter already set, and a null argument
   * is stored as is.
   */
  public static void injectPresenter(HomeFragment instance, HomeFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(HomeFragment instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }

  public static void injectTempDataRepository(HomeFragment instance,
      TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }

  public static void injectEncryptionService(HomeFragment instance,
      EncryptionService encryptionService) {
    instance.encryptionService = encryptionService;
  }

  public static void injectCacheStore(HomeFragment instance, CacheStore cacheStore) {
    instance.cacheStore = cacheStore;
  }
}
