/*
 * Builds ResetPswPresenter instances for the dependency graph. get delegates to provideInstance,
 * which creates a new presenter from eight provider values and then sets five more members through
 * the base presenter's injection helpers, so each call yields a separate, fully injected
 * presenter. The temporary data repository and MockLogSpprtSerInjector providers are each queried
 * twice per presenter, once for the constructor and once for member injection; whether both reads
 * give the same object depends on the providers' scope. newResetPswPresenter builds a presenter
 * without any member injection.
 */
package com.cyvivik.acctmgt.login.support.password;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.LoginSupportService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so dependencies are created at each get.
 */
public final class ResetPswPresenter_Factory implements Factory<ResetPswPresenter> {
    private final Provider<AuthService> authServiceProvider;

    private final Provider<EncryptionService> encryptionServiceProvider;

    private final Provider<LoginSupportService> loginSupportServiceProvider;

    private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    private final Provider<StringsRepository> stringsRepositoryProvider;

    private final Provider<TempDataRepository> tempDataRepositoryProvider;

    private final Provider<SchedulerHelper> schedulerHelperProvider;

    private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

    /**
     * The cache store, MockInjector and CMS service providers are used only for member injection
     * after construction and are never passed to the constructor.
     */
    private final Provider<CacheStore> cacheStoreProvider;

    private final Provider<MockInjector> mockInjectorProvider;

    private final Provider<CmsService> cmsServiceProvider;

    /**
     * Each provider is stored as given; none is checked for null or called here.
     */
    public ResetPswPresenter_Factory(
            Provider<AuthService> authServiceProvider,
            Provider<EncryptionService> encryptionServiceProvider,
            Provider<LoginSupportService> loginSupportServiceProvider,
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<StringsRepository> stringsRepositoryProvider,
            Provider<TempDataRepository> tempDataRepositoryProvider,
            Provider<SchedulerHelper> schedulerHelperProvider,
            Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
            Provider<CacheStore> cacheStoreProvider,
            Provider<MockInjector> mockInjectorProvider,
            Provider<CmsService> cmsServiceProvider) {
        this.authServiceProvider = authServiceProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.loginSupportServiceProvider = loginSupportServiceProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.schedulerHelperProvider = schedulerHelperProvider;
        this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.mockInjectorProvider = mockInjectorProvider;
        this.cmsServiceProvider = cmsServiceProvider;
    }

    /**
     * No instance is cached here; every call runs provideInstance and returns a new presenter.
     */
    @Override
    public ResetPswPresenter get() {
      return provideInstance(authServiceProvider, encryptionServiceProvider, loginSupportServiceProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, schedulerHelperProvider, mockLogSpprtSerInjectorProvider, cacheStoreProvider, mockInjectorProvider, cmsServiceProvider);
    }

    public static ResetPswPresenter provideInstance(
            Provider<AuthService> authServiceProvider,
            Provider<EncryptionService> encryptionServiceProvider,
            Provider<LoginSupportService> loginSupportServiceProvider,
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<StringsRepository> stringsRepositoryProvider,
            Provider<TempDataRepository> tempDataRepositoryProvider,
            Provider<SchedulerHelper> schedulerHelperProvider,
            Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
            Provider<CacheStore> cacheStoreProvider,
            Provider<MockInjector> mockInjectorProvider,
            Provider<CmsService> cmsServiceProvider) {
      // Each of the eight constructor providers is read once at this point; the member injection
      // below then reads five providers, two of which were already read here.
      ResetPswPresenter instance = new ResetPswPresenter(authServiceProvider.get(), encryptionServiceProvider.get(), loginSupportServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), stringsRepositoryProvider.get(), tempDataRepositoryProvider.get(), schedulerHelperProvider.get(), mockLogSpprtSerInjectorProvider.get());
      // Member injection runs after the constructor, so these values are in place when
      // provideInstance returns but not while the constructor runs.
      BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
      BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
      BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
      BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
      BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
      return instance;
    }

    /**
     * Wraps the eleven providers without calling any of them; nothing is built until get.
     */
    public static ResetPswPresenter_Factory create(
            Provider<AuthService> authServiceProvider,
            Provider<EncryptionService> encryptionServiceProvider,
            Provider<LoginSupportService> loginSupportServiceProvider,
            Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider<StringsRepository> stringsRepositoryProvider,
            Provider<TempDataRepository> tempDataRepositoryProvider,
            Provider<SchedulerHelper> schedulerHelperProvider,
            Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider,
            Provider<CacheStore> cacheStoreProvider,
            Provider<MockInjector> mockInjectorProvider,
            Provider<CmsService> cmsServiceProvider) {
        return new ResetPswPresenter_Factory(authServiceProvider, encryptionServiceProvider, loginSupportServiceProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, schedulerHelperProvider, mockLogSpprtSerInjectorProvider, cacheStoreProvider, mockInjectorProvider, cmsServiceProvider);
    }

    /**
     * Takes ready values instead of providers and skips the five member injections, so those base
     * fields stay unset unless the caller injects them, for example with
     * ResetPswPresenter_MembersInjector.
     */
    public static ResetPswPresenter newResetPswPresenter(AuthService authService, EncryptionService encryptionService, LoginSupportService loginSupportService, SharedPreferencesRepository sharedPreferencesRepository, StringsRepository stringsRepository, TempDataRepository tempDataRepository, SchedulerHelper schedulerHelper, MockLogSpprtSerInjector mockLogSpprtSerInjector) {
      return new ResetPswPresenter(authService, encryptionService, loginSupportService, sharedPreferencesRepository, stringsRepository, tempDataRepository, schedulerHelper, mockLogSpprtSerInjector);
    }
}
