/*
 * Fills the injectable fields of a ResetPswConfirmationActivity from six Dagger providers. create
 * builds the injector, and injectMembers resolves each dependency and hands the five base-activity
 * ones to BaseActivity_MembersInjector before it sets the presenter itself. Two repositories are
 * handed over as lazy wrappers rather than as resolved objects.
 */
package com.cyvivik.acctmgt.login.support.password.confirmation;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ResetPswConfirmationActivity_MembersInjector implements MembersInjector<ResetPswConfirmationActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<ResetPswConfirmationPresenter> presenterProvider;

  public ResetPswConfirmationActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ResetPswConfirmationPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor. It keeps the providers rather than
   * their values, so each injectMembers call asks them again and each activity instance gets
   * whatever they return at that moment.
   */
  public static MembersInjector<ResetPswConfirmationActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ResetPswConfirmationPresenter> presenterProvider) {
    return new ResetPswConfirmationActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ResetPswConfirmationActivity instance) {
    // Analytics and shared preferences are resolved eagerly, so their providers run during
    // injection even if the activity never uses them.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it only on the first get() and then
    // returns that same object, using double-checked locking, so the strings and temp data
    // repositories are built at first use rather than here.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // The presenter is injected last, after all base-activity fields, so its provider runs only
    // once the inherited members are in place.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so other code can set the presenter on an existing activity without an injector. It
   * assigns the field directly, so that field must stay visible to this package.
   */
  public static void injectPresenter(
      ResetPswConfirmationActivity instance, ResetPswConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }
}
