/*
 * Fills the dependency fields of a FindUsernameConfirmationActivity after it has been created,
 * following Dagger's MembersInjector contract. Six providers are captured at construction.
 * injectMembers first passes five of them to the shared BaseActivity_MembersInjector helpers for
 * the fields the activity inherits, then assigns the screen's own presenter last. Two dependencies
 * are delivered as lazy wrappers; the rest are instances obtained at injection time.
 */
package com.cyvivik.acctmgt.login.support.username.confirmation;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FindUsernameConfirmationActivity_MembersInjector implements MembersInjector<FindUsernameConfirmationActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<FindUsernameConfirmationPresenter> presenterProvider;

  /**
   * Providers are stored as given and get() is not called, so nothing is resolved until
   * injectMembers runs.
   */
  public FindUsernameConfirmationActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<FindUsernameConfirmationPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface so callers need
   * not depend on this concrete class.
   */
  public static MembersInjector<FindUsernameConfirmationActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<FindUsernameConfirmationPresenter> presenterProvider) {
    return new FindUsernameConfirmationActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FindUsernameConfirmationActivity instance) {
    // Each injectMembers call invokes get() on the eager providers, so whether the activity
    // receives a shared or a fresh instance depends on how each provider is bound.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on first use,
    // and caches the result. The activity can therefore be injected without building the strings
    // and temp-data repositories until it asks for them.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so
   * FindUsernameConfirmationActivity.presenter must stay non-private and visible from this
   * package.
   */
  public static void injectPresenter(FindUsernameConfirmationActivity instance,
      FindUsernameConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }
}
