/*
 * Fills the injectable fields of PaymentsRefillConfirmationActivity through Dagger's
 * MembersInjector interface. Six providers are captured at construction. injectMembers first hands
 * five of them to the static helpers of BaseActivity_MembersInjector for the fields the activity
 * inherits, then sets the activity's own presenter field. Firebase analytics, shared preferences,
 * the message notifier and the presenter are resolved immediately. The strings and temp-data
 * repositories are wrapped as lazy handles that are resolved on first use.
 */
package com.cyvivik.acctmgt.pay.refill.confirmation;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PaymentsRefillConfirmationActivity_MembersInjector
    implements MembersInjector<PaymentsRefillConfirmationActivity> {
  /**
   * Providers are held rather than instances, so each injectMembers call asks them afresh and
   * nothing is resolved before then.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<PaymentRefillConfirmationPresenter> presenterProvider;

  public PaymentsRefillConfirmationActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentRefillConfirmationPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<PaymentsRefillConfirmationActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentRefillConfirmationPresenter> presenterProvider) {
    return new PaymentsRefillConfirmationActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  /**
   * Inherited base-class fields are set before the subclass presenter, following Dagger's
   * supertype-first order. Each eager get() runs here, so a provider that throws aborts this call
   * and leaves the later fields unset.
   */
  @Override
  public void injectMembers(PaymentsRefillConfirmationActivity instance) {
    com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on first use,
    // and caches the result, so the repository is not created during injection.
    com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(
        instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which requires presenter to be at least package-visible; being
   * static, it can be called without an injector instance.
   */
  public static void injectPresenter(
      PaymentsRefillConfirmationActivity instance, PaymentRefillConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }
}
