/*
 * Fills the dependency fields of a PaymentAutoPayOnInformationActivity from six providers. The
 * constructor and create only store the providers, and nothing is resolved until injectMembers
 * runs. injectMembers first sets the fields handled by BaseActivity_MembersInjector, then the
 * activity's own presenter and stringsRepository. The two static inject methods write those own
 * fields directly, so they can also be called on their own with ready objects.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.info;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PaymentAutoPayOnInformationActivity_MembersInjector
    implements MembersInjector<PaymentAutoPayOnInformationActivity> {
  /**
   * Each provider field is read only inside injectMembers, so every injection call asks its
   * provider again instead of reusing a value from an earlier call.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<PaymentAutoPayOnInformationPresenter> presenterProvider;

  public PaymentAutoPayOnInformationActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentAutoPayOnInformationPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentAutoPayOnInformationActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentAutoPayOnInformationPresenter> presenterProvider) {
    return new PaymentAutoPayOnInformationActivity_MembersInjector(firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(PaymentAutoPayOnInformationActivity instance) {
    // Base-class fields go in before the activity's own fields. The strings and temp-data
    // repositories are handed over as DoubleCheck.lazy wrappers, so their providers are not asked
    // until the wrapper's get is first called, and that first result is then reused by that
    // wrapper.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The strings repository provider is used a second time here, eagerly, for the activity's own
    // field. Whether this yields the same object as the lazy base-class copy depends on how the
    // provider is bound.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Sets the activity's presenter field directly, with no null check; injectMembers calls it after
   * all base-class fields are set.
   */
  public static void injectPresenter(PaymentAutoPayOnInformationActivity instance,
      PaymentAutoPayOnInformationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(PaymentAutoPayOnInformationActivity instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
