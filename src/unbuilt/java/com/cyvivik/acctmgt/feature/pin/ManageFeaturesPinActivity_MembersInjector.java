/*
 * Dagger members injector that fills the activity's @Inject fields from six providers.
 * injectMembers first fills the fields declared on BaseActivity through static helpers on
 * BaseActivity_MembersInjector. It then sets this activity's own presenter and stringsRepository.
 * The static injectPresenter and injectStringsRepository helpers each set a single field from a
 * given provider.
 */
package com.cyvivik.acctmgt.feature.pin;

import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.cyvivik.acctmgt.woopra.WoopraTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageFeaturesPinActivity_MembersInjector implements MembersInjector<ManageFeaturesPinActivity> {
  /**
   * Each provider is final and set once in the constructor, and its get() is called again on every
   * injectMembers call.
   */
  private final Provider<WoopraTracker> trackerProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<ManageFeaturesPinPresenter> presenterProvider;

  public ManageFeaturesPinActivity_MembersInjector(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ManageFeaturesPinPresenter> presenterProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException at get().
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
   * Static shortcut for the constructor, taking the providers in the same order and adding no
   * checks of its own.
   */
  public static MembersInjector<ManageFeaturesPinActivity> create(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ManageFeaturesPinPresenter> presenterProvider) {
    return new ManageFeaturesPinActivity_MembersInjector(
        trackerProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ManageFeaturesPinActivity instance) {
    // Fails fast on a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, so the inherited tracker, repositories and notifier are
    // in place before the activity's own fields are set.
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider);
    BaseActivity_MembersInjector.injectStringsRepository(instance, stringsRepositoryProvider);
    BaseActivity_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider);
    instance.presenter = presenterProvider.get();
    // stringsRepositoryProvider is read a second time for the subclass's own field, apart from the
    // inherited one set above; whether both get the same object depends on the provider.
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  /**
   * Sets only presenter, with one get() on the provider, and leaves every other field untouched.
   */
  public static void injectPresenter(
      ManageFeaturesPinActivity instance, Provider<ManageFeaturesPinPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectStringsRepository(
      ManageFeaturesPinActivity instance, Provider<StringsRepository> stringsRepositoryProvider) {
    instance.stringsRepository = stringsRepositoryProvider.get();
  }
}
