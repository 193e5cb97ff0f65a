/*
 * Fills the injectable fields of a ForgotReferralCodeSuccessActivity through Dagger's
 * MembersInjector interface. It holds one Provider per dependency, fixed at construction. Each
 * injectMembers call pulls a value, or a Lazy wrapper, from every Provider and hands it to a
 * setter. Five of the fields belong to the base activity and are written through
 * BaseActivity_MembersInjector. The presenter is written through this class's own static
 * injectPresenter.
 */
package com.cyvivik.acctmgt.raf.forgot.success;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ForgotReferralCodeSuccessActivity_MembersInjector implements MembersInjector<ForgotReferralCodeSuccessActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<ForgotReferralCodeSuccessPresenter> presenterProvider;

  /**
   * Only stores the six providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public ForgotReferralCodeSuccessActivity_MembersInjector(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ForgotReferralCodeSuccessPresenter> presenterProvider) {  
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that only forwards the six providers to the constructor, in the same order.
   */
  public static MembersInjector<ForgotReferralCodeSuccessActivity> create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<StringsRepository> stringsRepositoryProvider,
      Provider<TempDataRepository> tempDataRepositoryProvider,
      Provider<MessageNotifier> messageNotifierProvider,
      Provider<ForgotReferralCodeSuccessPresenter> presenterProvider) {
    return new ForgotReferralCodeSuccessActivity_MembersInjector(
        firebaseAnalyticsProvider, 
        sharedPreferencesRepositoryProvider, 
        stringsRepositoryProvider, 
        tempDataRepositoryProvider, 
        messageNotifierProvider, 
        presenterProvider);
  }

  @Override
  public void injectMembers(ForgotReferralCodeSuccessActivity instance) {
    // Firebase analytics, shared preferences, the message notifier and the presenter are fetched
    // eagerly with get() during injection.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy, so the strings repository is not obtained
    // until the activity first calls get() on it, and later calls return that same instance.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    // The temp data repository is deferred the same way as the strings repository, through a Lazy
    // rather than an eager get().
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's presenter field must stay visible to this
   * package; a null presenter is stored as is.
   */
  public static void injectPresenter(
      ForgotReferralCodeSuccessActivity instance, ForgotReferralCodeSuccessPresenter presenter) {
    instance.presenter = presenter;
  }
}
