/*
 * Dagger members injector for the add-on feature screen. It holds one provider per injected field.
 * On injectMembers it first fills the five fields inherited from BaseActivity through that class's
 * static helpers, then this screen's own presenter and strings repository. The static inject
 * methods each set a single field, in the same form as the base-class helpers it calls.
 */
package com.cyvivik.acctmgt.feature.add.single;

import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;
import com.cyvivik.acctmgt.woopra.WoopraTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOnSingleFeatureActivity_MembersInjector
    implements MembersInjector<AddOnSingleFeatureActivity> {
  private final Provider<WoopraTracker> trackerProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<AddOnSingleFeaturePresenter> presenterProvider;

  public AddOnSingleFeatureActivity_MembersInjector(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AddOnSingleFeaturePresenter> presenterProvider) {
    // These are Java assert statements, so the null checks run only when assertions are enabled;
    // otherwise a null provider is stored and throws NullPointerException at its first get().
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
   * Static factory with the same argument order as the constructor; it does nothing beyond calling
   * it.
   */
  public static MembersInjector<AddOnSingleFeatureActivity> create(
      Provider<WoopraTracker> trackerProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<AddOnSingleFeaturePresenter> presenterProvider) {
    return new AddOnSingleFeatureActivity_MembersInjector(
        trackerProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(AddOnSingleFeatureActivity instance) {
    // A null target is rejected up front with an explicit message, instead of failing inside the
    // first helper call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own, so the presenter and the strings
    // repository are set last.
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider);
    BaseActivity_MembersInjector.injectStringsRepository(instance, stringsRepositoryProvider);
    BaseActivity_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider);
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider);
    instance.presenter = presenterProvider.get();
    // stringsRepositoryProvider feeds both the inherited field and this class's field through two
    // separate get() calls, so the two fields hold one instance only if the provider returns the
    // same one each time.
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  /**
   * Sets only the presenter, with a single get() on the given provider, and works apart from
   * injectMembers.
   */
  public static void injectPresenter(
      AddOnSingleFeatureActivity instance,
      Provider<AddOnSingleFeaturePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectStringsRepository(
      AddOnSingleFeatureActivity instance, Provider<StringsRepository> stringsRepositoryProvider) {
    instance.stringsRepository = stringsRepositoryProvider.get();
  }
}
