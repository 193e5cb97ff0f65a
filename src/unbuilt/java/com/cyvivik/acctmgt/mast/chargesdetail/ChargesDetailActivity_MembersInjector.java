/*
 * Fills the dependency fields of a ChargesDetailActivity through Dagger. The six providers are
 * held from construction, and injectMembers reads them to set the five fields shared with
 * BaseActivity and then the activity's own presenter. Firebase analytics, shared preferences, the
 * message notifier and the presenter are fetched at once. The strings and temp-data repositories
 * are handed over as lazy wrappers that call their providers only when first read. The static
 * injectPresenter sets just the presenter field.
 */
package com.cyvivik.acctmgt.mast.chargesdetail;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ChargesDetailActivity_MembersInjector implements MembersInjector<ChargesDetailActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<ChargesDetailPresenter> presenterProvider;

  public ChargesDetailActivity_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<MessageNotifier> messageNotifierProvider, Provider<ChargesDetailPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only forwards the providers to the constructor, so each call gives a separate injector over
   * the same providers.
   */
  public static MembersInjector<ChargesDetailActivity> create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<MessageNotifier> messageNotifierProvider, Provider<ChargesDetailPresenter> presenterProvider) {  
      return new ChargesDetailActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  /**
   * Works on an activity that already exists, and sets the base activity fields before the
   * presenter field.
   */
  @Override
  public void injectMembers(ChargesDetailActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider so the repository is obtained on the first get() of the
    // Lazy and that same value is returned afterwards, with locking so concurrent first reads make
    // only one provider call.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    // Assigned directly, so the presenter field must stay visible to this package or this line
    // stops compiling.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ChargesDetailActivity instance, ChargesDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
