/*
 * Sets every injectable field of a FeatureRemovedActivity: first five inherited fields through the
 * static helpers of BaseActivity_MembersInjector, then the activity's own presenter and strings
 * repository. injectMembers resolves each provider on every call, so two injected activities
 * receive whatever instances the providers hand out. The static injectPresenter and
 * injectStringsRepository helpers set those two fields one at a time, in the same way this class
 * uses the base helpers.
 */
package com.cyvivik.acctmgt.feature.confirm;

import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.cyvivik.acctmgt.woopra.WoopraTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureRemovedActivity_MembersInjector implements MembersInjector<FeatureRemovedActivity> {
  /**
   * Providers are stored unresolved and are queried only inside injectMembers or the static
   * helpers.
   */
  private final Provider<WoopraTracker> trackerProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<FeatureRemovedPresenter> presenterProvider;

  public FeatureRemovedActivity_MembersInjector(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<FeatureRemovedPresenter> presenterProvider) {
    // Enforced only when assertions are enabled; without them, a null provider shows up as a
    // NullPointerException at injection time.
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
   * Forwards its arguments unchanged and returns the MembersInjector interface type, so callers
   * stay independent of this class.
   */
  public static MembersInjector<FeatureRemovedActivity> create(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<FeatureRemovedPresenter> presenterProvider) {
    return new FeatureRemovedActivity_MembersInjector(
        trackerProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(FeatureRemovedActivity instance) {
    // A null activity is rejected with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, so by the time presenter is written, the tracker,
    // preferences, strings, temp data and message notifier fields are already in place.
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider);
    // The strings repository provider is used twice: once here for the BaseActivity field and
    // again below for the activity's own stringsRepository field, each time through a separate
    // get() call.
    BaseActivity_MembersInjector.injectStringsRepository(instance, stringsRepositoryProvider);
    BaseActivity_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider);
    // These direct writes work because presenter and stringsRepository have package access, and
    // this injector lives in the activity's package.
    instance.presenter = presenterProvider.get();
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  /**
   * Performs the same write as injectMembers but without a null check, so a null instance fails
   * with a NullPointerException at the assignment.
   */
  public static void injectPresenter(
      FeatureRemovedActivity instance, Provider<FeatureRemovedPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectStringsRepository(
      FeatureRemovedActivity instance, Provider<StringsRepository> stringsRepositoryProvider) {
    instance.stringsRepository = stringsRepositoryProvider.get();
  }
}
