/*
 * Fills the injectable fields of an already created auto-pay-off phone-number activity from Dagger
 * providers. A caller builds it with create or the constructor, holding one provider per
 * dependency, and then calls injectMembers once the activity instance exists. Fields declared on
 * the base activity are set first through the base injector, then the two fields this activity
 * declares itself, presenter and stringsRepository. The strings repository is handed over twice:
 * wrapped lazily for the base class and resolved eagerly for this class.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.ctn;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PaymentAutoPayOffCtnActivity_MembersInjector
    implements MembersInjector<PaymentAutoPayOffCtnActivity> {
  /**
   * Each provider is held unresolved and get is called only inside injectMembers, so every
   * injected activity can receive fresh instances unless the provider itself is scoped.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<PaymentAutoPayOffCtnPresenter> presenterProvider;

  public PaymentAutoPayOffCtnActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentAutoPayOffCtnPresenter> presenterProvider) {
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
  public static MembersInjector<PaymentAutoPayOffCtnActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentAutoPayOffCtnPresenter> presenterProvider) {
    return new PaymentAutoPayOffCtnActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(PaymentAutoPayOffCtnActivity instance) {
    // Base-class fields are assigned through the base injector's static helpers, one provider get
    // per eagerly injected field.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider so the repository is not created until get is first
    // called on the Lazy, and later calls return that same object.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Resolves the same provider again, eagerly; unless that provider is scoped, this field and
    // the base class's Lazy may end up holding different repository objects.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Static so generated factories and other injectors can set the field without an injector
   * instance; it assigns the package-visible field directly.
   */
  public static void injectPresenter(
      PaymentAutoPayOffCtnActivity instance, PaymentAutoPayOffCtnPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(
      PaymentAutoPayOffCtnActivity instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
