/*
 * Fills the dependency fields of a PaymentsRefillValidateActivity once the activity object exists,
 * using Dagger's MembersInjector contract. It holds one Provider per dependency and reads nothing
 * from them until injectMembers runs. The five inherited fields are set through
 * BaseActivity_MembersInjector's static setters, and the screen's own presenter is set last
 * through injectPresenter. Firebase analytics, shared preferences, the message notifier and the
 * presenter are resolved right away, while the strings and temp-data repositories are handed over
 * as lazy wrappers.
 */
package com.cyvivik.acctmgt.pay.refill.validate;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PaymentsRefillValidateActivity_MembersInjector
    implements MembersInjector<PaymentsRefillValidateActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<PaymentsRefillValidatePresenter> presenterProvider;

  public PaymentsRefillValidateActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentsRefillValidatePresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only stores the six providers in a new injector, so nothing is resolved until injectMembers is
   * called on an activity.
   */
  public static MembersInjector<PaymentsRefillValidateActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentsRefillValidatePresenter> presenterProvider) {
    return new PaymentsRefillValidateActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  /**
   * Needs a fully constructed activity and overwrites any values already in these fields; each
   * non-lazy provider is queried once per call.
   */
  @Override
  public void injectMembers(PaymentsRefillValidateActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider so the repository is not fetched until the activity
    // first calls get on the Lazy, and later calls on that same Lazy return the cached value.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // The presenter goes in after the base fields, through the same static setter that other
    // injection code can call directly.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly, so this class must stay in the activity's
   * package.
   */
  public static void injectPresenter(
      PaymentsRefillValidateActivity instance, PaymentsRefillValidatePresenter presenter) {
    instance.presenter = presenter;
  }
}
