/*
 * Fills a PaymentConfirmationActivity's injected members from six providers stored at
 * construction. injectMembers first sets the base-activity members through
 * BaseActivity_MembersInjector, then the activity's own presenter and stringsRepository fields.
 * The strings and temp-data repositories reach the base class wrapped by DoubleCheck.lazy, so they
 * are resolved on first use. The activity's own stringsRepository field gets an eager get() from
 * that same provider. The static inject methods set either activity field alone.
 */
package com.cyvivik.acctmgt.pay.credit.confirm;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one provider per injected member and reads none of them until injectMembers runs.
 */
public final class PaymentConfirmationActivity_MembersInjector implements MembersInjector<PaymentConfirmationActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<PaymentConfirmationPresenter> presenterProvider;

  /**
   * Only stores the providers; nothing is created at construction, so a provider that fails
   * surfaces later, during injectMembers.
   */
  public PaymentConfirmationActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentConfirmationPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<PaymentConfirmationActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentConfirmationPresenter> presenterProvider) {
    return new PaymentConfirmationActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(PaymentConfirmationActivity instance) {
    // Base-class members are set before the subclass fields, so the presenter and
    // stringsRepository are assigned last.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy gives the base class a Lazy that calls get() once on first use and then
    // returns that same value on later calls.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, messageNotifierProvider.get());
    // The presenter is taken from its provider on every injectMembers call.
    instance.presenter = presenterProvider.get();
    // Uses the same provider that was wrapped lazily above, but calls it now, so the subclass
    // field is set before injectMembers returns.
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  public static void injectPresenter(
      PaymentConfirmationActivity instance, PaymentConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(
      PaymentConfirmationActivity instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
