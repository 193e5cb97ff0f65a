/*
 * Supplies dependencies to a ReferAFriendTourActivity that already exists. injectMembers pulls one
 * value from each of six providers. The first five go to BaseFragmentActivity_MembersInjector for
 * the base-activity members, and the last is assigned straight to the activity's presenter field
 * through injectPresenter. None of this happens until injectMembers is called on the instance.
 */
package com.cyvivik.acctmgt.raf.tour;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseFragmentActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferAFriendTourActivity_MembersInjector
    implements MembersInjector<ReferAFriendTourActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * The only provider used for a member that the activity class declares itself rather than its
   * base class.
   */
  private final Provider<ReferAFriendTourPresenter> presenterProvider;

  /**
   * Keeps the six providers unresolved, so building the injector calls get() on none of them.
   */
  public ReferAFriendTourActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ReferAFriendTourPresenter> presenterProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that takes the six providers in constructor order and returns the injector
   * as the MembersInjector interface.
   */
  public static MembersInjector<ReferAFriendTourActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ReferAFriendTourPresenter> presenterProvider) {
    return new ReferAFriendTourActivity_MembersInjector(
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        firebaseAnalyticsProvider,
        presenterProvider);
  }

  /**
   * All five base-class members are injected before the presenter, so the presenter is the last
   * value the activity receives.
   */
  @Override
  public void injectMembers(ReferAFriendTourActivity instance) {
    BaseFragmentActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectStringsRepository(
        instance, stringsRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectTempDataRepository(
        instance, tempDataRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectMessageNotifier(
        instance, messageNotifierProvider.get());
    BaseFragmentActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    // presenterProvider.get() runs once per injectMembers call. An unscoped provider therefore
    // hands each injected activity its own presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter. It compiles only while presenter is
   * reachable from this package, so making that field private would break this method.
   */
  public static void injectPresenter(
      ReferAFriendTourActivity instance, ReferAFriendTourPresenter presenter) {
    instance.presenter = presenter;
  }
}
