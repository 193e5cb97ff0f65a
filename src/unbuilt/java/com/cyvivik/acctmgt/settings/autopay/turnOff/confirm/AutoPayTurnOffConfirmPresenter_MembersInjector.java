/*
 * Sets the five base-presenter fields of an AutoPayTurnOffConfirmPresenter that was constructed
 * elsewhere, using the same setters and order as the factory's provideInstance. It holds one
 * provider per field and reads each one on every injectMembers call. The presenter's own
 * constructor dependencies are left alone.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOff.confirm;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoPayTurnOffConfirmPresenter_MembersInjector
        implements MembersInjector<AutoPayTurnOffConfirmPresenter> {
    private final Provider<TempDataRepository> tempDataRepositoryProvider;

    private final Provider<CacheStore> cacheStoreProvider;

    private final Provider<MockInjector> mockInjectorProvider;

    private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

    private final Provider<CmsService> cmsServiceProvider;

    public AutoPayTurnOffConfirmPresenter_MembersInjector(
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
     * Only wraps the providers; nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<AutoPayTurnOffConfirmPresenter> create(
            Provider<TempDataRepository> tempDataRepositoryProvider,
            Provider<CacheStore> cacheStoreProvider,
            Provider<MockInjector> mockInjectorProvider,
            Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
            Provider<CmsService> cmsServiceProvider) {
        return new AutoPayTurnOffConfirmPresenter_MembersInjector(
                tempDataRepositoryProvider,
                cacheStoreProvider,
                mockInjectorProvider,
                mockLogSpprtSerInjectorProvider,
                cmsServiceProvider);
    }

    @Override
    public void injectMembers(AutoPayTurnOffConfirmPresenter instance) {
        // This goes through the base setter. In the code shown, only the presenter's constructor
        // assigns its own private tempDataRepository field.
        BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
        BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
    }
}
