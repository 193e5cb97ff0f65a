/*
 * Holds seven providers and reads them on each injectMembers call to fill a
 * ManagePendingChangesConfirmationActivity. The base-activity field setters in
 * BaseActivity_MembersInjector are shared with the other activity injector in this package. The
 * presenter type in this file is the one imported from app.shared.modules.pending.changes. A
 * single-type import takes precedence over a same-named class in this package, so this is not the
 * presenter declared next to this injector. The injector keeps no results between calls, so each
 * injection reads its providers again.
 */
package com.cyvivik.acctmgt.pending.changes;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.util.MessageNotifier;
import app.shared.modules.pending.changes.ManagePendingChangesConfirmationPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Sets every injected field of a ManagePendingChangesConfirmationActivity: first the fields
 * declared in its base activity, then its own presenter, the base strings repository again and
 * its own cache store.
 */
public final class ManagePendingChangesConfirmationActivity_MembersInjector
    implements MembersInjector<ManagePendingChangesConfirmationActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  /**
   * This is typed with the imported presenter class, so a provider or factory for the same-named
   * presenter in this package does not fit here.
   */
  private final Provider<ManagePendingChangesConfirmationPresenter> presenterProvider;

  private final Provider<CacheStore> cacheStoreProvider;

  public ManagePendingChangesConfirmationActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ManagePendingChangesConfirmationPresenter> presenterProvider,
      Provider<CacheStore> cacheStoreProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.cacheStoreProvider = cacheStoreProvider;
  }

  /**
   * Stores the providers without reading them. A null provider shows up as a NullPointerException
   * only when injectMembers reaches it.
   */
  public static MembersInjector<ManagePendingChangesConfirmationActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ManagePendingChangesConfirmationPresenter> presenterProvider,
      Provider<CacheStore> cacheStoreProvider) {
    return new ManagePendingChangesConfirmationActivity_MembersInjector(firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider, 
        presenterProvider,
        cacheStoreProvider);
  }

  /**
   * The temp data repository is handed over only as a DoubleCheck lazy. Its provider is not called
   * until the activity first asks that Lazy for it, and after that the Lazy returns the first
   * result.
   */
  @Override
  public void injectMembers(ManagePendingChangesConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance,
        sharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance,
        DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance,
        DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // This calls the provider again, apart from the Lazy above, and replaces that Lazy with one
    // that returns this instance.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
    injectCacheStore(instance, cacheStoreProvider.get());
  }

  public static void injectPresenter(ManagePendingChangesConfirmationActivity instance,
      ManagePendingChangesConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Wraps the repository it has already obtained in a lambda, so the field's type is a
   * single-method interface rather than the repository itself. Every call on it returns this same
   * object and never calls the provider again.
   */
  public static void injectStringsRepository(ManagePendingChangesConfirmationActivity instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = () -> stringsRepository;
  }

  /**
   * A direct field write like injectPresenter, and it also accepts null.
   */
  public static void injectCacheStore(ManagePendingChangesConfirmationActivity instance,
      CacheStore cacheStore) {
    instance.cacheStore = cacheStore;
  }
}
