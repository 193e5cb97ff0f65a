/*
 * Fills the fields of an existing PaymentReviewActivity from six providers. injectMembers sets
 * five base-class fields through BaseActivity_MembersInjector, two of them as lazy handles. It
 * then sets the activity's own presenter and stringsRepository fields through the two static
 * setters. Eager fields are fixed at injection time, while the lazy handles resolve on first use.
 */
package com.cyvivik.acctmgt.pay.credit.review;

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
 * Stores providers only, so one injector can serve many activity instances, each getting fresh
 * lookups.
 */
public final class PaymentReviewActivity_MembersInjector implements MembersInjector<PaymentReviewActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<PaymentReviewPresenter> presenterProvider;

  public PaymentReviewActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentReviewPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds an injector around the six providers without resolving any of them.
   */
  public static MembersInjector<PaymentReviewActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PaymentReviewPresenter> presenterProvider) {
    return new PaymentReviewActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentReviewActivity instance) {
    // The analytics and preferences values are resolved eagerly here, unlike the two lazy fields
    // that follow.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy resolves the provider on the first get() and returns that same result
    // afterwards, using double-checked locking across threads. Nothing is resolved at this point.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // The presenter is resolved during injection, so building or fetching a
    // PaymentReviewPresenter, with all of its own dependencies, happens before injectMembers
    // returns.
    injectPresenter(instance, presenterProvider.get());
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be non-final and visible from this package.
   */
  public static void injectPresenter(PaymentReviewActivity instance,
      PaymentReviewPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment rule as injectPresenter; it writes the subclass's own field, not the
   * base-class lazy handle.
   */
  public static void injectStringsRepository(PaymentReviewActivity instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
