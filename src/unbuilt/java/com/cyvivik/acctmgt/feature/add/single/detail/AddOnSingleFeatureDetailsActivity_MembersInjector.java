/*
 * Supplies the field-injected dependencies of AddOnSingleFeatureDetailsActivity. injectMembers
 * first sets the five base-activity fields through BaseActivity_MembersInjector's static helpers,
 * then assigns the activity's own presenter field. The static injectPresenter sets only that last
 * field. Since presenter is package-private on the activity, this class must stay in the same
 * package.
 */
package com.cyvivik.acctmgt.feature.add.single.detail;

import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.cyvivik.acctmgt.woopra.WoopraTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOnSingleFeatureDetailsActivity_MembersInjector
    implements MembersInjector<AddOnSingleFeatureDetailsActivity> {
  /**
   * Each field holds a provider, not an instance; presenterProvider is queried only when presenter
   * is assigned.
   */
  private final Provider<WoopraTracker> trackerProvider;
  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
  private final Provider<StringsRepository> stringsRepositoryProvider;
  private final Provider<TempDataRepository> tempDataRepositoryProvider;
  private final Provider<MessageNotifier> messageNotifierProvider;
  private final Provider<AddOnSingleFeatureDetailsPresenter> presenterProvider;

  /**
   * Stores the providers without calling them. The asserts take effect only when assertions are
   * enabled.
   */
  public AddOnSingleFeatureDetailsActivity_MembersInjector(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AddOnSingleFeatureDetailsPresenter> presenterProvider) {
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

  public static MembersInjector<AddOnSingleFeatureDetailsActivity> create(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AddOnSingleFeatureDetailsPresenter> presenterProvider) {
    return new AddOnSingleFeatureDetailsActivity_MembersInjector(
        trackerProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(AddOnSingleFeatureDetailsActivity instance) {
    // Explicit null check that holds even with assertions disabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields first: tracker, shared preferences, strings, temp data, message notifier.
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider);
    BaseActivity_MembersInjector.injectStringsRepository(instance, stringsRepositoryProvider);
    BaseActivity_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider);
    // Assigned last, from a fresh provider call, so injecting twice may replace the presenter
    // depending on what the provider returns.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Calls get on the provider each time, matching the final step of injectMembers.
   */
  public static void injectPresenter(
      AddOnSingleFeatureDetailsActivity instance,
      Provider<AddOnSingleFeatureDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
