/*
 * Fills the fields of an already created PIN-check activity from six providers: five fields
 * declared on the base activity and two declared on the activity itself. When injectMembers runs,
 * it calls each provider's get(), except for the base activity's strings and temp-data
 * repositories. Those two are wrapped in lazy holders and resolved on first use. The static create
 * method does the same as the constructor, and the static inject methods let other code set single
 * fields without building this object.
 */
package com.cyvivik.acctmgt.settings.promo.pin;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PromotionalEmailPinCheckActivity_MembersInjector implements MembersInjector<PromotionalEmailPinCheckActivity> {
  /**
   * The providers are stored, not their values, so each injectMembers call asks every provider
   * again and a second activity may receive different objects if a provider is unscoped.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<PromotionalEmailPinCheckPresenter> presenterProvider;

  public PromotionalEmailPinCheckActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PromotionalEmailPinCheckPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromotionalEmailPinCheckActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PromotionalEmailPinCheckPresenter> presenterProvider) {
    return new PromotionalEmailPinCheckActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PromotionalEmailPinCheckActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider so the base field holds a Lazy that calls get() once, on
    // first access, and returns that same object afterwards.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The same strings provider also feeds the activity's own field, this time eagerly; whether
    // this value and the lazy base value are one object depends on how that provider is scoped.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible within this package; the presenter's
   * view is not connected here but through setView.
   */
  public static void injectPresenter(PromotionalEmailPinCheckActivity instance,
      PromotionalEmailPinCheckPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(PromotionalEmailPinCheckActivity instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
