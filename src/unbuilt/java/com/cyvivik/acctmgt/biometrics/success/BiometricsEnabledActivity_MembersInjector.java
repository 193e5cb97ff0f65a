/*
 * Fills the dependency fields of a BiometricsEnabledActivity that already exists, using the
 * providers passed in at construction. injectMembers hands five base-activity values to
 * BaseActivity_MembersInjector and then sets the activity's own presenter field. The strings and
 * temp-data repositories are wrapped as Lazy, so they are resolved only when first used. The other
 * four values are fetched from their providers right away on each injectMembers call.
 */
package com.cyvivik.acctmgt.biometrics.success;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;
import app.shared.core.biometrics.enabled.BiometricsEnabledPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BiometricsEnabledActivity_MembersInjector implements MembersInjector<BiometricsEnabledActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<BiometricsEnabledPresenter> presenterProvider;

  /**
   * Only stores the six providers. Nothing is resolved until injectMembers runs, so building the
   * injector creates no dependencies.
   */
  public BiometricsEnabledActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<BiometricsEnabledPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that returns a new injector over the same six providers, taken in the same
   * order as the constructor.
   */
  public static MembersInjector<BiometricsEnabledActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<BiometricsEnabledPresenter> presenterProvider) {
    return new BiometricsEnabledActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BiometricsEnabledActivity instance) {
    // Each call asks the providers afresh, so whether the activity gets a shared object or a new
    // one depends on each provider's scope, not on this class.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy turns the provider into a Lazy that calls get at most once and returns that
    // cached instance on every later use.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight into the activity's non-private presenter field. Because it is static, callers
   * can set a presenter without building an injector.
   */
  public static void injectPresenter(BiometricsEnabledActivity instance,
      BiometricsEnabledPresenter presenter) {
    instance.presenter = presenter;
  }
}
