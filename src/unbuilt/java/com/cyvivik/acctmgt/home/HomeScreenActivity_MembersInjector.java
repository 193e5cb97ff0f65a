/*
 * Fills the injectable fields of a HomeScreenActivity from six Dagger providers. injectMembers
 * first sets the inherited fields through BaseActivity_MembersInjector, then the activity's
 * presenter. It then sets three fields declared on HomeScreenActivity itself, which take the same
 * repository types the base class receives. The strings and temp-data repositories therefore reach
 * the activity twice: as Lazy wrappers in the base fields and as directly fetched objects in the
 * activity's own fields.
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

public final class HomeScreenActivity_MembersInjector
    implements MembersInjector<HomeScreenActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  /**
   * Supplies only the presenter field, while the other five providers feed both the base-class
   * fields and the activity-level fields.
   */
  private final Provider<HomeScreenPresenter> presenterProvider;

  public HomeScreenActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<HomeScreenPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static counterpart of the constructor, returning the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<HomeScreenActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<HomeScreenPresenter> presenterProvider) {
    return new HomeScreenActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeScreenActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // The Lazy wrapper asks stringsRepositoryProvider for its own object on first use, separately
    // from the get() further down. The base field and the activity field therefore hold the same
    // repository only if the provider returns one shared instance, and the same holds for the
    // temp-data repository.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // These three assignments come after the base-class setters and fill the fields on
    // HomeScreenActivity itself. sharedPreferencesRepositoryProvider.get() is called a second time
    // here, once for each field it feeds.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
  }

  /**
   * Each static setter assigns a field directly, so these fields must remain non-private and
   * reachable from this package. Renaming a field on the activity means changing its setter here
   * too.
   */
  public static void injectPresenter(HomeScreenActivity instance, HomeScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(HomeScreenActivity instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }

  public static void injectTempDataRepository(HomeScreenActivity instance,
      TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }

  public static void injectSharedPreferencesRepository(HomeScreenActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
