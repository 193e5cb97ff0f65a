/*
 * Fills the injectable fields of a PaymentAutoPayOffActivity from six providers captured at
 * construction. injectMembers sets the base activity's analytics, shared-preferences, strings,
 * temp-data and message-notifier members, then the activity's own presenter and strings-repository
 * fields. Two of the base members receive Dagger Lazy wrappers instead of objects, so those
 * repositories are obtained only when the activity first reads them. Every other member is fetched
 * immediately.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.off;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PaymentAutoPayOffActivity_MembersInjector
    implements MembersInjector<PaymentAutoPayOffActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  /**
   * If this is the plain PaymentAutoPayOffPresenter_Factory, each get() yields a brand-new, fully
   * member-injected presenter.
   */
  private final Provider<PaymentAutoPayOffPresenter> presenterProvider;

  public PaymentAutoPayOffActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentAutoPayOffPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentAutoPayOffActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentAutoPayOffPresenter> presenterProvider) {
    return new PaymentAutoPayOffActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(PaymentAutoPayOffActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() at most once, on first
    // access, and returns that same value afterwards. The temp-data repository on the next call is
    // handled the same way.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, messageNotifierProvider.get());
    // Subclass fields are set only after all base members, following Dagger's superclass-first
    // order.
    instance.presenter = presenterProvider.get();
    // Unlike the base class's lazy handle, this field is filled eagerly. The strings repository is
    // therefore obtained during injection even if the base handle is never read.
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  /**
   * Sets just the presenter field, without the rest of an injectMembers pass.
   */
  public static void injectPresenter(
      PaymentAutoPayOffActivity instance, PaymentAutoPayOffPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(
      PaymentAutoPayOffActivity instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
