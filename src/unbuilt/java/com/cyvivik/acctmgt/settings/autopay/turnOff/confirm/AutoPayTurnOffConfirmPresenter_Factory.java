/*
 * Builds AutoPayTurnOffConfirmPresenter instances for Dagger. get() delegates to provideInstance,
 * which calls get() on the first six providers to run the presenter's constructor. It then calls
 * the base-presenter setters with the temp data repository, cache store, both mock injectors and
 * CmsService. newAutoPayTurnOffConfirmPresenter runs only the constructor, so a presenter made
 * that way has none of the base setter fields filled until a members injector is applied.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOff.confirm;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoPayTurnOffConfirmPresenter_Factory implements Factory<AutoPayTurnOffConfirmPresenter> {
    private final Provider<AuthService> authServiceProvider;

    private final Provider<EncryptionService> encryptionServiceProvider;

    private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    private final Provider<SchedulerHelper> schedulerHelperProvider;

    /**
     * Read twice per presenter in provideInstance: once for the constructor and once for the base
     * setter. How this provider is bound decides whether both places get the same object.
     */
    private final Provider<TempDataRepository> tempDataRepositoryProvider;

    private final Provider<PaymentsService> paymentsServiceProvider;

    /**
     * This and the three providers after it feed only the base-class setters, never the
     * constructor.
     */
    private final Provider<CacheStore> cacheStoreProvider;

    private final Provider<MockInjector> mockInjectorProvider;

    private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

    private final Provider<CmsService> cmsServiceProvider;

    /**
     * Only stores the providers; no dependency is requested when the factory is built.
     */
    public AutoPayTurnOffConfirmPresenter_Factory(Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<PaymentsService> paymentsServiceProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {
        this.authServiceProvider = authServiceProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.schedulerHelperProvider = schedulerHelperProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.paymentsServiceProvider = paymentsServiceProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.mockInjectorProvider = mockInjectorProvider;
        this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
        this.cmsServiceProvider = cmsServiceProvider;
    }

    @Override
    public AutoPayTurnOffConfirmPresenter get() {
        // Each call builds a new presenter. Whether its dependencies are shared with other
        // presenters depends on the providers' own binding.
        return provideInstance(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, paymentsServiceProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
    }

    public static AutoPayTurnOffConfirmPresenter provideInstance(Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<PaymentsService> paymentsServiceProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {
        // Arguments follow the @Inject constructor's parameter order: auth, encryption, shared
        // preferences, scheduler helper, temp data, payments.
        AutoPayTurnOffConfirmPresenter result = new AutoPayTurnOffConfirmPresenter(authServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get(), tempDataRepositoryProvider.get(), paymentsServiceProvider.get());
        // Setter injection runs after construction, so nothing in the presenter's constructor can
        // rely on these base fields. The setters run in the same order that
        // AutoPayTurnOffConfirmPresenter_MembersInjector uses.
        BasePresenter_MembersInjector.injectTempDataRepository(result, tempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(result, cacheStoreProvider.get());
        BasePresenter_MembersInjector.injectMockInjector(result, mockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(result, mockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(result, cmsServiceProvider.get());
        return result;
    }

    /**
     * Keeps the ten providers in a new factory without calling any of them; resolution waits until
     * get().
     */
    public static AutoPayTurnOffConfirmPresenter_Factory create(Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<PaymentsService> paymentsServiceProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider, Provider<CmsService> cmsServiceProvider) {
        return new AutoPayTurnOffConfirmPresenter_Factory(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, paymentsServiceProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider, cmsServiceProvider);
    }

    /**
     * Skips both the providers and setter injection. The caller supplies the six constructor
     * dependencies directly and must fill the base fields separately if they are needed.
     */
    public static AutoPayTurnOffConfirmPresenter newAutoPayTurnOffConfirmPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository, PaymentsService paymentsService) {
        return new AutoPayTurnOffConfirmPresenter(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, tempDataRepository, paymentsService);
    }
}
