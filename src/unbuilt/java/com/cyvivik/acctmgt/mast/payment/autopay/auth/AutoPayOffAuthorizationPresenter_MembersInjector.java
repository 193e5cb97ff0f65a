/*
 * Injects the dependencies of an AutoPayOffAuthorizationPresenter that already exists, taking each
 * value from a Provider stored when the injector was built. create only wraps the five providers.
 * injectMembers first fills the fields the base presenter declares through
 * BasePresenter_MembersInjector, then sets the presenter's own tempDataRepository field.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.auth;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected value and fetches nothing until injectMembers runs, so each
 * injection gets the values the providers return at that moment.
 */
public final class AutoPayOffAuthorizationPresenter_MembersInjector implements MembersInjector<AutoPayOffAuthorizationPresenter> {
    private final Provider<TempDataRepository> tempDataRepositoryProvider;

    private final Provider<CacheStore> cacheStoreProvider;

    private final Provider<MockInjector> mockInjectorProvider;

    private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

    private final Provider<CmsService> cmsServiceProvider;

    public AutoPayOffAuthorizationPresenter_MembersInjector(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {  
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.mockInjectorProvider = mockInjectorProvider;
        this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
        this.cmsServiceProvider = cmsServiceProvider;
    }

    public static MembersInjector<AutoPayOffAuthorizationPresenter> create(Provider<TempDataRepository> tempDataRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {  
        return new AutoPayOffAuthorizationPresenter_MembersInjector(tempDataRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
    }

    /**
     * Base-class fields are set before the subclass field; each get() may return a fresh or a
     * shared object, depending on how that provider is scoped.
     */
    @Override
    public void injectMembers(AutoPayOffAuthorizationPresenter instance) {  
        BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
        BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
        // tempDataRepositoryProvider is asked a second time, this time for the field the presenter
        // itself declares; with an unscoped provider this field and the base field can hold
        // different repository objects.
        injectTempDataRepository(instance, tempDataRepositoryProvider.get());
    }

    /**
     * Static and writes the field directly, so the field must be reachable from this package; a
     * factory can call it after constructing the presenter without building an injector.
     */
    public static void injectTempDataRepository(AutoPayOffAuthorizationPresenter instance, TempDataRepository tempDataRepository) {  
        instance.tempDataRepository = tempDataRepository;
    }
}
