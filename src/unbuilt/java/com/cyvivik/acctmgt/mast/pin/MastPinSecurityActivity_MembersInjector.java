/*
 * Fills the injectable fields of a MastPinSecurityActivity from six stored providers. The
 * constructor or create stores the providers. injectMembers then hands five values to the static
 * setters of BasePresenter's activity counterpart, BaseActivity_MembersInjector, and afterwards
 * sets the activity's own presenter and stringsRepository fields. The strings and temp-data
 * repositories reach the base as DoubleCheck.lazy wrappers, so they are resolved only on first
 * use; the other values are fetched at once. The two static inject methods set the activity's own
 * fields from values a caller already holds, without any provider.
 */
package com.cyvivik.acctmgt.mast.pin;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MastPinSecurityActivity_MembersInjector implements MembersInjector<MastPinSecurityActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<MastPinSecurityPresenter> presenterProvider;

  /**
   * Only stores the providers; no provider is asked for a value until injectMembers runs.
   */
  public MastPinSecurityActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<MastPinSecurityPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MastPinSecurityActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<MastPinSecurityPresenter> presenterProvider) {
    return new MastPinSecurityActivity_MembersInjector(firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider,
        messageNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MastPinSecurityActivity instance) {
    // Base-class fields are set before the activity's own two fields, so any base setter runs on
    // an instance whose presenter is still unset.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance,
      firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
      instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy calls the provider's get at most once, on the first use of the wrapper, and
    // returns that same instance on later uses.
    BaseActivity_MembersInjector.injectStringsRepository(instance,
      DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance,
      DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance,
      messageNotifierProvider.get());
    instance.presenter = presenterProvider.get();
    // This is a separate get on the same provider the lazy wrapper uses. The activity's own field
    // and the base's lazy value are therefore the same object only if that provider returns one
    // shared instance.
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  /**
   * Sets the presenter field directly. Nothing here calls setView on it, so wiring the view stays
   * with the activity.
   */
  public static void injectPresenter(MastPinSecurityActivity instance,
      MastPinSecurityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(MastPinSecurityActivity instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
