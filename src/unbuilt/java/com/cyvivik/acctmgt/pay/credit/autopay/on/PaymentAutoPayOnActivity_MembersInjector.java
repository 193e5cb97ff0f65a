/*
 * Fills the dependencies of a PaymentAutoPayOnActivity after the activity object already exists.
 * create stores six Providers, and injectMembers draws from them. It sets the BaseActivity fields
 * first, through BaseActivity_MembersInjector, and then the activity's own presenter and
 * stringsRepository fields. The two static inject methods each set one of those own fields from a
 * value the caller already holds.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.on;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PaymentAutoPayOnActivity_MembersInjector implements MembersInjector<PaymentAutoPayOnActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  /**
   * Feeds only the activity's own presenter field. The other five feed BaseActivity fields, and
   * stringsRepositoryProvider also feeds the activity's own stringsRepository.
   */
  private final Provider<PaymentAutoPayOnPresenter> presenterProvider;

  public PaymentAutoPayOnActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentAutoPayOnPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. It only keeps the providers and
   * resolves nothing until injectMembers runs.
   */
  public static MembersInjector<PaymentAutoPayOnActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentAutoPayOnPresenter> presenterProvider) {
    return new PaymentAutoPayOnActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(PaymentAutoPayOnActivity instance) {
    // Base-class fields go in before the subclass fields. Nothing is read back from the activity
    // in between, so the order only matters to code that watches the fields being set.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // The strings and temp-data repositories reach the base class as Dagger Lazy wrappers from
    // DoubleCheck.lazy. Their providers are not asked until the activity first calls get on a
    // wrapper, and then only once per wrapper.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, messageNotifierProvider.get());
    instance.presenter = presenterProvider.get();
    // stringsRepositoryProvider is used twice, by the lazy wrapper above and by this eager get.
    // The subclass field is filled now, while the base-class one waits for first use.
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  /**
   * Sets only the presenter field and leaves every base-class field as it was, for a caller that
   * already holds a presenter rather than a Provider.
   */
  public static void injectPresenter(
      PaymentAutoPayOnActivity instance, PaymentAutoPayOnPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(
      PaymentAutoPayOnActivity instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
