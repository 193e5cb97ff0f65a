/*
 * Dagger member injector for SingleLineTemporaryPasswordActivity. Its constructor and create only
 * store six providers. injectMembers fills the base activity's fields through
 * BaseActivity_MembersInjector and then sets the presenter declared on this activity. Unlike the
 * new-password activity's injector, it injects the strings repository only into the base class, as
 * a Lazy.
 */
package com.cyvivik.acctmgt.login.support.password.singleline;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SingleLineTemporaryPasswordActivity_MembersInjector
    implements MembersInjector<SingleLineTemporaryPasswordActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<SingleLineTemporaryPasswordPresenter> presenterProvider;

  public SingleLineTemporaryPasswordActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<SingleLineTemporaryPasswordPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor and returns the injector under the MembersInjector interface.
   */
  public static MembersInjector<SingleLineTemporaryPasswordActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<SingleLineTemporaryPasswordPresenter> presenterProvider) {
    return new SingleLineTemporaryPasswordActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(SingleLineTemporaryPasswordActivity instance) {
    // Firebase analytics, shared preferences and the message notifier are fetched at injection
    // time. The strings and temp data repositories are wrapped in DoubleCheck.lazy, fetched on
    // their first Lazy.get and then cached.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // The presenter is set last, after all base fields, and each injectMembers call makes a new
    // provider.get for it.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the presenter field directly, so the field must be visible within this package. A null
   * presenter is stored as is.
   */
  public static void injectPresenter(
      SingleLineTemporaryPasswordActivity instance,
      SingleLineTemporaryPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
