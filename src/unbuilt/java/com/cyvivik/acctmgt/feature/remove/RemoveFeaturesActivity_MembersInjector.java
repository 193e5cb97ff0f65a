/*
 * Fills the @Inject fields of a RemoveFeaturesActivity with Dagger providers. It implements
 * MembersInjector, so the activity's injection call can hand the instance over for its fields to
 * be set. The five dependencies the base activity declares are set through
 * BaseActivity_MembersInjector helpers. The presenter and the string repository are then assigned
 * directly to this activity's own fields. Each field gets whatever its provider returns from get()
 * at injection time.
 */
package com.cyvivik.acctmgt.feature.remove;

import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.cyvivik.acctmgt.woopra.WoopraTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveFeaturesActivity_MembersInjector implements MembersInjector<RemoveFeaturesActivity> {
  private final Provider<WoopraTracker> trackerProvider;
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
  private final Provider<StringsRepository> stringsRepositoryProvider;
  private final Provider<TempDataRepository> tempDataRepositoryProvider;
  private final Provider<MessageNotifier> messageNotifierProvider;
  private final Provider<RemoveFeaturesPresenter> presenterProvider;

  public RemoveFeaturesActivity_MembersInjector(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<RemoveFeaturesPresenter> presenterProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails later, at injection.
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
   * A static factory that does nothing beyond calling the constructor with the same six providers.
   */
  public static MembersInjector<RemoveFeaturesActivity> create(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<RemoveFeaturesPresenter> presenterProvider) {
    return new RemoveFeaturesActivity_MembersInjector(
        trackerProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(RemoveFeaturesActivity instance) {
    // A null activity is rejected at once, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider);
    BaseActivity_MembersInjector.injectStringsRepository(instance, stringsRepositoryProvider);
    BaseActivity_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider);
    instance.presenter = presenterProvider.get();
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  /**
   * Sets only the presenter field, for callers that inject fields one at a time.
   */
  public static void injectPresenter(
      RemoveFeaturesActivity instance, Provider<RemoveFeaturesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectStringsRepository(
      RemoveFeaturesActivity instance, Provider<StringsRepository> stringsRepositoryProvider) {
    instance.stringsRepository = stringsRepositoryProvider.get();
  }
}
