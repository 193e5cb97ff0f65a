/*
 * Fills the injected fields of an existing PaymentAmountActivity from six providers. The five
 * fields it shares with BaseActivity are set through BaseActivity_MembersInjector, and then the
 * activity's own presenter and stringsRepository are set. The StringsRepository and
 * TempDataRepository given to the base are DoubleCheck.lazy wrappers, which resolve on their first
 * get. The activity's own stringsRepository field, by contrast, gets an instance fetched eagerly
 * during injection.
 */
package com.cyvivik.acctmgt.pay.credit.amount;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.base.BaseActivity_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PaymentAmountActivity_MembersInjector implements MembersInjector<PaymentAmountActivity> {
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
    private final Provider<StringsRepository> stringsRepositoryProvider;
    private final Provider<TempDataRepository> tempDataRepositoryProvider;
    private final Provider<MessageNotifier> messageNotifierProvider;
    private final Provider<PaymentAmountPresenter> presenterProvider;

    /**
     * Only stores the providers. No get happens until injectMembers, so each injection asks every
     * provider again.
     */
    public PaymentAmountActivity_MembersInjector(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<MessageNotifier> messageNotifierProvider, Provider<PaymentAmountPresenter> presenterProvider) {  
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.messageNotifierProvider = messageNotifierProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point that builds the injector from the same six providers, in constructor
     * order.
     */
    public static MembersInjector<PaymentAmountActivity> create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<MessageNotifier> messageNotifierProvider, Provider<PaymentAmountPresenter> presenterProvider) {  
        return new PaymentAmountActivity_MembersInjector(firebaseAnalyticsProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, messageNotifierProvider, presenterProvider);
    }

    @Override 
    public void injectMembers(PaymentAmountActivity instance) {  
    // The base-class fields are set first, before the activity's own presenter and
    // stringsRepository.
    BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get at most once and caches the
    // result. The provider is not consulted until the base first uses the value.
    BaseActivity_MembersInjector.injectStringsRepository(instance, DoubleCheck.lazy(stringsRepositoryProvider));
    BaseActivity_MembersInjector.injectTempDataRepository(instance, DoubleCheck.lazy(tempDataRepositoryProvider));
    BaseActivity_MembersInjector.injectMessageNotifier(instance, messageNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // This is a separate, eager get on the same provider that was wrapped lazily above. Whether
    // the base and the activity end up sharing one StringsRepository depends on the provider's
    // scope.
    injectStringsRepository(instance, stringsRepositoryProvider.get());
  }

  /**
   * Static setter that writes the field directly. It needs no injector instance, so other code can
   * reuse it.
   */
  public static void injectPresenter(PaymentAmountActivity instance, PaymentAmountPresenter presenter) {  
    instance.presenter = presenter;
  }

  /**
   * Sets the activity's own stringsRepository field, which is distinct from the Lazy handed to the
   * base class.
   */
  public static void injectStringsRepository(PaymentAmountActivity instance, StringsRepository stringsRepository) {  
    instance.stringsRepository = stringsRepository;
  }
}
