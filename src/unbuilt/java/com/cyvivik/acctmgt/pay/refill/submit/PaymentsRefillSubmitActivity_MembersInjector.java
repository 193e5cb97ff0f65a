/*
 * Fills the injectable fields of PaymentsRefillSubmitActivity for Dagger. As on the confirmation
 * screen, injectMembers first passes five providers to BaseActivity_MembersInjector for the
 * inherited fields. Analytics, shared preferences and the message notifier are resolved
 * immediately, while the strings and temp-data repositories are wrapped as lazy handles. It then
 * sets the activity's own presenter and a second, directly resolved strings repository, so the
 * strings provider feeds both a base-class Lazy and a subclass field.
 */
package com.cyvivik.acctmgt.pay.refill.submit;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PaymentsRefillSubmitActivity_MembersInjector
    implements MembersInjector<PaymentsRefillSubmitActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Used twice during injection: once wrapped lazily for the base class and once resolved eagerly
   * for the activity's own field.
   */
  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<PaymentsRefillSubmitPresenter> presenterProvider;

  public PaymentsRefillSubmitActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentsRefillSubmitPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that returns the injector behind the MembersInjector interface; it only
   * forwards the providers to the constructor.
   */
  public static MembersInjector<PaymentsRefillSubmitActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentsRefillSubmitPresenter> presenterProvider) {
    return new PaymentsRefillSubmitActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  /**
   * Base-class fields come first. The two strings injections obtain their values separately from
   * one provider, so whether both fields end up with the same object depends on how that provider
   * is scoped.
   */
  @Override
  public void injectMembers(PaymentsRefillSubmitActivity instance) {
    com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    com.cyvivik.acctmgt.base.BaseActivity_MembersInjector.injectMessageNotifier(
        instance, messageNotifierProvider.get());
    // If this provider is PaymentsRefillSubmitPresenter_Factory used unscoped, each injection
    // builds a new presenter.
    injectPresenter(instance, presenterProvider.get());
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  public static void injectPresenter(
      PaymentsRefillSubmitActivity instance, PaymentsRefillSubmitPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the subclass's own StringsRepository field, which is distinct from the Lazy the base
   * injector receives, so the activity can read strings without going through Lazy.get().
   */
  public static void injectStringsRepository(
      PaymentsRefillSubmitActivity instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
