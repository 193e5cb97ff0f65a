/*
 * Fills the injectable fields of a PaymentInformationActivity from six providers. injectMembers
 * sets the BaseActivity fields first through that class's injector, then the activity's own
 * presenter and stringsRepository fields. Most dependencies are resolved at once. The base strings
 * and temp-data repositories are instead wrapped as lazy handles that resolve on first use.
 */
package com.cyvivik.acctmgt.pay.credit.info;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PaymentInformationActivity_MembersInjector implements MembersInjector<PaymentInformationActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
  private final Provider<StringsRepository> stringsRepositoryProvider;
  private final Provider<TempDataRepository> tempDataRepositoryProvider;
  private final Provider<MessageNotifier> messageNotifierProvider;
  private final Provider<PaymentInformationPresenter> presenterProvider;
  public PaymentInformationActivity_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<MessageNotifier> messageNotifierProvider, Provider<PaymentInformationPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentInformationActivity> create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<MessageNotifier> messageNotifierProvider, Provider<PaymentInformationPresenter> presenterProvider) {
    return new PaymentInformationActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentInformationActivity instance) {
    // Analytics, shared preferences and the message notifier are resolved immediately, so their
    // providers must be able to supply them at injection time.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and then keeps
    // returning that same value, so creating the repository is deferred until the base activity
    // actually reads it.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // A new presenter comes from the provider on each injection, so a recreated activity gets
    // whatever the presenter binding yields, not necessarily the previous one.
    injectPresenter(instance, presenterProvider.get());
    // The activity's own stringsRepository is resolved eagerly from the same provider the lazy
    // base field wraps; the two refer to one object only if the provider returns a shared
    // instance.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Both static injectors assign package-visible fields directly, overwriting any earlier value.
   */
  public static void injectPresenter(PaymentInformationActivity instance,
      PaymentInformationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(PaymentInformationActivity instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
