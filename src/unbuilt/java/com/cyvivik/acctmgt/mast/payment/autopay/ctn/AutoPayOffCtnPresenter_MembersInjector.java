/*
 * Injects fields into an AutoPayOffCtnPresenter that was built without them, as
 * newAutoPayOffCtnPresenter does. injectMembers repeats the field steps of
 * AutoPayOffCtnPresenter_Factory.provideInstance in the same order: first the five base presenter
 * fields through BasePresenter_MembersInjector, then the presenter's own tempDataRepository.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.ctn;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stores five providers and reads none of them until injectMembers runs.
 */
public final class AutoPayOffCtnPresenter_MembersInjector implements MembersInjector<AutoPayOffCtnPresenter> {
    private final Provider<TempDataRepository> tempDataRepositoryProvider;

    private final Provider<CacheStore> cacheStoreProvider;

    private final Provider<MockInjector> mockInjectorProvider;

    private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

    private final Provider<CmsService> cmsServiceProvider;

    public AutoPayOffCtnPresenter_MembersInjector(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {  
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.mockInjectorProvider = mockInjectorProvider;
        this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
        this.cmsServiceProvider = cmsServiceProvider;
    }

    public static MembersInjector<AutoPayOffCtnPresenter> create(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {  
        return new AutoPayOffCtnPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
    }

    /**
     * Must complete before savePhoneNumber or resetAutoPay run, since both read the
     * tempDataRepository set last here; each provider is read at injection time, not when the
     * injector is created.
     */
    @Override
    public void injectMembers(AutoPayOffCtnPresenter instance) {  
        BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
        BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
        // Second read of the same provider, this time for the field the presenter class declares;
        // it can hold a different object from the base field if the provider is unscoped.
        injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    }

    /**
     * Writes the presenter's package-private field directly, which is why this class sits in the
     * presenter's package; the factory also calls it.
     */
    public static void injectTempDataRepository(AutoPayOffCtnPresenter instance, TempDataRepository tempDataRepository) {  
        instance.tempDataRepository = tempDataRepository;
    }
}
