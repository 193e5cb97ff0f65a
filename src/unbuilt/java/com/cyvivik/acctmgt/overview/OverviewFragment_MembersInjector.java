/*
 * Fills the dependency fields of an OverviewFragment that already exists, taking each value from a
 * Provider stored when the injector was built. injectMembers first sets the fields declared on the
 * base fragment through BaseFragment_MembersInjector, then the fragment's own presenter and
 * tempDataRepository fields, so base state is in place before the subclass fields are written.
 */
package com.cyvivik.acctmgt.overview;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<OverviewPresenter> presenterProvider;

  /**
   * Only stores the five providers; none of them is called until injectMembers runs.
   */
  public OverviewFragment_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<OverviewPresenter> presenterProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OverviewFragment> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<OverviewPresenter> presenterProvider) {
    return new OverviewFragment_MembersInjector(tempDataRepositoryProvider, sharedPreferencesRepositoryProvider, firebaseAnalyticsProvider, stringsRepositoryProvider, presenterProvider);
  }

  /**
   * The temp data provider is asked twice, once for the base field and once for the fragment's own
   * field, so the two fields hold one shared object only if that provider returns the same
   * instance on each get().
   */
  @Override
  public void injectMembers(OverviewFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The strings repository is passed as a Lazy instead of being fetched now: its provider is
    // called on the first Lazy.get() and that result is reused by later calls on the same Lazy.
    BaseFragment_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    injectPresenter(instance, presenterProvider.get());
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  /**
   * Static so a presenter can be set on a fragment without an injector instance; the direct
   * assignment requires the field to be visible within this package.
   */
  public static void injectPresenter(OverviewFragment instance, OverviewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTempDataRepository(OverviewFragment instance,
      TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
