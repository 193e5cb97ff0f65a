/*
 * Injects the dependencies of AutoPayTurnOnConfirmActivity from Dagger providers. The static
 * create method builds an injector from six providers. injectMembers then sets the fields that the
 * base activity declares, through BaseActivity_MembersInjector, and after them the activity's own
 * presenter and strings repository. The base-class strings and temp-data repositories are passed
 * as lazy wrappers. Every other dependency is fetched from its provider during the injectMembers
 * call itself.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOn.confirm;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AutoPayTurnOnConfirmActivity_MembersInjector
    implements MembersInjector<AutoPayTurnOnConfirmActivity> {
  /**
   * Each provider is kept for the life of the injector and queried again on every injectMembers
   * call, so one injector can fill any number of activity instances.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<AutoPayTurnOnConfirmPresenter> presenterProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public AutoPayTurnOnConfirmActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AutoPayTurnOnConfirmPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that does the same as calling the constructor with the same six providers.
   */
  public static MembersInjector<AutoPayTurnOnConfirmActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AutoPayTurnOnConfirmPresenter> presenterProvider) {
    return new AutoPayTurnOnConfirmActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(
      AutoPayTurnOnConfirmActivity instance) {
    // Base-class fields are set before the subclass's own fields. Within the base class, analytics
    // and shared preferences are fetched eagerly here.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider, so the base activity's repository is resolved on its
    // first Lazy.get call and cached after that, not at injection time.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The strings repository provider is queried a second time, eagerly, for the activity's own
    // field. Whether this object is the same as the one behind the base-class Lazy depends on how
    // the provider is scoped.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Writes the activity's presenter field directly, which requires that field to be non-private
   * and in this package.
   */
  public static void injectPresenter(
      AutoPayTurnOnConfirmActivity instance,
      AutoPayTurnOnConfirmPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(
      AutoPayTurnOnConfirmActivity instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
