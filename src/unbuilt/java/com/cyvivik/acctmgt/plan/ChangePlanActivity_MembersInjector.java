/*
 * Fills the injectable fields of a ChangePlanActivity. It first sets the five fields the activity
 * inherits from the base activity, through the base activity's members injector helpers, and then
 * sets its own presenter and strings repository fields. The providers are kept and asked again on
 * every injectMembers call, so injecting the same activity twice replaces the field values. The
 * static injectPresenter and injectStringsRepository helpers each set one field, with the same
 * effect as the matching step in injectMembers.
 */
package com.cyvivik.acctmgt.plan;

import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.cyvivik.acctmgt.woopra.WoopraTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePlanActivity_MembersInjector
    implements MembersInjector<ChangePlanActivity> {
  private final Provider<WoopraTracker> trackerProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<ChangePlanPresenter> presenterProvider;

  public ChangePlanActivity_MembersInjector(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ChangePlanPresenter> presenterProvider) {
    // Assertions run only when enabled. Without them, a null provider is kept and fails later,
    // when injectMembers calls get() on it.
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

  public static MembersInjector<ChangePlanActivity> create(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ChangePlanPresenter> presenterProvider) {
    return new ChangePlanActivity_MembersInjector(
        trackerProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ChangePlanActivity instance) {
    // A null activity is refused before any field is set, so this path never leaves the object
    // partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first, in the order tracker, shared preferences, strings, temp data,
    // message notifier. The activity's own fields are set only after all five.
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider);
    BaseActivity_MembersInjector.injectStringsRepository(instance, stringsRepositoryProvider);
    BaseActivity_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider);
    instance.presenter = presenterProvider.get();
    // The strings repository provider is asked a second time, for the activity's own field,
    // separately from the base-class call above. Unless the provider hands out a shared instance,
    // the two fields can hold different objects.
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  /**
   * Sets only the presenter field. There is no null check here, so a null activity throws
   * NullPointerException at the assignment, after get() has already run.
   */
  public static void injectPresenter(
      ChangePlanActivity instance, Provider<ChangePlanPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the activity's own strings repository field and calls get() once. The base-class
   * field set through BaseActivity_MembersInjector is left untouched.
   */
  public static void injectStringsRepository(
      ChangePlanActivity instance, Provider<StringsRepository> stringsRepositoryProvider) {
    instance.stringsRepository = stringsRepositoryProvider.get();
  }
}
