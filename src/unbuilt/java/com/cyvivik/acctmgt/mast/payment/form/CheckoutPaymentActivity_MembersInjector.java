/*
 * Fills the injectable fields of a CheckoutPaymentActivity from six providers that are fixed when
 * the injector is built. Each injectMembers call first sends five values into fields declared on
 * the base activity through BaseActivity_MembersInjector. It then puts the presenter and a strings
 * repository into the activity's own fields. The strings repository provider is used twice: once
 * wrapped as a Lazy for the base field, and once read directly for the subclass field.
 */
package com.cyvivik.acctmgt.mast.payment.form;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CheckoutPaymentActivity_MembersInjector implements MembersInjector<CheckoutPaymentActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<CheckoutPaymentPresenter> presenterProvider;

  public CheckoutPaymentActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<CheckoutPaymentPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static counterpart of the constructor, returned as the MembersInjector interface so callers do
   * not depend on this concrete class.
   */
  public static MembersInjector<CheckoutPaymentActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<CheckoutPaymentPresenter> presenterProvider) {
    return new CheckoutPaymentActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutPaymentActivity instance) {
    // Base activity fields are filled before the subclass fields below, using the base class's own
    // static setters.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider rather than calling it, so the base field gets a Lazy
    // that calls get() on first use and reuses that result afterwards; the temp data line below
    // works the same way.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // This is a separate get() on the same provider used by the Lazy above, so the two fields hold
    // the same object only if the provider returns one shared instance.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Static setters write package-visible fields directly, which is why this class must stay in the
   * activity's package; injectMembers reuses them for the subclass fields.
   */
  public static void injectPresenter(CheckoutPaymentActivity instance,
      CheckoutPaymentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(CheckoutPaymentActivity instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
