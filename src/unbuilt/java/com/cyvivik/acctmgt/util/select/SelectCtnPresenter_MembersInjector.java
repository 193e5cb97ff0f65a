/*
 * Sets the five base presenter fields on an existing SelectCtnPresenter, using the same
 * BasePresenter_MembersInjector calls that the factory's provideInstance makes after construction.
 * It does not call the constructor, so the presenter must be built first. The subclass's
 * constructor-held temp data and cache store fields are left as they were.
 */
package com.cyvivik.acctmgt.util.select;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCtnPresenter_MembersInjector implements MembersInjector<SelectCtnPresenter> {
    /**
     * Held providers are not called until injectMembers runs, and each run asks them again.
     */
    private final Provider<TempDataRepository> tempDataRepositoryProvider;
    private final Provider<CacheStore> cacheStoreProvider;
    private final Provider<MockInjector> mockInjectorProvider;
    private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;
    private final Provider<CmsService> cmsServiceProvider;

    public SelectCtnPresenter_MembersInjector(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.mockInjectorProvider = mockInjectorProvider;
        this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
        this.cmsServiceProvider = cmsServiceProvider;
    }

    public static MembersInjector<SelectCtnPresenter> create(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {
        return new SelectCtnPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
    }

    /**
     * Running this on a presenter from provideInstance sets the same fields a second time with
     * newly requested values.
     */
    @Override
    public void injectMembers(SelectCtnPresenter instance) {
        // Order matches provideInstance, so both paths leave the base fields set the same way when
        // the providers return the same objects.
        BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
        BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    }
}
