/*
 * Sets the dependencies of an existing PinSecurityActivity in two layers. First it fills the
 * fields declared on its base activity through the static setters of BaseActivity_MembersInjector,
 * then it fills three fields of the activity's own through the static inject methods here. The six
 * providers are stored at construction and only asked during injectMembers. The strings and
 * temp-data providers feed both layers: the base class gets lazy wrappers, while the activity's
 * own fields get values fetched right away. If those providers are unscoped, the two layers may
 * end up holding separate objects.
 */
package com.cyvivik.acctmgt.settings.pin;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PinSecurityActivity_MembersInjector
    implements MembersInjector<PinSecurityActivity> {
  /**
   * Each provider is read once per injectMembers call, except the strings and temp-data providers.
   * Those two are read again for the activity's own fields.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<PinSecurityPresenter> presenterProvider;

  public PinSecurityActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PinSecurityPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PinSecurityActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<PinSecurityPresenter> presenterProvider) {
    return new PinSecurityActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(PinSecurityActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(
        instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider so the base class resolves it at most once, on first
    // use, instead of during injection.
    BaseActivity_MembersInjector.injectStringsRepository(
        instance, DoubleCheck.lazy(stringsRepositoryProvider));
    // The same lazy wrapping as for strings, so this base-class repository is not created until
    // the activity first reads it.
    BaseActivity_MembersInjector.injectTempDataRepository(
        instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(
        instance, messageNotifierProvider.get());
    // The activity's own fields are set after the base fields. Presenter, temp data and strings
    // are fetched eagerly here, so these get() calls run during injection even though the base
    // fields for the same two repositories above are lazy.
    injectPresenter(instance, presenterProvider.get());
    injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field must be visible from this package. The two
   * setters below follow the same pattern and do no checks on the value passed.
   */
  public static void injectPresenter(
      PinSecurityActivity instance, PinSecurityPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the activity's own temp-data field, which is distinct from the lazy one its base class
   * receives.
   */
  public static void injectTempDataRepository(
      PinSecurityActivity instance, TempDataRepository tempDataRepository) {
    instance.tempDataRepository = tempDataRepository;
  }

  public static void injectStringsRepository(
      PinSecurityActivity instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
