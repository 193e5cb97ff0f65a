/*
 * Fills the five dependency fields of a BaseActivity from Dagger providers, either all at once
 * through injectMembers or one field at a time through the static inject methods. The constructor
 * and create only store the providers, and nothing is resolved until injectMembers runs. At that
 * point FirebaseAnalytics, SharedPreferencesRepository and MessageNotifier are fetched at once,
 * while the strings and temp-data repositories arrive as Lazy handles that are fetched on first
 * use. The fields are written directly, so they must stay visible within this package.
 */
package com.cyvivik.acctmgt.base;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  public BaseActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
  }

  /**
   * Returns a new injector holding the same five providers, which every later injectMembers call
   * reuses.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider) {
    return new BaseActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each get() runs once per injected activity, so whether two activities share one object
    // depends on the provider's scope, not on this class.
    instance.firebaseAnalytics = firebaseAnalyticsProvider.get();
    instance.sharedPreferencesRepository = sharedPreferencesRepositoryProvider.get();
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and hands back
    // that cached object afterwards, so StringsRepository is not built until the activity first
    // asks for it; each injection makes a fresh Lazy.
    instance.stringsRepository = DoubleCheck.lazy(stringsRepositoryProvider);
    instance.tempDataRepository = DoubleCheck.lazy(tempDataRepositoryProvider);
    instance.messageNotifier = messageNotifierProvider.get();
  }

  /**
   * Sets one field from an object the caller already has and bypasses the providers; the
   * Lazy-typed setters below expect the caller to supply the Lazy wrapper itself.
   */
  public static void injectFirebaseAnalytics(
      BaseActivity instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectSharedPreferencesRepository(
      BaseActivity instance, SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  public static void injectStringsRepository(
      BaseActivity instance, Lazy<StringsRepository> stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }

  public static void injectTempDataRepository(
      BaseActivity instance, Lazy<TempDataRepository> tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }

  public static void injectMessageNotifier(
      BaseActivity instance, MessageNotifier messageNotifier) {
    instance.messageNotifier = messageNotifier;
  }
}
