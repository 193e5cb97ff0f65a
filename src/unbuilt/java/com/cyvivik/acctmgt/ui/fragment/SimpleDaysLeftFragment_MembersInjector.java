/*
 * Fills the injectable fields of an existing SimpleDaysLeftFragment from five Dagger providers
 * held since construction. injectMembers first hands four values to BaseFragment_MembersInjector,
 * which sets the base-class fields, then sets the fragment's own presenter and tempDataRepository
 * fields directly. The static injectPresenter and injectTempDataRepository helpers each set one
 * field without going through the providers, for callers that already hold the values.
 */
package com.cyvivik.acctmgt.ui.fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SimpleDaysLeftFragment_MembersInjector implements MembersInjector<SimpleDaysLeftFragment> {
  /**
   * Providers are stored rather than resolved, so no dependency is created until injectMembers
   * runs.
   */
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<SimpleDaysLeftPresenter> presenterProvider;

  public SimpleDaysLeftFragment_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SimpleDaysLeftPresenter> presenterProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds the injector without calling any provider; the arguments are stored in the same order
   * the constructor takes them.
   */
  public static MembersInjector<SimpleDaysLeftFragment> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<SimpleDaysLeftPresenter> presenterProvider) {
    return new SimpleDaysLeftFragment_MembersInjector(
        tempDataRepositoryProvider,
        sharedPreferencesRepositoryProvider,
        firebaseAnalyticsProvider,
        stringsRepositoryProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(SimpleDaysLeftFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The strings repository is wrapped by DoubleCheck.lazy, so its provider is called only on the
    // first get() of the wrapper and that result is then cached; the other three base values are
    // resolved eagerly on this call.
    BaseFragment_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    instance.presenter = presenterProvider.get();
    // A second get() on the same provider fills the fragment's own field; whether it returns the
    // object already given to the base class depends on how that provider is scoped.
    instance.tempDataRepository = tempDataRepositoryProvider.get();
  }

  public static void injectPresenter(
      SimpleDaysLeftFragment instance, SimpleDaysLeftPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTempDataRepository(
      SimpleDaysLeftFragment instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
