/*
 * Assigns the field-injected dependencies of an already constructed SettingsPresenter.
 * injectMembers gets a value from each provider and writes the BasePresenter members first, then
 * this class's cacheStore and mockInjector. The static inject methods write the package-private
 * fields directly, which is why the injector lives in the presenter's package; the factory calls
 * these same static methods after construction.
 */
package com.cyvivik.acctmgt.settings;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
    /**
     * Each provider is resolved again on every injectMembers call, so injecting two presenters may
     * or may not give them shared objects, depending on provider scoping.
     */
    private final Provider<TempDataRepository> tempDataRepositoryProvider;
    private final Provider<CacheStore> cacheStoreProvider;
    private final Provider<MockInjector> mockInjectorProvider;
    private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;
    private final Provider<CmsService> cmsServiceProvider;

    public SettingsPresenter_MembersInjector(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider,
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
     * Static builder that only stores the providers.
     */
    public static MembersInjector<SettingsPresenter> create(
    											Provider<TempDataRepository> tempDataRepositoryProvider,
    											Provider<CacheStore> cacheStoreProvider,
    											Provider<MockInjector> mockInjectorProvider,
												Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
												Provider<CmsService> cmsServiceProvider) {
        return new SettingsPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
    }

    @Override
    public void injectMembers(SettingsPresenter instance) {
    	// Base-class members are written before this class's own fields, matching the order the
    	// factory uses.
    	BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
		BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
		BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
		BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
		BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
		// cacheStoreProvider and mockInjectorProvider are called a second time here, so an
		// unscoped provider can hand the subclass field a different object than the base class
		// received.
		injectCacheStore(instance, cacheStoreProvider.get());
		injectMockInjector(instance, mockInjectorProvider.get());
    }

    /**
     * Plain field assignment; a null argument is stored as it is, with no check.
     */
    public static void injectCacheStore(SettingsPresenter instance, CacheStore cacheStore) {
        instance.cacheStore = cacheStore;
    }

	public static void injectMockInjector(SettingsPresenter instance, MockInjector mockInjector) {
		instance.mockInjector = mockInjector;
	}
}
