/*
 * Fills the injected members of a ManageFeaturesActivity from six Providers. The five shared
 * base-class members (tracker, preferences, strings, temporary data and message notifier) are set
 * through BaseActivity_MembersInjector's static helpers. The activity's own presenter field is
 * then assigned directly, which works because that field is package-private in the same package.
 * create is a static shorthand for the constructor, and injectPresenter sets only the presenter.
 */
package com.cyvivik.acctmgt.feature;

import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.cyvivik.acctmgt.woopra.WoopraTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageFeaturesActivity_MembersInjector implements MembersInjector<ManageFeaturesActivity> {
  private final Provider<WoopraTracker> trackerProvider;
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
  private final Provider<StringsRepository> stringsRepositoryProvider;
  private final Provider<TempDataRepository> tempDataRepositoryProvider;
  private final Provider<MessageNotifier> messageNotifierProvider;
  private final Provider<ManageFeaturesPresenter> presenterProvider;

  public ManageFeaturesActivity_MembersInjector(Provider<WoopraTracker> trackerProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<MessageNotifier> messageNotifierProvider, Provider<ManageFeaturesPresenter> presenterProvider) {
    // The assert checks run only when assertions are enabled. Otherwise a null provider is stored
    // and fails later, on its first get().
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

  public static MembersInjector<ManageFeaturesActivity> create(Provider<WoopraTracker> trackerProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<MessageNotifier> messageNotifierProvider, Provider<ManageFeaturesPresenter> presenterProvider) {  
      return new ManageFeaturesActivity_MembersInjector(trackerProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ManageFeaturesActivity instance) {  
    // A null activity fails at once with a NullPointerException, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are set first, then the presenter. Each provider is asked once per injection,
    // so whether instances are shared across activities depends on how each provider was bound.
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider);
    BaseActivity_MembersInjector.injectStringsRepository(instance, stringsRepositoryProvider);
    BaseActivity_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and has no null check, so a null instance throws when its field is
   * assigned.
   */
  public static void injectPresenter(ManageFeaturesActivity instance, Provider<ManageFeaturesPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
