/*
 * Fills the injected fields of AddOnMonthlyFeatureActivity from six providers given at
 * construction. injectMembers first sets the inherited fields through
 * BaseActivity_MembersInjector, then the activity's own presenter and stringsRepository.
 */
package com.cyvivik.acctmgt.feature.add.monthly;

import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.cyvivik.acctmgt.woopra.WoopraTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOnMonthlyFeatureActivity_MembersInjector
    implements MembersInjector<AddOnMonthlyFeatureActivity> {
  /**
   * Each provider is stored as given. A value is requested from it only when injectMembers or a
   * static inject method runs.
   */
  private final Provider<WoopraTracker> trackerProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<AddOnMonthlyFeaturePresenter> presenterProvider;

  public AddOnMonthlyFeatureActivity_MembersInjector(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AddOnMonthlyFeaturePresenter> presenterProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider is accepted here
    // and fails later with a NullPointerException on get().
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert sharedPreferencesRepositoryProvider != null;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    assert stringsRepositoryProvider != null;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    assert tempDataRepositoryProvider != null;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    assert messageNotifierProvider != null;
    this.messageNotifierProvider = messageNotifierProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the same six providers in the same order as the constructor and returns a new injector.
   */
  public static MembersInjector<AddOnMonthlyFeatureActivity> create(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AddOnMonthlyFeaturePresenter> presenterProvider) {
    return new AddOnMonthlyFeatureActivity_MembersInjector(
        trackerProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(AddOnMonthlyFeatureActivity instance) {
    // A null activity is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider);
    // The string provider feeds both the inherited field and the activity's own stringsRepository
    // below, through two separate get() calls.
    BaseActivity_MembersInjector.injectStringsRepository(instance, stringsRepositoryProvider);
    BaseActivity_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider);
    // The activity's own fields are set only after all inherited fields.
    instance.presenter = presenterProvider.get();
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  /**
   * Each helper sets a single field from its provider and leaves the others alone; injectMembers
   * does not call these helpers.
   */
  public static void injectPresenter(
      AddOnMonthlyFeatureActivity instance,
      Provider<AddOnMonthlyFeaturePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectStringsRepository(
      AddOnMonthlyFeatureActivity instance, Provider<StringsRepository> stringsRepositoryProvider) {
    instance.stringsRepository = stringsRepositoryProvider.get();
  }
}
