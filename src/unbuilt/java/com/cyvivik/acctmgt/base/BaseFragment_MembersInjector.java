/*
 * Injects a BaseFragment's four fields from providers supplied at construction. injectMembers
 * fetches TempDataRepository, SharedPreferencesRepository and FirebaseAnalytics straight away.
 * StringsRepository arrives as a DoubleCheck Lazy instead, so that repository is built only when
 * the fragment first calls get() on it, and is then reused. The static inject methods each write
 * one field from a value the caller already has.
 */
package com.cyvivik.acctmgt.base;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  /**
   * Parameters are ordered temp data, shared preferences, analytics, strings, and create forwards
   * them in that same order.
   */
  public BaseFragment_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider) {
    return new BaseFragment_MembersInjector(
        tempDataRepositoryProvider,
        sharedPreferencesRepositoryProvider,
        firebaseAnalyticsProvider,
        stringsRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    instance.tempDataRepository = tempDataRepositoryProvider.get();
    instance.sharedPreferencesRepository = sharedPreferencesRepositoryProvider.get();
    instance.firebaseAnalytics = firebaseAnalyticsProvider.get();
    // Unlike the other three, this field receives a wrapper, so reading it yields a Lazy and the
    // fragment must call get() to reach the repository.
    instance.stringsRepository = DoubleCheck.lazy(stringsRepositoryProvider);
  }

  public static void injectTempDataRepository(
      BaseFragment instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }

  public static void injectSharedPreferencesRepository(
      BaseFragment instance, SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  public static void injectFirebaseAnalytics(
      BaseFragment instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Expects a Lazy supplied by the caller, so a plain repository cannot be passed here.
   */
  public static void injectStringsRepository(
      BaseFragment instance, Lazy<StringsRepository> stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
