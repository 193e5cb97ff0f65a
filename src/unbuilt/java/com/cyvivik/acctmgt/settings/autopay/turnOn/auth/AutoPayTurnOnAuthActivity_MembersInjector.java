/*
 * Fills in the injected fields of an AutoPayTurnOnAuthActivity from six providers, using Dagger's
 * MembersInjector contract. The providers are stored once at construction, and each injectMembers
 * call pulls fresh values from them. It first sets the fields declared on the base activity
 * through BaseActivity_MembersInjector, then sets the activity's own stringsRepository and
 * presenter fields. The strings provider therefore feeds two fields: a lazy handle in the base
 * class and an eagerly fetched instance in the subclass.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOn.auth;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AutoPayTurnOnAuthActivity_MembersInjector implements MembersInjector<AutoPayTurnOnAuthActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<AutoPayTurnOnAuthPresenter> presenterProvider;

  public AutoPayTurnOnAuthActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AutoPayTurnOnAuthPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; keeps the same parameter order, which must match
   * the fields assigned in injectMembers.
   */
  public static MembersInjector<AutoPayTurnOnAuthActivity> create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<MessageNotifier> messageNotifierProvider, Provider<AutoPayTurnOnAuthPresenter> presenterProvider) {
    return new AutoPayTurnOnAuthActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  /**
   * Base-class fields go in before the subclass fields; each provider's get() runs once per call,
   * so unscoped bindings give new objects every time.
   */
  @Override
  public void injectMembers(AutoPayTurnOnAuthActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider so get() runs only on first use and its result is
    // cached; the tempDataRepository field on the next line is handled the same way.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // Separate from the lazy base field above: this calls get() directly and assigns the result to
    // the activity's own field.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static setters write package-visible fields directly, so they only work from this package and
   * do no null checks.
   */
  public static void injectStringsRepository(
      AutoPayTurnOnAuthActivity instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }

  public static void injectPresenter(
      AutoPayTurnOnAuthActivity instance, AutoPayTurnOnAuthPresenter presenter) {
    instance.presenter = presenter;
  }
}
