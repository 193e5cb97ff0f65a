/*
 * Fills the injectable fields of a TaxChargesDetailActivity from six providers that the
 * constructor and create only store. injectMembers first hands five base-activity dependencies to
 * BaseActivity_MembersInjector and then sets the activity's own presenter field. The strings and
 * temp-data repositories are wrapped in DoubleCheck.lazy, so they are fetched only when first
 * used. The other four values are fetched from their providers during the call.
 */
package com.cyvivik.acctmgt.charges;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TaxChargesDetailActivity_MembersInjector implements MembersInjector<TaxChargesDetailActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<TaxChargesDetailPresenter> presenterProvider;

  public TaxChargesDetailActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<TaxChargesDetailPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<TaxChargesDetailActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<TaxChargesDetailPresenter> presenterProvider) {
    return new TaxChargesDetailActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(TaxChargesDetailActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // Wrapped in DoubleCheck.lazy rather than calling get(). The provider is consulted only when
    // the activity first asks the Lazy for its value, and that instance is then cached for later
    // calls.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // The presenter is set last, after all base fields. Each injectMembers call asks
    // presenterProvider again, so how that provider is scoped decides whether a new presenter
    // results.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight to the package-visible presenter field without any check, so a caller can also
   * use it to set a presenter it built itself.
   */
  public static void injectPresenter(TaxChargesDetailActivity instance,
      TaxChargesDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
