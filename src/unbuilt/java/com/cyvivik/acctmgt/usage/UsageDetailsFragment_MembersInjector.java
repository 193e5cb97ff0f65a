/*
 * Dagger members injector that fills an already-constructed UsageDetailsFragment. It holds one
 * provider per dependency and, in injectMembers, first sets the base-class fields through
 * BaseFragment_MembersInjector, then this fragment's own presenter and repository. The static
 * inject helpers write the package-private fields directly, which is why those fields cannot be
 * private.
 */
package com.cyvivik.acctmgt.usage;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UsageDetailsFragment_MembersInjector implements MembersInjector<UsageDetailsFragment> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<UsageDetailsPresenter> presenterProvider;

  public UsageDetailsFragment_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<UsageDetailsPresenter> presenterProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector on each call; the providers are only stored here and are not queried
   * until injectMembers runs.
   */
  public static MembersInjector<UsageDetailsFragment> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<UsageDetailsPresenter> presenterProvider) {
    return new UsageDetailsFragment_MembersInjector(
        tempDataRepositoryProvider,
        sharedPreferencesRepositoryProvider,
        firebaseAnalyticsProvider,
        stringsRepositoryProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(UsageDetailsFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The strings repository is wrapped by DoubleCheck.lazy, so it is fetched on first use and
    // then cached, not resolved now.
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    injectPresenter(instance, presenterProvider.get());
    // The temp data repository provider is queried twice, once for the base field and once for
    // this class's field. Both fields get the same object only if that provider returns a single
    // shared instance.
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  public static void injectPresenter(
      UsageDetailsFragment instance, UsageDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTempDataRepository(
      UsageDetailsFragment instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
