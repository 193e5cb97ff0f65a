/*
 * Fills the fields of a FingerPrintLandingActivity from six Dagger providers. The constructor and
 * create only store the providers. injectMembers then pulls a value for each one. It passes five
 * of them to the static setters of BaseActivity_MembersInjector for the inherited fields, and sets
 * the presenter field itself last. The strings and temp-data repositories arrive as Lazy wrappers
 * rather than instances, so nothing is resolved for them until the activity first asks.
 */
package com.cyvivik.acctmgt.settings.fingerprint;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FingerPrintLandingActivity_MembersInjector
    implements MembersInjector<FingerPrintLandingActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<FingerPrintLandingPresenter> presenterProvider;

  /**
   * Stores the providers without calling any of them, so building the injector creates no
   * dependencies.
   */
  public FingerPrintLandingActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<FingerPrintLandingPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * depend only on that interface.
   */
  public static MembersInjector<FingerPrintLandingActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<FingerPrintLandingPresenter> presenterProvider) {
    return new FingerPrintLandingActivity_MembersInjector(firebaseAnalyticsProvider,
    sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FingerPrintLandingActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, this.firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, this.sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider so that its get() runs at most once, on first use, and
    // every later call returns the same cached value; the other dependencies are fetched right
    // here.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(this.stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(this.tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, this.messageNotifierProvider.get());
    // The presenter is set after all the base fields. Whether two activities share one presenter
    // depends only on how presenterProvider is scoped.
    injectPresenter(instance, this.presenterProvider.get());
  }

  /**
   * This is public and static, so code that already holds a presenter can set the field without
   * building the injector; it writes the package-visible field directly with no null check.
   */
  public static void injectPresenter(FingerPrintLandingActivity instance,
      FingerPrintLandingPresenter presenter) {
    instance.presenter = presenter;
  }
}
