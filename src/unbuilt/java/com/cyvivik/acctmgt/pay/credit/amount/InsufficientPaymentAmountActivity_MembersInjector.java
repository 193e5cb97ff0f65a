/*
 * Fills the dependencies of the insufficient-payment-amount activity from six providers given at
 * construction. injectMembers first hands the base activity its analytics, preferences, strings,
 * temp-data and notifier values through BaseActivity_MembersInjector. It then sets the activity's
 * own presenter and strings fields through the two static helpers below. The StringsRepository
 * provider is read twice: once wrapped by DoubleCheck.lazy for the base, and once eagerly with
 * get() for the activity's own field.
 */
package com.cyvivik.acctmgt.pay.credit.amount;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class InsufficientPaymentAmountActivity_MembersInjector implements MembersInjector<InsufficientPaymentAmountActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<InsufficientPaymentAmountPresenter> presenterProvider;

  public InsufficientPaymentAmountActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<InsufficientPaymentAmountPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equal to the constructor; the providers keep the same order as the fields and
   * are stored as given.
   */
  public static MembersInjector<InsufficientPaymentAmountActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<InsufficientPaymentAmountPresenter> presenterProvider) {
    return new InsufficientPaymentAmountActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(InsufficientPaymentAmountActivity instance) {
    // Base members are set before the activity's own ones, so in this method the presenter and
    // strings fields are always assigned last.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy defers the provider's get() until the base first asks for the value and
    // then keeps that result; the temp-data repository on the next line is handled the same way.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Calls get() on the same provider the base received lazily; whether both fields end up with
    // one instance depends on how that provider is scoped.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Writes the activity's package-visible field directly, so it can also be called outside
   * injectMembers on an instance built elsewhere.
   */
  public static void injectPresenter(
      InsufficientPaymentAmountActivity instance,
      InsufficientPaymentAmountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(
      InsufficientPaymentAmountActivity instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
