/*
 * Fills the injectable fields of a BiometricsNotEnabledActivity from six Dagger providers held
 * since construction. injectMembers hands the five base-activity dependencies to
 * BaseActivity_MembersInjector and then sets the activity's own presenter through injectPresenter.
 * Two of the six, the strings and temp-data repositories, are passed as lazy wrappers rather than
 * resolved values, so their providers are not queried during injection.
 */
package com.cyvivik.acctmgt.biometrics.nextTime;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BiometricsNotEnabledActivity_MembersInjector
    implements MembersInjector<BiometricsNotEnabledActivity> {
  /**
   * The providers are kept rather than their values, so every injection asks them again; whether
   * that yields a new object depends on how each provider is bound.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<BiometricsNotEnabledPresenter> presenterProvider;

  public BiometricsNotEnabledActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<BiometricsNotEnabledPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that only wraps the six providers in a new injector; no provider is called
   * here, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<BiometricsNotEnabledActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<BiometricsNotEnabledPresenter> presenterProvider) {
    return new BiometricsNotEnabledActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  /**
   * Base fields are set before the presenter, and each eager provider's get() runs once per call.
   * DoubleCheck.lazy defers the strings and temp-data lookups until the activity first asks for
   * them, after which the wrapper keeps returning the same value.
   */
  @Override
  public void injectMembers(BiometricsNotEnabledActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static and writes the field directly, so presenter must stay visible to this package;
   * the value is stored as given, with no null check.
   */
  public static void injectPresenter(
      BiometricsNotEnabledActivity instance, BiometricsNotEnabledPresenter presenter) {
    instance.presenter = presenter;
  }
}
