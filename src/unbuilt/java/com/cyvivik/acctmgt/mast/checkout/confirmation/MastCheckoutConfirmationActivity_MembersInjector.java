/*
 * Fills the fields of a checkout confirmation activity from Dagger providers. The constructor and
 * the static create method only store six providers, and nothing is fetched until injectMembers
 * runs. That method first sets the fields declared on the base activity through the base
 * injector's static helpers. It then sets the activity's own temp data repository and presenter,
 * so base fields are in place before subclass fields. The two static inject helpers at the end
 * each write one field and can also be called directly on an instance.
 */
package com.cyvivik.acctmgt.mast.checkout.confirmation;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MastCheckoutConfirmationActivity_MembersInjector
    implements MembersInjector<MastCheckoutConfirmationActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<MastCheckoutConfirmationPresenter> presenterProvider;

  public MastCheckoutConfirmationActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<MastCheckoutConfirmationPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Wraps the same six providers in a new injector; it calls no provider, so no dependency is
   * created here.
   */
  public static MembersInjector<MastCheckoutConfirmationActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<MastCheckoutConfirmationPresenter> presenterProvider) {
    return new MastCheckoutConfirmationActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  /**
   * Each call asks the providers again, so injecting two activities performs two rounds of
   * lookups; whether those lookups return shared objects depends on the providers' scope.
   */
  @Override
  public void injectMembers(MastCheckoutConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // Strings and temp data reach the base class as Lazy wrappers from DoubleCheck.lazy: the
    // provider is called on the first get, and that result is reused for later gets on the same
    // wrapper.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, messageNotifierProvider.get());
    // Apart from the lazy base copy, the activity's own tempDataRepository field gets an eager
    // value from the same provider, so that provider is asked at least once during every
    // injection.
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this package; passing null simply
   * stores null.
   */
  public static void injectTempDataRepository(
      MastCheckoutConfirmationActivity instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }

  public static void injectPresenter(
      MastCheckoutConfirmationActivity instance,
      MastCheckoutConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }
}
