/*
 * Fills the injected fields of a RewardsActivity from six Dagger providers. injectMembers first
 * sets the five fields declared on BaseActivity through the static helpers of
 * BaseActivity_MembersInjector, then sets the activity's own presenter and stringsRepository.
 * stringsRepositoryProvider feeds both the base field and the subclass field and calls get() once
 * for each. Whether both fields hold the same object therefore depends on that provider's scope.
 */
package com.cyvivik.acctmgt.rewards;

import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.cyvivik.acctmgt.woopra.WoopraTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsActivity_MembersInjector implements MembersInjector<RewardsActivity> {
  private final Provider<WoopraTracker> trackerProvider;
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
  private final Provider<StringsRepository> stringsRepositoryProvider;
  private final Provider<TempDataRepository> tempDataRepositoryProvider;
  private final Provider<MessageNotifier> messageNotifierProvider;
  private final Provider<RewardsPresenter> presenterProvider;

  public RewardsActivity_MembersInjector(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<RewardsPresenter> presenterProvider) {
    // assert checks run only when assertions are enabled in the JVM. With them off, a null
    // provider is stored and fails at its first get().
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
   * Static form of the constructor, taking the six providers in the same order.
   */
  public static MembersInjector<RewardsActivity> create(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<RewardsPresenter> presenterProvider) {
    return new RewardsActivity_MembersInjector(
        trackerProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(RewardsActivity instance) {
    // A null activity is rejected up front with NullPointerException, before any field has been
    // set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider);
    BaseActivity_MembersInjector.injectStringsRepository(instance, stringsRepositoryProvider);
    BaseActivity_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider);
    // get() is called at injection time, so the activity receives whatever instance the provider
    // returns then, fresh or shared depending on its scope.
    instance.presenter = presenterProvider.get();
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  /**
   * Sets only the presenter field, without the base-class fields that injectMembers also fills.
   */
  public static void injectPresenter(
      RewardsActivity instance, Provider<RewardsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectStringsRepository(
      RewardsActivity instance, Provider<StringsRepository> stringsRepositoryProvider) {
    instance.stringsRepository = stringsRepositoryProvider.get();
  }
}
