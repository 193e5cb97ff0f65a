/*
 * Dagger members injector for an existing VideoOptimizationABRPresenter. It fills only the five
 * fields declared on BasePresenter, by calling BasePresenter_MembersInjector with one provider
 * value each. It pairs with a presenter built by the plain constructor, such as one from
 * newVideoOptimizationABRPresenter. The four constructor dependencies are not touched here.
 */
package com.cyvivik.acctmgt.settings.videopt.abr;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoOptimizationABRPresenter_MembersInjector implements MembersInjector<VideoOptimizationABRPresenter> {
    private final Provider<TempDataRepository> tempDataRepositoryProvider;

    private final Provider<CacheStore> cacheStoreProvider;

    private final Provider<MockInjector> mockInjectorProvider;

    private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

    private final Provider<CmsService> cmsServiceProvider;

    /**
     * Stores the providers only; they are called once per injectMembers call.
     */
    public VideoOptimizationABRPresenter_MembersInjector(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.mockInjectorProvider = mockInjectorProvider;
        this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
        this.cmsServiceProvider = cmsServiceProvider;
    }

    /**
     * Static factory for this injector, forwarding the five providers unchanged.
     */
    public static MembersInjector<VideoOptimizationABRPresenter> create(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {
        return new VideoOptimizationABRPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
    }

    /**
     * Calls each provider's get() on every injection, so injecting twice replaces the fields with
     * whatever the providers return the second time.
     */
    @Override
    public void injectMembers(VideoOptimizationABRPresenter instance) {
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
        com.cyvivik.acctmgt.base.BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    }
}
