/*
 * Fills the dependency fields of a LoginActivity from eight providers, in the Dagger
 * members-injection style. The providers are passed in once, through the constructor or create,
 * and kept in final fields. Each injectMembers call then pulls values from them and writes them
 * into the activity. Fields set through BaseActivity_MembersInjector are filled first, then the
 * activity's own fields through the static inject methods below.
 */
package com.cyvivik.acctmgt.login;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one instance can inject any number of LoginActivity
 * objects, and each call reads the providers again.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<EncryptionService> encryptionServiceProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  public LoginActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<CacheStore> cacheStoreProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.cacheStoreProvider = cacheStoreProvider;
  }

  /**
   * Static factory that only forwards to the constructor; it returns the MembersInjector
   * interface, so callers need not depend on this class.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<LoginPresenter> presenterProvider,
      Provider<EncryptionService> encryptionServiceProvider,
      Provider<CacheStore> cacheStoreProvider) {
    return new LoginActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider,
        encryptionServiceProvider,
        cacheStoreProvider);
  }

  /**
   * Base-class fields are filled before the activity's own fields. StringsRepository and
   * TempDataRepository reach the activity twice: as Lazy wrappers for the base fields and as
   * eagerly fetched instances for the activity fields. get() is called separately for each field.
   * So the two SharedPreferencesRepository fields, and the lazy and eager repository fields, hold
   * the same object only if the provider returns the same one.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy defers the provider's get() until the first Lazy.get(), then returns that
    // same value on later calls.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectStringsRepository(instance, stringsRepositoryProvider.get());
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    injectEncryptionService(instance, encryptionServiceProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectCacheStore(instance, cacheStoreProvider.get());
  }

  /**
   * Each static injector only assigns a field visible within the package and does no null check,
   * so a null argument leaves the field null.
   */
  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(
      LoginActivity instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }

  public static void injectTempDataRepository(
      LoginActivity instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }

  public static void injectEncryptionService(
      LoginActivity instance, EncryptionService encryptionService) {
    instance.encryptionService = encryptionService;
  }

  public static void injectSharedPreferencesRepository(
      LoginActivity instance, SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  public static void injectCacheStore(LoginActivity instance, CacheStore cacheStore) {
    instance.cacheStore = cacheStore;
  }
}
