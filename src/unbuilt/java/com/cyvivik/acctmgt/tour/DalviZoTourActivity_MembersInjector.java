/*
 * Fills the injectable fields of a DalviZoTourActivity from six Dagger providers held since
 * construction. injectMembers first sets the five fields inherited from the base activity through
 * BaseFragmentActivity_MembersInjector's static setters, then the presenter, then the activity's
 * own sharedPreferencesRepository through the static setter below. Each injectMembers call asks
 * every provider again, and asks the shared-preferences provider twice, so whether fields share
 * one instance depends on what each provider returns. The static setters let other code set a
 * single field without building an injector.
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

/**
 * Providers are stored unread; nothing is fetched until injectMembers runs, so a failing provider
 * only fails at injection time.
 */
public final class DalviZoTourActivity_MembersInjector implements MembersInjector<DalviZoTourActivity> {
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<DalviZoTourPresenter> presenterProvider;

  public DalviZoTourActivity_MembersInjector(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DalviZoTourPresenter> presenterProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DalviZoTourActivity> create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<DalviZoTourPresenter> presenterProvider) {
    return new DalviZoTourActivity_MembersInjector(
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        firebaseAnalyticsProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(DalviZoTourActivity instance) {
    // Base-class fields are set before this class's own two; the base setters are static and take
    // the instance, so no base injector object is needed.
    BaseFragmentActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectStringsRepository(instance, stringsRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    BaseFragmentActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // sharedPreferencesRepositoryProvider is asked a second time here, so this field and the one
    // given to the base-class setter hold the same object only if the provider returns the same
    // one on each call.
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which needs presenter to be non-private and visible from this
   * package; a null argument is simply stored.
   */
  public static void injectPresenter(DalviZoTourActivity instance, DalviZoTourPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct write as injectPresenter, for the activity's own sharedPreferencesRepository
   * field.
   */
  public static void injectSharedPreferencesRepository(DalviZoTourActivity instance, SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
