/*
 * Fills the fields of an already created multiline secret-question activity. The six providers are
 * captured once and asked again on every injectMembers call. Five of the values go to base-class
 * members through BaseActivity_MembersInjector, and the presenter goes to the activity's own field
 * last. The strings and temp data repositories are handed over as Lazy wrappers rather than built
 * objects, so they are only created when the activity first reads them.
 */
package com.cyvivik.acctmgt.login.support.password.multiline;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MultilineSecretQuestionActivity_MembersInjector implements MembersInjector<MultilineSecretQuestionActivity> {
  /**
   * Providers are held rather than their values, so each injectMembers call asks them afresh;
   * whether that yields one shared object or a new one is decided by the provider, not here.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<MultilineSecretQuestionPresenter> presenterProvider;

  public MultilineSecretQuestionActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<MultilineSecretQuestionPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor: it only stores the providers and calls none of them, so no
   * dependency is built until injectMembers runs.
   */
  public static MembersInjector<MultilineSecretQuestionActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<MultilineSecretQuestionPresenter> presenterProvider) {
    return new MultilineSecretQuestionActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(MultilineSecretQuestionActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on first use,
    // and caches the result, so the repository is not built during injection.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // The presenter is set after every base-class member, through the same static helper that
    // other code can call to set only this field.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly, with no check, so a null presenter is stored as
   * given.
   */
  public static void injectPresenter(
      MultilineSecretQuestionActivity instance, MultilineSecretQuestionPresenter presenter) {
    instance.presenter = presenter;
  }
}
