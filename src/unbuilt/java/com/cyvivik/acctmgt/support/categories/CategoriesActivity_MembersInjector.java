/*
 * Fills the dependency fields of a CategoriesActivity from six Dagger providers. injectMembers
 * first sets the fields of the base and support base activities through their own injectors. It
 * then sets the three fields that CategoriesActivity declares itself through the static inject
 * methods below. The strings and temp data repositories reach the activity in more than one form:
 * a Lazy wrapper for the base activity and plain instances for the support base and the activity
 * itself, each taken by a separate get() call.
 */
package com.cyvivik.acctmgt.support.categories;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.support.SupportBaseActivity_MembersInjector;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CategoriesActivity_MembersInjector implements MembersInjector<CategoriesActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<CategoriesPresenter> presenterProvider;

  public CategoriesActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<CategoriesPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static creation method that takes the providers in the same order as the constructor and
   * returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<CategoriesActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<CategoriesPresenter> presenterProvider) {
    return new CategoriesActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CategoriesActivity instance) {
    // Superclass fields are set before subclass fields, so every inherited field is already filled
    // when the activity's own fields are assigned at the end.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy does not call get() on the provider now. The first call to the Lazy's get()
    // obtains the value, and later calls return that same value.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // The temp data repository is requested three times in this method: as a Lazy above, here, and
    // for the activity's own field. Whether these are one object depends on the provider's scope,
    // not on this class.
    SupportBaseActivity_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    SupportBaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectStringsRepository(instance, stringsRepositoryProvider.get());
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be visible to this class, which shares its
   * package. The static form lets the assignment run without an injector instance.
   */
  public static void injectPresenter(CategoriesActivity instance, CategoriesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(CategoriesActivity instance,
      StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }

  public static void injectTempDataRepository(CategoriesActivity instance,
      TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
