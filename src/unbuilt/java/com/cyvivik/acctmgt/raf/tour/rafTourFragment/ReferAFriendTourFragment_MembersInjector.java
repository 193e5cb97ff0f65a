/*
 * Implements Dagger's MembersInjector for ReferAFriendTourFragment. injectMembers first fills the
 * four fields inherited from the base fragment through BaseFragment_MembersInjector, then assigns
 * the fragment's own presenter and tempDataRepository fields directly. StringsRepository is handed
 * over as a DoubleCheck lazy wrapper rather than a resolved value, so it is not requested until
 * first use. The two static helpers each set one fragment field, for callers that inject fields
 * one at a time.
 */
package com.cyvivik.acctmgt.raf.tour.rafTourFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseFragment_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ReferAFriendTourFragment_MembersInjector
    implements MembersInjector<ReferAFriendTourFragment> {
  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  /**
   * Supplies the presenter, which in turn may be built through the presenter factory together with
   * its own dependency chain.
   */
  private final Provider<ReferAFriendTourFragmentPresenter> presenterProvider;

  public ReferAFriendTourFragment_MembersInjector(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<ReferAFriendTourFragmentPresenter> presenterProvider) {
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReferAFriendTourFragment> create(
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<ReferAFriendTourFragmentPresenter> presenterProvider) {
    return new ReferAFriendTourFragment_MembersInjector(
        tempDataRepositoryProvider,
        sharedPreferencesRepositoryProvider,
        firebaseAnalyticsProvider,
        stringsRepositoryProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ReferAFriendTourFragment instance) {
    BaseFragment_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get and caches the
    // result for later gets, so building the strings repository is deferred.
    BaseFragment_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    // A presenter is requested on every injection, so injecting the fragment again gives it a
    // fresh presenter unless the binding is scoped.
    instance.presenter = presenterProvider.get();
    // tempDataRepositoryProvider is queried a second time here, so the fragment's own field and
    // the base fragment's field come from separate get calls.
    instance.tempDataRepository = tempDataRepositoryProvider.get();
  }

  /**
   * Direct assignment works because the presenter field is reachable from this package.
   */
  public static void injectPresenter(
      ReferAFriendTourFragment instance, ReferAFriendTourFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets only the fragment's own field; the copy held by the base fragment is set through
   * BaseFragment_MembersInjector instead.
   */
  public static void injectTempDataRepository(
      ReferAFriendTourFragment instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
