/*
 * Builds SelectCtnPresenter instances for Dagger. get delegates to provideInstance, which calls
 * the constructor with six dependencies and then sets the remaining base presenter fields through
 * BasePresenter_MembersInjector. Every get call produces a new presenter and calls get on each
 * provider again. newSelectCtnPresenter runs the constructor alone, so a presenter made that way
 * lacks the field injections done in provideInstance.
 */
package com.cyvivik.acctmgt.util.select;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCtnPresenter_Factory implements Factory<SelectCtnPresenter> {
    /**
     * Nine providers: the first six feed the constructor, and the last three feed only base field
     * injection. Temp data and cache store feed both.
     */
    private final Provider<AuthService> authServiceProvider;
    private final Provider<EncryptionService> encryptionServiceProvider;
    private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;
    private final Provider<SchedulerHelper> schedulerHelperProvider;
    private final Provider<TempDataRepository> tempDataRepositoryProvider;
    private final Provider<CacheStore> cacheStoreProvider;
    private final Provider<MockInjector> mockInjectorProvider;
    private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;
    private final Provider<CmsService> cmsServiceProvider;

    /**
     * Stores the providers without calling them; no dependency is resolved at construction.
     */
    public SelectCtnPresenter_Factory(Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {
        this.authServiceProvider = authServiceProvider;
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
     * Builds a new presenter per call; any reuse must come from the caller.
     */
    @Override
    public SelectCtnPresenter get() {
        return provideInstance(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
    }

    public static SelectCtnPresenter provideInstance(Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {
        // Constructor injection comes first; the field injection below runs only once the object
        // exists.
        SelectCtnPresenter instance = new SelectCtnPresenter(authServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get(), tempDataRepositoryProvider.get(), cacheStoreProvider.get());
        // Temp data and cache store are requested a second time for the base fields. The same
        // object arrives only if the bindings are scoped; otherwise the subclass and base fields
        // hold different instances.
        BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
        // The mock injectors and CMS service reach the presenter only through these base fields.
        BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
        return instance;
    }

    /**
     * Static factory taking providers in field order; it builds nothing until get is called.
     */
    public static SelectCtnPresenter_Factory create(Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {
        return new SelectCtnPresenter_Factory(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
    }

    /**
     * Constructor only. Callers using this must do the base field injection themselves, for
     * example through SelectCtnPresenter_MembersInjector.
     */
    public static SelectCtnPresenter newSelectCtnPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository, CacheStore cacheStore) {
        return new SelectCtnPresenter(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, tempDataRepository, cacheStore);
    }
}
