/*
 * Sets the five members that the factory's provideInstance fills through
 * BasePresenter_MembersInjector, but on a presenter that already exists, using one provider per
 * member. create wraps the providers, and injectMembers reads each provider once per call and
 * hands the value to the matching BasePresenter_MembersInjector method. It covers presenters built
 * without provideInstance, such as through the factory's plain constructor method.
 */
package com.cyvivik.acctmgt.login.support.password.singleline;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleLineTemporaryPasswordPresenter_MembersInjector
        implements MembersInjector<SingleLineTemporaryPasswordPresenter> {
    /**
     * Providers are kept rather than values, so each injectMembers call gets its values from them
     * at that time.
     */
    private final Provider<TempDataRepository> tempDataRepositoryProvider;

    private final Provider<CacheStore> cacheStoreProvider;

    private final Provider<MockInjector> mockInjectorProvider;

    private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

    private final Provider<CmsService> cmsServiceProvider;

    public SingleLineTemporaryPasswordPresenter_MembersInjector(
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
     * Returned as the MembersInjector interface so callers depend only on injectMembers.
     */
    public static MembersInjector<SingleLineTemporaryPasswordPresenter> create(
            Provider<TempDataRepository> tempDataRepositoryProvider,
            Provider<CacheStore> cacheStoreProvider,
            Provider<MockInjector> mockInjectorProvider,
            Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
            Provider<CmsService> cmsServiceProvider) {
        return new SingleLineTemporaryPasswordPresenter_MembersInjector(
                tempDataRepositoryProvider,
                cacheStoreProvider,
                mockInjectorProvider,
                mockLogSpprtSerInjectorProvider,
                cmsServiceProvider);
    }

    @Override
    public void injectMembers(SingleLineTemporaryPasswordPresenter instance) {
        BasePresenter_MembersInjector.injectTempDataRepository(
                instance, tempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
        BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
                instance, mockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    }
}
