/*
 * Injects a MastManageFeatureActivity's dependencies. Five of them are fields inherited from its
 * base activity, and two belong to the activity itself: the presenter and a temp data repository.
 * injectMembers sets the base fields first through BaseActivity_MembersInjector, then the
 * activity's own fields through the static setters at the bottom, which can also be called on
 * their own. The strings and temp data repositories reach the base as Dagger Lazy wrappers, which
 * resolve on first use. Every other dependency is fetched at once.
 */
package com.cyvivik.acctmgt.mast.managefeatures;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MastManageFeatureActivity_MembersInjector implements MembersInjector<MastManageFeatureActivity> {
  /**
   * The six providers are supplied by the caller through create or the constructor, in this exact
   * order.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<MastManageFeaturePresenter> mPresenterProvider;

  public MastManageFeatureActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<MastManageFeaturePresenter> mPresenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MastManageFeatureActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<MastManageFeaturePresenter> mPresenterProvider) {
    return new MastManageFeatureActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MastManageFeatureActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider, so the base field is only resolved on its first get()
    // and that result is then cached inside the Lazy.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // tempDataRepositoryProvider feeds two fields: lazily the base one above, and eagerly the
    // activity's own one here. Unless the provider is scoped, the two fields can end up holding
    // different instances.
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private. No null check is made, so a null
   * presenter is stored as given.
   */
  public static void injectMPresenter(MastManageFeatureActivity instance,
      MastManageFeaturePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectTempDataRepository(MastManageFeatureActivity instance,
      TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
