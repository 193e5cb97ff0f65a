/*
 * Fills the injected fields of DynamicTourActivity from six providers. injectMembers first sets
 * the five fields declared for the base fragment activity through that class's injector, then the
 * presenter, then sharedPreferencesRepository as seen from DynamicTourActivity. create and the
 * constructor take the same providers in the same order. No provider is read at construction; each
 * get() call happens inside injectMembers.
 */
package com.cyvivik.acctmgt.tour;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseFragmentActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicTourActivity_MembersInjector implements MembersInjector<DynamicTourActivity> {
  /**
   * Providers are stored instead of values so that every injectMembers call asks them again;
   * whether that returns a fresh or a shared instance depends on the provider's scope.
   */
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<DynamicTourPresenter> presenterProvider;

  public DynamicTourActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DynamicTourPresenter> presenterProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equal to calling the constructor; arguments must follow the constructor's
   * parameter order.
   */
  public static MembersInjector<DynamicTourActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DynamicTourPresenter> presenterProvider) {
    return new DynamicTourActivity_MembersInjector(
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        firebaseAnalyticsProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(DynamicTourActivity instance) {
    // Base-class fields are set before the subclass's own, following Dagger's
    // superclass-to-subclass field injection order.
    BaseFragmentActivity_MembersInjector.injectSharedPreferencesRepository(instance,
        sharedPreferencesRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectStringsRepository(instance, stringsRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    BaseFragmentActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Sets sharedPreferencesRepository through the DynamicTourActivity type, reading the provider
    // a second time after the base-class injection above.
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Writes instance.presenter directly, so the field must stay non-private and visible from this
   * package.
   */
  public static void injectPresenter(DynamicTourActivity instance,
      DynamicTourPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPreferencesRepository(DynamicTourActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
