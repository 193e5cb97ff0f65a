/*
 * Supplies a BillingDetailsActivity with its dependencies after the activity exists. injectMembers
 * sets five BaseActivity members through BaseActivity_MembersInjector, then the activity's own
 * presenter field through injectPresenter. The analytics, shared preferences and message notifier
 * values are resolved at once. The strings and temp data repositories are wrapped with
 * DoubleCheck.lazy, so they are resolved only when first read.
 */
package com.cyvivik.acctmgt.billing.details;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BillingDetailsActivity_MembersInjector
    implements MembersInjector<BillingDetailsActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  /**
   * Resolved once per injectMembers call; whether two activities share a presenter depends on how
   * BillingDetailsPresenter is bound.
   */
  private final Provider<BillingDetailsPresenter> presenterProvider;

  /**
   * Stores the six providers without calling any of them.
   */
  public BillingDetailsActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<BillingDetailsPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillingDetailsActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<BillingDetailsPresenter> presenterProvider) {
    return new BillingDetailsActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(BillingDetailsActivity instance) {
    // Called eagerly, so building FirebaseAnalytics, or failing to, happens during injection
    // itself.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls the provider on its first get() and
    // returns that same value on later calls. A repository that is never read is therefore never
    // created.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, messageNotifierProvider.get());
    // The presenter is set last, after all base members, so a failure in any base provider leaves
    // the presenter field unset.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can set the presenter without an injector instance. It writes the field
   * directly, so presenter must stay visible to this package and must not be made private.
   */
  public static void injectPresenter(
      BillingDetailsActivity instance, BillingDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
