/*
 * Dagger member injector that fills the injectable fields of a SingleLineNewPasswordActivity from
 * six providers. The constructor and create only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers first sets the fields declared on the base activity through
 * BaseActivity_MembersInjector. It then sets the presenter and strings repository fields declared
 * on this activity through the two static helpers.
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

public final class SingleLineNewPasswordActivity_MembersInjector
    implements MembersInjector<SingleLineNewPasswordActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<SingleLineNewPasswordPresenter> presenterProvider;

  public SingleLineNewPasswordActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<SingleLineNewPasswordPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor and returns the injector as a MembersInjector, with the
   * providers in the same order.
   */
  public static MembersInjector<SingleLineNewPasswordActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<SingleLineNewPasswordPresenter> presenterProvider) {
    return new SingleLineNewPasswordActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(SingleLineNewPasswordActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // The strings and temp data repositories reach the base activity wrapped in DoubleCheck.lazy.
    // Each provider's get therefore runs only on the first Lazy.get, and that value is cached for
    // later calls. The other base fields receive an eager provider.get.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The strings repository is injected a second time here, eagerly, into the field declared on
    // this activity. This is a separate provider.get call from the lazy base-class wrapper, so
    // whether both fields hold one object depends on the provider's scope.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field must be visible within this package. There
   * is no null check, so a null presenter is stored as is.
   */
  public static void injectPresenter(
      SingleLineNewPasswordActivity instance, SingleLineNewPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the stringsRepository field declared on this activity, which is separate from the lazy
   * one on the base activity.
   */
  public static void injectStringsRepository(
      SingleLineNewPasswordActivity instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
