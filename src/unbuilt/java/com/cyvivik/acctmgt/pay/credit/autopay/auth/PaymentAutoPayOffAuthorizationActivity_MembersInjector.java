/*
 * Fills the dependency fields of an existing PaymentAutoPayOffAuthorizationActivity from six
 * providers. injectMembers sets the base-activity fields first, through
 * BaseActivity_MembersInjector, and then sets the activity's own presenter and stringsRepository
 * fields. The strings provider is used twice: once wrapped as a Lazy for the base field, and once
 * resolved at once for the activity's own field. The two static inject methods each set a single
 * activity field without needing an injector instance.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.auth;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PaymentAutoPayOffAuthorizationActivity_MembersInjector implements MembersInjector<PaymentAutoPayOffAuthorizationActivity> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<StringsRepository> stringsRepositoryProvider;

  private final Provider<TempDataRepository> tempDataRepositoryProvider;

  private final Provider<MessageNotifier> messageNotifierProvider;

  private final Provider<PaymentAutoPayOffAuthorizationPresenter> presenterProvider;

  /**
   * Only stores the providers, so values are requested from them when injectMembers runs, not at
   * construction.
   */
  public PaymentAutoPayOffAuthorizationActivity_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<MessageNotifier> messageNotifierProvider, Provider<PaymentAutoPayOffAuthorizationPresenter> presenterProvider) {  
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.messageNotifierProvider = messageNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<PaymentAutoPayOffAuthorizationActivity> create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<MessageNotifier> messageNotifierProvider, Provider<PaymentAutoPayOffAuthorizationPresenter> presenterProvider) {  
      return new PaymentAutoPayOffAuthorizationActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentAutoPayOffAuthorizationActivity instance) {  
    // Base-class fields are set before the activity's own fields. Firebase analytics, shared
    // preferences and the message notifier are resolved immediately.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy defers calling the provider until the Lazy's get() is first called, and
    // then returns that same object on later calls. The temp data repository on the next line is
    // handled the same way.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    instance.presenter = presenterProvider.get();
    // Resolves the strings provider again, eagerly and apart from the Lazy above, so this field is
    // already set when injectMembers returns.
    instance.stringsRepository = stringsRepositoryProvider.get();
  }

  /**
   * Sets only the presenter field, for callers that inject fields one at a time.
   */
  public static void injectPresenter(PaymentAutoPayOffAuthorizationActivity instance, PaymentAutoPayOffAuthorizationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringsRepository(PaymentAutoPayOffAuthorizationActivity instance, StringsRepository stringsRepository) {
    instance.stringsRepository = stringsRepository;
  }
}
