/*
 * Fills the injectable fields of a SupportActivity from six providers. The constructor or the
 * static create method stores the providers, and injectMembers then takes a value from each and
 * assigns it. It runs the shared base-activity injection first and sets the three SupportActivity
 * fields after. The static inject methods write package-visible fields directly, so they can also
 * be called alone to set a single field, for example in a test.
 */
package com.cyvivik.acctmgt.support;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<SupportPresenter> presenterProvider;

  public SupportActivity_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<SupportPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory form of the constructor; it only stores the providers, so no dependency is created
   * until injectMembers runs.
   */
  public static MembersInjector<SupportActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<SupportPresenter> presenterProvider) {
    return new SupportActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  /**
   * Base-class fields are set before the subclass fields, and every direct get() here runs once
   * per injected instance, so an unscoped provider gives each activity a fresh object.
   */
  @Override
  public void injectMembers(SupportActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // The base class receives a Lazy that calls the provider at most once, on first use, and
    // caches the result, while the subclass field below gets its own direct get() call; whether
    // both hold the same object depends on the provider's scope.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, messageNotifierProvider.get());
    // The presenter is created here, during injection, so it exists before the activity's own code
    // can reach the field.
    injectPresenter(instance, presenterProvider.get());
    injectStringsRepository(instance, stringsRepositoryProvider.get());
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so SupportActivity's presenter field must be
   * visible from this package.
   */
  public static void injectPresenter(SupportActivity instance, SupportPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(SupportActivity instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }

  public static void injectTempDataRepository(SupportActivity instance,
      TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
