/*
 * Fills the injected fields of AddOnFeaturesAmountActivity from Dagger providers. The six
 * providers are captured once at construction. injectMembers then calls get() on each provider,
 * first for the fields set through BaseActivity_MembersInjector and then for the activity's own
 * presenter and stringsRepository. The static inject methods each set one field for callers that
 * need only that one.
 */
package com.cyvivik.acctmgt.feature.add.amount;

import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.cyvivik.acctmgt.woopra.WoopraTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOnFeaturesAmountActivity_MembersInjector implements MembersInjector<AddOnFeaturesAmountActivity> {
  private final Provider<WoopraTracker> trackerProvider;
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
  private final Provider<StringsRepository> stringsRepositoryProvider;
  private final Provider<TempDataRepository> tempDataRepositoryProvider;
  private final Provider<MessageNotifier> messageNotifierProvider;
  private final Provider<AddOnFeaturesAmountPresenter> presenterProvider;

  public AddOnFeaturesAmountActivity_MembersInjector(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AddOnFeaturesAmountPresenter> presenterProvider) {
    // These asserts run only when Java assertions are enabled. Without them a null provider is
    // stored and causes a NullPointerException later, when injectMembers calls get() on it.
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
   * Static factory that matches the constructor and returns the injector as a MembersInjector.
   */
  public static MembersInjector<AddOnFeaturesAmountActivity> create(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AddOnFeaturesAmountPresenter> presenterProvider) {
    return new AddOnFeaturesAmountActivity_MembersInjector(trackerProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddOnFeaturesAmountActivity instance) {
    // A null instance is rejected up front with a message instead of failing at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled first, then the activity's own fields.
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider);
    BaseActivity_MembersInjector.injectStringsRepository(instance, stringsRepositoryProvider);
    BaseActivity_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider);
    // stringsRepositoryProvider.get() runs twice per injection, once for the base class and once
    // for this field. Whether both receive the same object depends on how the provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  /**
   * Sets only the presenter, with no null check on the instance or the provider.
   */
  public static void injectPresenter(AddOnFeaturesAmountActivity instance, Provider<AddOnFeaturesAmountPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectStringsRepository(AddOnFeaturesAmountActivity instance, Provider<StringsRepository> stringsRepositoryProvider) {
    instance.stringsRepository = stringsRepositoryProvider.get();
  }
}
