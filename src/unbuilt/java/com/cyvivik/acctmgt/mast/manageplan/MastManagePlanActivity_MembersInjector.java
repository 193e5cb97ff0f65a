/*
 * Injects the fields of a MastManagePlanActivity: five BaseActivity fields through the base-class
 * injector, then the activity's presenter and its own string and temp-data repositories. The
 * base-class string and temp-data repositories are handed over as Dagger Lazy wrappers, while the
 * activity-level ones are fetched eagerly, so the same two providers feed both levels. The
 * presenter comes from one mPresenterProvider.get() call per injection.
 */
package com.cyvivik.acctmgt.mast.manageplan;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MastManagePlanActivity_MembersInjector
    implements MembersInjector<MastManagePlanActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<MastManagePlanPresenter> mPresenterProvider;

  /**
   * Stores the six providers; no dependency is resolved until injectMembers runs.
   */
  public MastManagePlanActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<MastManagePlanPresenter> mPresenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MastManagePlanActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<MastManagePlanPresenter> mPresenterProvider) {
    return new MastManagePlanActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        mPresenterProvider);
  }

  /**
   * Base-class injection runs before the activity's own fields are written, and within it
   * Firebase, preferences and the message notifier are fetched eagerly.
   */
  @Override
  public void injectMembers(MastManagePlanActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy defers the provider's get() until the first Lazy.get(), then returns that
    // same object on later calls, with locking for thread safety.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // This is a separate eager get(); unless the binding is scoped, it need not be the object that
    // the base-class Lazy later yields.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
  }

  /**
   * Public and static so the presenter can be set without a full injection; it overwrites any
   * presenter already assigned.
   */
  public static void injectMPresenter(
      MastManagePlanActivity instance, MastManagePlanPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectStringsRepository(
      MastManagePlanActivity instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }

  public static void injectTempDataRepository(
      MastManagePlanActivity instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }
}
