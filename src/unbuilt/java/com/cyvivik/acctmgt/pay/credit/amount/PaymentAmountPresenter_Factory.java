/*
 * Builds PaymentAmountPresenter instances from ten providers. get delegates to provideInstance,
 * which calls the five-argument constructor, fills the base-class members through
 * BasePresenter_MembersInjector, and last sets the presenter's own tempDataRepository.
 * tempDataRepositoryProvider.get() is called twice there, so the base and subclass fields share an
 * object only if the provider returns the same one. newPaymentAmountPresenter only constructs,
 * leaving every field-injected member unset.
 */
package com.cyvivik.acctmgt.pay.credit.amount;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentAmountPresenter_Factory implements Factory<PaymentAmountPresenter> {
    private final Provider<AuthService> authServiceProvider;
    private final Provider<PaymentsService> paymentsServiceProvider;
    private final Provider<EncryptionService> encryptionServiceProvider;
    private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
    private final Provider<SchedulerHelper> schedulerHelperProvider;
    private final Provider<TempDataRepository> tempDataRepositoryProvider;
    private final Provider<CacheStore> cacheStoreProvider;
    private final Provider<MockInjector> mockInjectorProvider;
    private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;
    private final Provider<CmsService> cmsServiceProvider;

    /**
     * Only stores the providers. Each one is resolved on every get.
     */
    public PaymentAmountPresenter_Factory(Provider<AuthService> authServiceProvider, Provider<PaymentsService> paymentsServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {  
        this.authServiceProvider = authServiceProvider;
        this.paymentsServiceProvider = paymentsServiceProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.schedulerHelperProvider = schedulerHelperProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.mockInjectorProvider = mockInjectorProvider;
        this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
        this.cmsServiceProvider = cmsServiceProvider;
    }

    @Override 
    public PaymentAmountPresenter get() {  
      // Each call builds a new presenter; the factory itself caches nothing.
      return provideInstance(authServiceProvider, paymentsServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
    }

    public static PaymentAmountPresenter provideInstance(Provider<AuthService> authServiceProvider, Provider<PaymentsService> paymentsServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {  
      // Constructor arguments are resolved in parameter order. The remaining five providers are
      // used only for field injection after construction.
      PaymentAmountPresenter instance = new PaymentAmountPresenter(authServiceProvider.get(), paymentsServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get());
      // The base fields are set after construction, so the constructor cannot use them.
      BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
      BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
      BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
      BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
      BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
      // A second get on tempDataRepositoryProvider, for the presenter's own field, made after the
      // base fields are set.
      PaymentAmountPresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
      return instance;
    }

    /**
     * Static entry point that wraps the ten providers in a factory.
     */
    public static PaymentAmountPresenter_Factory create(Provider<AuthService> authServiceProvider, Provider<PaymentsService> paymentsServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {  
        return new PaymentAmountPresenter_Factory(authServiceProvider, paymentsServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
    }

    /**
     * Builds a presenter from ready instances without any field injection. tempDataRepository and
     * the base members stay null until they are injected.
     */
    public static PaymentAmountPresenter newPaymentAmountPresenter(AuthService authService, PaymentsService paymentsService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {  
        return new PaymentAmountPresenter(authService, paymentsService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    }
}
