/*
 * Fills the injectable fields of a ChangePlanAmountDueActivity that the platform has already
 * created. injectMembers first passes five providers to the base activity's static helpers, for
 * the tracker, shared preferences, strings, temporary data and message notifications. It then
 * assigns the presenter and the activity's own strings repository field directly. The two static
 * inject methods each set one of those two fields alone, without the null check or the base
 * helpers.
 */
package com.cyvivik.acctmgt.plan.amount;

import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.cyvivik.acctmgt.woopra.WoopraTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePlanAmountDueActivity_MembersInjector implements MembersInjector<ChangePlanAmountDueActivity> {
  private final Provider<WoopraTracker> trackerProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  /**
   * Used twice: once by the base activity's helper and once for the field the activity declares
   * itself.
   */
  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<ChangePlanAmountDuePresenter> presenterProvider;

  public ChangePlanAmountDueActivity_MembersInjector(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ChangePlanAmountDuePresenter> presenterProvider) {
    // These checks run only when assertions are enabled; with them off, a null provider is kept
    // and fails on first use.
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

  public static MembersInjector<ChangePlanAmountDueActivity> create(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ChangePlanAmountDuePresenter> presenterProvider) {
    return new ChangePlanAmountDueActivity_MembersInjector(
        trackerProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ChangePlanAmountDueActivity instance) {
    // Checked explicitly, so a null activity always fails here with this message and never partway
    // through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider);
    BaseActivity_MembersInjector.injectStringsRepository(instance, stringsRepositoryProvider);
    BaseActivity_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider);
    // Direct assignment works because the field is package-private and this class shares its
    // package; get() is called on every injection.
    instance.presenter = presenterProvider.get();
    // The activity's own stringsRepository field is separate from whatever the base helper set, so
    // the provider's get() is called a second time to fill it.
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  /**
   * Sets only the presenter; a null instance throws a NullPointerException on the assignment.
   */
  public static void injectPresenter(ChangePlanAmountDueActivity instance,
      Provider<ChangePlanAmountDuePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectStringsRepository(ChangePlanAmountDueActivity instance,
      Provider<StringsRepository> stringsRepositoryProvider) {
    instance.stringsRepository = stringsRepositoryProvider.get();
  }
}
