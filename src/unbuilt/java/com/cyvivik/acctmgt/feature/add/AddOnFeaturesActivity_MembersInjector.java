/*
 * Dagger member injector for the add-on features activity. It holds one Provider per injected
 * field. The base-class fields are filled through the base activity's injector, then the two
 * fields this activity declares. create and the constructor only store the providers, and each
 * injectMembers call pulls fresh values from them.
 */
package com.cyvivik.acctmgt.feature.add;

import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.cyvivik.acctmgt.woopra.WoopraTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOnFeaturesActivity_MembersInjector implements MembersInjector<AddOnFeaturesActivity> {
  private final Provider<WoopraTracker> trackerProvider;
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
  private final Provider<StringsRepository> stringsRepositoryProvider;
  private final Provider<TempDataRepository> tempDataRepositoryProvider;
  private final Provider<MessageNotifier> messageNotifierProvider;
  private final Provider<AddOnFeaturesPresenter> presenterProvider;

  /**
   * The assert checks run only when Java assertions are enabled; otherwise null providers are
   * stored without complaint.
   */
  public AddOnFeaturesActivity_MembersInjector(Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AddOnFeaturesPresenter> presenterProvider) {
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
   * Static factory that only forwards its six providers to the constructor.
   */
  public static MembersInjector<AddOnFeaturesActivity> create(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AddOnFeaturesPresenter> presenterProvider) {
    return new AddOnFeaturesActivity_MembersInjector(
        trackerProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(AddOnFeaturesActivity instance) {
    // Fails fast with a message instead of a later NullPointerException inside a setter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first, in this order, before the activity's own presenter
    // and strings repository.
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider);
    BaseActivity_MembersInjector.injectStringsRepository(instance, stringsRepositoryProvider);
    BaseActivity_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider);
    instance.presenter = presenterProvider.get();
    // The strings provider is asked a second time here for the activity's own field. Whether this
    // gives the same instance as the base-class field depends on how the provider is scoped.
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  /**
   * Sets only the presenter field, without touching the base-class fields.
   */
  public static void injectPresenter(
      AddOnFeaturesActivity instance, Provider<AddOnFeaturesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same as injectPresenter but for the strings repository field only.
   */
  public static void injectStringsRepository(
      AddOnFeaturesActivity instance, Provider<StringsRepository> stringsRepositoryProvider) {
    instance.stringsRepository = stringsRepositoryProvider.get();
  }
}
