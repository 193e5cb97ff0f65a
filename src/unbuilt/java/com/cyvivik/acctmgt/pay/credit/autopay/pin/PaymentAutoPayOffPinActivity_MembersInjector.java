/*
 * Fills the dependency fields of a PaymentAutoPayOffPinActivity from Dagger providers. The
 * constructor or create only stores six providers. injectMembers first fills the fields declared
 * on the base activity through BaseActivity_MembersInjector, then the activity's own presenter and
 * stringsRepository fields through the two static helpers. The strings and temp-data repositories
 * reach the base as DoubleCheck lazy wrappers, resolved on first use. The activity's own
 * stringsRepository field gets an instance resolved at once from the same provider.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.pin;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PaymentAutoPayOffPinActivity_MembersInjector
    implements MembersInjector<PaymentAutoPayOffPinActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<PaymentAutoPayOffPinPresenter> presenterProvider;

  public PaymentAutoPayOffPinActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentAutoPayOffPinPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor. No provider is asked for a value
   * here, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<PaymentAutoPayOffPinActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentAutoPayOffPinPresenter> presenterProvider) {
    return new PaymentAutoPayOffPinActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(PaymentAutoPayOffPinActivity instance) {
    // Each get() asks the provider at injection time. Whether the activity receives a shared or a
    // fresh object depends on how that provider is bound.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get at most once, on first access,
    // and then caches the result. The base activity therefore does not resolve this repository
    // during injection.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, messageNotifierProvider.get());
    // Base fields are set before the subclass's own fields. stringsRepository comes from a
    // separate eager get(), distinct from the lazy wrapper handed to the base a few lines up.
    injectPresenter(instance, presenterProvider.get());
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible to this package. The static form lets
   * other injection code reuse it without an injector instance.
   */
  public static void injectPresenter(
      PaymentAutoPayOffPinActivity instance, PaymentAutoPayOffPinPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(
      PaymentAutoPayOffPinActivity instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
