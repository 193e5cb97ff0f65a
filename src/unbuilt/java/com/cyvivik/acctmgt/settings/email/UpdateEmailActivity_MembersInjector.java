/*
 * Sets the injectable fields of an UpdateEmailActivity from six providers held since construction.
 * injectMembers first passes values to the base activity's static setters, wrapping strings and
 * temp data in Lazy holders. It then fills the activity's own presenter, strings and temp data
 * fields through this class's static setters. Providers are read only when injectMembers runs, so
 * each injection asks them for values afresh.
 */
package com.cyvivik.acctmgt.settings.email;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;
import app.account.manager.settings.email.UpdateEmailPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Fills an UpdateEmailActivity's injectable fields. The fields declared on the base activity are
 * set first, then the activity's own presenter and strings, and the base temp data again.
 */
public final class UpdateEmailActivity_MembersInjector implements MembersInjector<UpdateEmailActivity> {
  /**
   * Each provider is kept as given and none is called until injectMembers. That method reads the
   * strings and temp data providers both through a Lazy and directly.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<UpdateEmailPresenter> presenterProvider;

  public UpdateEmailActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<UpdateEmailPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same six providers in the
   * same order.
   */
  public static MembersInjector<UpdateEmailActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<UpdateEmailPresenter> presenterProvider) {
    return new UpdateEmailActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(UpdateEmailActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy gives the base field a Lazy that calls the provider on its first get and
    // returns that same object on later gets.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, messageNotifierProvider.get());
    // The activity's own fields are filled after the base ones. They take plain instances, and
    // the base temp-data Lazy is replaced by one that returns a plain instance.
    injectPresenter(instance, presenterProvider.get());
    // This is a separate direct get, so unless the provider hands back one shared object, this
    // field and the base Lazy can hold different StringsRepository instances.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  public static void injectPresenter(
      UpdateEmailActivity instance, UpdateEmailPresenter presenter) {
    // Writes the field directly, so presenter must be at least package-visible in
    // UpdateEmailActivity.
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(
      UpdateEmailActivity instance, StringsRepository stringsRepository) {
    instance.strings = stringsRepository;
  }

  public static void injectTempDataRepository(
      UpdateEmailActivity instance, TempDataRepository tempDataRepository) {
    // The lambda captures the object passed here, so every call through the field returns that one
    // instance and never reaches the provider again.
    instance.tempDataRepository = () -> tempDataRepository;
  }
}
