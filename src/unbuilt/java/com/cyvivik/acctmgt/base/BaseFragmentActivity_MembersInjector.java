/*
 * Populates the five dependency fields of a BaseFragmentActivity from providers kept since
 * construction. Unlike the BaseActivity injector, every field here is a plain reference.
 * injectMembers calls get() on all five providers right away, in declaration order, so each
 * dependency is built or looked up when injection happens rather than on first use. The static
 * inject methods assign a single field from a ready object, which lets a caller replace one
 * dependency without touching the rest.
 */
package com.cyvivik.acctmgt.base;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentActivity_MembersInjector implements MembersInjector<BaseFragmentActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Parameters start with SharedPreferencesRepository, unlike the BaseActivity injector's order,
   * and create forwards them in this same order; keep the two in step when adding a provider.
   */
  public BaseFragmentActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<BaseFragmentActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new BaseFragmentActivity_MembersInjector(
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseFragmentActivity instance) {
    // An exception thrown by any provider's get() stops injection at that point, so the fields
    // after it receive no new values.
    instance.sharedPreferencesRepository = sharedPreferencesRepositoryProvider.get();
    instance.stringsRepository = stringsRepositoryProvider.get();
    instance.tempDataRepository = tempDataRepositoryProvider.get();
    instance.messageNotifier = messageNotifierProvider.get();
    instance.firebaseAnalytics = firebaseAnalyticsProvider.get();
  }

  public static void injectSharedPreferencesRepository(
      BaseFragmentActivity instance, SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  /**
   * Takes a StringsRepository rather than a Lazy, matching this class's field type, and assigns it
   * as given.
   */
  public static void injectStringsRepository(
      BaseFragmentActivity instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }

  public static void injectTempDataRepository(
      BaseFragmentActivity instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }

  public static void injectMessageNotifier(
      BaseFragmentActivity instance, MessageNotifier messageNotifier) {
    instance.messageNotifier = messageNotifier;
  }

  public static void injectFirebaseAnalytics(
      BaseFragmentActivity instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
