/*
 * Fills the injectable fields of a ForgotReferralCodeActivity from six providers kept since
 * construction. injectMembers passes five of the values to the shared BaseActivity_MembersInjector
 * setters first, then sets the screen's own presenter field through injectPresenter. The strings
 * and temp-data repositories arrive wrapped in lazy handles, so their providers are asked only
 * when the activity first uses them. The other four providers are asked immediately on every
 * injectMembers call.
 */
package com.cyvivik.acctmgt.raf.forgot;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ForgotReferralCodeActivity_MembersInjector implements MembersInjector<ForgotReferralCodeActivity> {
  /**
   * Each provider stays unresolved until injectMembers runs, so building this injector does not
   * create any of the six dependencies.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<ForgotReferralCodePresenter> presenterProvider;

  public ForgotReferralCodeActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ForgotReferralCodePresenter> presenterProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only forwards to the constructor; its six providers must come in the constructor's order, and
   * each has a distinct type, so a mix-up fails to compile.
   */
  public static MembersInjector<ForgotReferralCodeActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ForgotReferralCodePresenter> presenterProvider) {
    return new ForgotReferralCodeActivity_MembersInjector(
        firebaseAnalyticsProvider,
        sharedPreferencesRepositoryProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        messageNotifierProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ForgotReferralCodeActivity instance) {
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    
    // DoubleCheck.lazy wraps the provider so get runs on first use of the handle, and that handle
    // keeps the result for later uses.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    
    // The notifier, like the analytics and preferences values above, is resolved now, not on first
    // use.
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    
    // The presenter is taken from its provider at this point, so that provider's scope decides
    // whether each activity gets a new presenter or a shared one.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly; it can also be called on its own to set a
   * presenter outside injectMembers.
   */
  public static void injectPresenter(
      ForgotReferralCodeActivity instance, ForgotReferralCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
