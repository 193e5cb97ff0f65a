/*
 * Fills the injectable fields of a HomeActivityNew with values from six Dagger providers held
 * since construction. injectMembers first passes five values to the static setters of
 * BaseActivity_MembersInjector, which cover the fields the activity inherits. It then assigns the
 * activity's own presenter through injectHomeScreenPresenter. Two of the inherited values are
 * passed as Lazy wrappers, so their providers are not asked for an object until the activity first
 * reads them.
 */
package com.cyvivik.acctmgt.home;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class HomeActivityNew_MembersInjector
    implements MembersInjector<HomeActivityNew> {
  /**
   * Each provider is stored untouched and is queried only inside injectMembers, so building this
   * injector creates none of the dependencies.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<HomeScreenPresenter> homeScreenPresenterProvider;

  public HomeActivityNew_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<HomeScreenPresenter> homeScreenPresenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.homeScreenPresenterProvider = homeScreenPresenterProvider;
  }

  /**
   * Static equivalent of the constructor that returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<HomeActivityNew> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<HomeScreenPresenter> homeScreenPresenterProvider) {
    return new HomeActivityNew_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, homeScreenPresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivityNew instance) {
    // Base-class fields are set first and the subclass field last. Each plain get() runs once per
    // injectMembers call, so which objects arrive depends on how each provider is scoped.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy defers the provider call until the first Lazy.get() and then caches that
    // result, so repeated reads inside the activity return one object.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectHomeScreenPresenter(instance, homeScreenPresenterProvider.get());
  }

  /**
   * Writes the field directly, so homeScreenPresenter must stay non-private and visible from this
   * package. Being static, it can be called without an injector instance.
   */
  public static void injectHomeScreenPresenter(HomeActivityNew instance,
      HomeScreenPresenter homeScreenPresenter) {
    instance.homeScreenPresenter = homeScreenPresenter;
  }
}
