/*
 * Dagger members injector that fills the injectable fields of an UpdateEmailPinCheckActivity that
 * already exists. The constructor and create only store one provider per dependency and resolve
 * nothing. injectMembers then reads the providers in a fixed order. It first sets the fields the
 * activity inherits, through BaseActivity_MembersInjector, and then sets this activity's own
 * presenter and strings fields. The strings repository provider serves both steps: once wrapped as
 * a lazy value for the base class and once resolved directly for the activity.
 */
package com.cyvivik.acctmgt.settings.email.pin;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;
import app.account.manager.settings.email.pin.UpdateEmailPinCheckPresenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class UpdateEmailPinCheckActivity_MembersInjector implements MembersInjector<UpdateEmailPinCheckActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<UpdateEmailPinCheckPresenter> presenterProvider;

  public UpdateEmailPinCheckActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<UpdateEmailPinCheckPresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateEmailPinCheckActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<UpdateEmailPinCheckPresenter> presenterProvider) {
    return new UpdateEmailPinCheckActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  /**
   * Values are resolved at injection time, so a second call to this method overwrites every field
   * with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(UpdateEmailPinCheckActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider so that the base class resolves the strings repository
    // only on first use and then reuses that value. The temp-data repository on the next line is
    // handled the same way.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // This is a separate get on the same provider used for the lazy above. Whether the activity's
    // strings field and the base class's lazy end up holding the same object depends on how that
    // provider is scoped.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so presenter must stay visible within
   * this package.
   */
  public static void injectPresenter(
      UpdateEmailPinCheckActivity instance, UpdateEmailPinCheckPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The method name refers to the repository type, but the field it writes on the activity is
   * strings.
   */
  public static void injectStringsRepository(
      UpdateEmailPinCheckActivity instance, StringsRepository stringsRepository) {
    instance.strings = stringsRepository;
  }
}
