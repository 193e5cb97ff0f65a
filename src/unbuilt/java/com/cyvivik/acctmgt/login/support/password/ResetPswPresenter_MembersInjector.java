/*
 * Sets the five base-presenter members on an existing ResetPswPresenter, matching the member
 * injection that ResetPswPresenter_Factory.provideInstance performs after construction. The
 * constructor and create only store providers. injectMembers reads each provider once and passes
 * the value to the matching BasePresenter_MembersInjector helper.
 */
package com.cyvivik.acctmgt.login.support.password;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPswPresenter_MembersInjector implements MembersInjector<ResetPswPresenter> {
    private final Provider<TempDataRepository> tempDataRepositoryProvider;

    private final Provider<CacheStore> cacheStoreProvider;

    private final Provider<MockInjector> mockInjectorProvider;

    private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

    private final Provider<CmsService> cmsServiceProvider;

    /**
     * Providers are kept unread, so each injectMembers call gets values at that time, new ones
     * unless the providers are scoped.
     */
    public ResetPswPresenter_MembersInjector(
            Provider<TempDataRepository> tempDataRepositoryProvider,
            Provider<CacheStore> cacheStoreProvider,
            Provider<MockInjector> mockInjectorProvider,
            Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
            Provider<CmsService> cmsServiceProvider) {
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.mockInjectorProvider = mockInjectorProvider;
        this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
        this.cmsServiceProvider = cmsServiceProvider;
    }

    /**
     * Returns the injector as a plain MembersInjector, so callers see only injectMembers.
     */
    public static MembersInjector<ResetPswPresenter> create(
            Provider<TempDataRepository> tempDataRepositoryProvider,
            Provider<CacheStore> cacheStoreProvider,
            Provider<MockInjector> mockInjectorProvider,
            Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
            Provider<CmsService> cmsServiceProvider) {
        return new ResetPswPresenter_MembersInjector(
                tempDataRepositoryProvider,
                cacheStoreProvider,
                mockInjectorProvider,
                mockLogSpprtSerInjectorProvider,
                cmsServiceProvider);
    }

    /**
     * The five members are set in the same order as in the factory: temporary data repository,
     * cache store, MockInjector, MockLogSpprtSerInjector, then CMS service. None of the
     * presenter's constructor-only dependencies are touched here.
     */
    @Override
    public void injectMembers(ResetPswPresenter instance) {
        BasePresenter_MembersInjector.injectTempDataRepository(
                instance, tempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
        BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
                instance, mockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    }
}
