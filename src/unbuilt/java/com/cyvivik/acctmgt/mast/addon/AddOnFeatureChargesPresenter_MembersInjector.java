/*
 * Sets the five base-presenter fields on an AddOnFeatureChargesPresenter that already exists,
 * handing each write to BasePresenter_MembersInjector. It takes the same five providers in the
 * same order as the field-injection step of AddOnFeatureChargesPresenter_Factory.provideInstance,
 * so a presenter built with newAddOnFeatureChargesPresenter and then passed through injectMembers
 * ends up in the same state.
 */
package com.cyvivik.acctmgt.mast.addon;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOnFeatureChargesPresenter_MembersInjector implements MembersInjector<AddOnFeatureChargesPresenter>
{
    private final Provider<TempDataRepository> tempDataRepositoryProvider;

    private final Provider<CacheStore> cacheStoreProvider;

    private final Provider<MockInjector> mockInjectorProvider;

    private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

    private final Provider<CmsService> cmsServiceProvider;


    /**
     * Only stores the providers, with no calls to get.
     */
    public AddOnFeatureChargesPresenter_MembersInjector(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider)
    {
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.mockInjectorProvider = mockInjectorProvider;
        this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
        this.cmsServiceProvider = cmsServiceProvider;
    }

    /**
     * Static factory that does the same as the constructor and returns the injector under its
     * MembersInjector interface.
     */
    public static MembersInjector<AddOnFeatureChargesPresenter> create(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider)
    {
        return new AddOnFeatureChargesPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
    }

    /**
     * Every call reads each provider again and overwrites the five fields, so injecting the same
     * presenter twice may replace objects it already holds.
     */
    @Override
    public void injectMembers(AddOnFeatureChargesPresenter instance)
    {
        // The order is temp data, cache store, the two mock injectors, then CMS; if a provider
        // throws, the fields set before it keep their new values and the fields after it stay
        // unchanged.
        BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
        BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    }
}
