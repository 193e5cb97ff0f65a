/*
 * Injects the members of an AutoPayPinCheckActivity that already exists. First come the five
 * fields its base activity declares, set through BaseActivity_MembersInjector, and then the
 * activity's own presenter and stringsRepository fields. Six providers are stored at construction
 * and read only inside injectMembers. Every base member is assigned before either subclass field.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOn.pin;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AutoPayPinCheckActivity_MembersInjector implements MembersInjector<AutoPayPinCheckActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<AutoPayPinCheckPresenter> presenterProvider;

  public AutoPayPinCheckActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AutoPayPinCheckPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AutoPayPinCheckActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AutoPayPinCheckPresenter> presenterProvider) {
    return new AutoPayPinCheckActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(AutoPayPinCheckActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // StringsRepository and TempDataRepository reach the base class wrapped by DoubleCheck.lazy,
    // so their providers are not called at this point. The first get on each Lazy calls the
    // provider, and later gets return that same cached value.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The same stringsRepositoryProvider is read again here, eagerly, for the activity's own
    // field. The Lazy in the base class and this field hold one object only if the binding returns
    // the same instance each time; with an unscoped binding they can differ.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be visible from this package. injectMembers
   * calls this after all base members are set, and it can also be called on its own with a
   * presenter built by hand.
   */
  public static void injectPresenter(AutoPayPinCheckActivity instance,
      AutoPayPinCheckPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(AutoPayPinCheckActivity instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
