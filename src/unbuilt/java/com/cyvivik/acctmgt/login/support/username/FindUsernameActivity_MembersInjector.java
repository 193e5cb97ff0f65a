/*
 * Fills the injectable fields of a FindUsernameActivity from six providers. Five of the fields
 * belong to the base activity and are written through BaseActivity_MembersInjector's static
 * setters. The sixth is the presenter, which is written directly by injectPresenter. The providers
 * are captured once at construction and queried again on every injectMembers call, so each call
 * can hand the activity whatever instances the providers return at that moment.
 */
package com.cyvivik.acctmgt.login.support.username;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FindUsernameActivity_MembersInjector implements MembersInjector<FindUsernameActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<FindUsernamePresenter> presenterProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public FindUsernameActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<FindUsernamePresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point with the same effect as the constructor; it returns the MembersInjector
   * interface rather than this concrete class.
   */
  public static MembersInjector<FindUsernameActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<FindUsernamePresenter> presenterProvider) {
    return new FindUsernameActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(FindUsernameActivity instance) {
    // Base-activity fields are written first and the presenter last, so by the time the presenter
    // is assigned every base field already holds its value.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider in a Dagger Lazy that calls get() at most once, on first
    // use, and caches the result. The strings and temp-data repositories are therefore not created
    // during injection, unlike analytics, shared preferences and the notifier, which are fetched
    // right away.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the field can also be set with a presenter already in hand. There is no null check:
   * whatever is passed, including null, is stored as is in the package-visible field.
   */
  public static void injectPresenter(
      FindUsernameActivity instance, FindUsernamePresenter presenter) {
    instance.presenter = presenter;
  }
}
