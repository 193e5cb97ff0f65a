/*
 * Builds a fully injected AutoPayOffCtnPresenter on each get call. The five constructor
 * dependencies are taken from their providers first. Next the five base presenter fields are
 * filled through BasePresenter_MembersInjector, and last the presenter's own tempDataRepository
 * through AutoPayOffCtnPresenter_MembersInjector. The order matters because member injection
 * writes into an object that must already exist. newAutoPayOffCtnPresenter is the one path that
 * skips member injection.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.ctn;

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

/**
 * Holds ten providers, five for the constructor and five for fields; none is read until get or
 * provideInstance runs.
 */
public final class AutoPayOffCtnPresenter_Factory implements Factory<AutoPayOffCtnPresenter> {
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

    public AutoPayOffCtnPresenter_Factory(Provider<AuthService> authServiceProvider, Provider<PaymentsService> paymentsServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {  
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

    /**
     * provideInstance calls the constructor each time, so two get calls yield two distinct
     * presenters.
     */
    @Override
    public AutoPayOffCtnPresenter get() {  
        return provideInstance(authServiceProvider, paymentsServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
    }

    /**
     * Static, so the same construction and injection sequence can run without a factory object;
     * every provider passed in must be non-null, since each one is dereferenced.
     */
    public static AutoPayOffCtnPresenter provideInstance(Provider<AuthService> authServiceProvider, Provider<PaymentsService> paymentsServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {  
        AutoPayOffCtnPresenter instance = new AutoPayOffCtnPresenter(authServiceProvider.get(), paymentsServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get());
        // tempDataRepositoryProvider is read here and again at the end, once for the base field
        // and once for the subclass field; an unscoped provider would give two separate
        // repositories.
        BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
        BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
        // Runs after all base fields are set; this is the field that savePhoneNumber and
        // resetAutoPay use.
        AutoPayOffCtnPresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; nothing is created until get is called.
     */
    public static AutoPayOffCtnPresenter_Factory create(Provider<AuthService> authServiceProvider, Provider<PaymentsService> paymentsServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {  
        return new AutoPayOffCtnPresenter_Factory(authServiceProvider, paymentsServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
    }

    /**
     * Constructs the presenter with no member injection, so tempDataRepository and the base fields
     * stay unset; callers must apply AutoPayOffCtnPresenter_MembersInjector before savePhoneNumber
     * or resetAutoPay, which read that field.
     */
    public static AutoPayOffCtnPresenter newAutoPayOffCtnPresenter(AuthService authService, PaymentsService paymentsService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {  
        return new AutoPayOffCtnPresenter(authService, paymentsService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    }
}
