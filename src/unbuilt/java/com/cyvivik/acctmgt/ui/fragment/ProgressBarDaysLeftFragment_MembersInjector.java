/*
 * Fills the injectable fields of a ProgressBarDaysLeftFragment from five providers stored at
 * construction. injectMembers first writes the four fields inherited from the base fragment
 * through BaseFragment_MembersInjector. It then writes the fragment's own presenter field, so the
 * base-class fields are always set before the presenter. The strings repository is the only
 * dependency passed as a lazy wrapper rather than an instance, so it is obtained only when the
 * fragment first asks for it.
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

public final class ProgressBarDaysLeftFragment_MembersInjector
  implements MembersInjector<ProgressBarDaysLeftFragment>
{
  private final Provider<TempDataRepository> tempDataRepositoryProvider;
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  private final Provider<StringsRepository> stringsRepositoryProvider;
  private final Provider<ProgressBarDaysLeftPresenter> presenterProvider;

  public ProgressBarDaysLeftFragment_MembersInjector(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<ProgressBarDaysLeftPresenter> presenterProvider)
  {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static counterpart of the constructor. Arguments go in the same order: temp data repository,
   * shared preferences, analytics, strings, presenter.
   */
  public static MembersInjector<ProgressBarDaysLeftFragment> create(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<ProgressBarDaysLeftPresenter> presenterProvider)
  {
    return new ProgressBarDaysLeftFragment_MembersInjector(tempDataRepositoryProvider, sharedPreferencesRepositoryProvider, firebaseAnalyticsProvider, stringsRepositoryProvider, presenterProvider);
  }

  /**
   * Assigns the presenter field directly, so that field must be reachable from this package. It
   * can be used on its own, without the stored providers.
   */
  public static void injectPresenter(ProgressBarDaysLeftFragment fragment, ProgressBarDaysLeftPresenter presenter)
  {
    fragment.presenter = presenter;
  }

  @Override
  public void injectMembers(ProgressBarDaysLeftFragment fragment)
  {
    BaseFragment_MembersInjector.injectTempDataRepository(fragment, this.tempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(fragment, this.sharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(fragment, this.firebaseAnalyticsProvider.get());
    // DoubleCheck.lazy yields a Dagger Lazy that calls the provider on its first get and returns
    // that same instance afterwards.
    BaseFragment_MembersInjector.injectStringsRepository(fragment, DoubleCheck.lazy(this.stringsRepositoryProvider));
    // Calls get on each injection, so the fragment receives whatever instance the presenter
    // provider returns at that moment.
    injectPresenter(fragment, this.presenterProvider.get());
  }
}
