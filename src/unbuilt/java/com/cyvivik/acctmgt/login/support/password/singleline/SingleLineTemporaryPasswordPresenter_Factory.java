/*
 * Builds SingleLineTemporaryPasswordPresenter instances for Dagger from eleven providers. get()
 * delegates to provideInstance, which first calls the constructor with eight of the dependencies
 * and then sets five more members through BasePresenter_MembersInjector, so those members are only
 * set after the constructor has returned. create builds the factory itself, while
 * newSingleLineTemporaryPasswordPresenter only calls the constructor and skips the member step. A
 * presenter obtained either way still needs setView before its flows can report anything.
 */
package com.cyvivik.acctmgt.login.support.password.singleline;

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

public final class SingleLineTemporaryPasswordPresenter_Factory
        implements Factory<SingleLineTemporaryPasswordPresenter> {
    /**
     * One provider per dependency; the providers are stored rather than their values, so each
     * object is looked up when a presenter is built, not when the factory is made.
     */
    private final Provider<AuthService> authServiceProvider;

    private final Provider<EncryptionService> encryptionServiceProvider;

    private final Provider<LoginSupportService> loginSupportServiceProvider;

    private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    private final Provider<StringsRepository> stringsRepositoryProvider;

    private final Provider<TempDataRepository> tempDataRepositoryProvider;

    private final Provider<SchedulerHelper> schedulerHelperProvider;

    private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;

    /**
     * This and the next two providers feed only the member step, not the constructor.
     */
    private final Provider<CacheStore> cacheStoreProvider;

    private final Provider<MockInjector> mockInjectorProvider;

    private final Provider<CmsService> cmsServiceProvider;

    /**
     * Only stores the providers; nothing is resolved here.
     */
    public SingleLineTemporaryPasswordPresenter_Factory(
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

    @Override
    public SingleLineTemporaryPasswordPresenter get() {
        return provideInstance(
                authServiceProvider,
                encryptionServiceProvider,
                loginSupportServiceProvider,
                sharedPreferencesRepositoryProvider,
                stringsRepositoryProvider,
                tempDataRepositoryProvider,
                schedulerHelperProvider,
                mockLogSpprtSerInjectorProvider,
                cacheStoreProvider,
                mockInjectorProvider,
                cmsServiceProvider);
    }

    /**
     * Lets callers build a fully injected presenter from providers without creating a factory
     * object; the argument order here must match the order get() passes them in.
     */
    public static SingleLineTemporaryPasswordPresenter provideInstance(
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
        SingleLineTemporaryPasswordPresenter instance =
                new SingleLineTemporaryPasswordPresenter(
                        authServiceProvider.get(),
                        encryptionServiceProvider.get(),
                        loginSupportServiceProvider.get(),
                        sharedPreferencesRepositoryProvider.get(),
                        stringsRepositoryProvider.get(),
                        tempDataRepositoryProvider.get(),
                        schedulerHelperProvider.get(),
                        mockLogSpprtSerInjectorProvider.get());

        // Member injection runs only after construction, so the constructor cannot rely on these
        // members. tempDataRepository and mockLogSpprtSerInjector are requested a second time
        // here; whether that yields the same object the constructor got depends on how each
        // provider is scoped.
        BasePresenter_MembersInjector.injectTempDataRepository(
                instance, tempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
        BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(
                instance, mockLogSpprtSerInjectorProvider.get());
        BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
        return instance;
    }

    /**
     * Wraps the eleven providers in a factory; no provider is called until get().
     */
    public static SingleLineTemporaryPasswordPresenter_Factory create(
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
        return new SingleLineTemporaryPasswordPresenter_Factory(
                authServiceProvider,
                encryptionServiceProvider,
                loginSupportServiceProvider,
                sharedPreferencesRepositoryProvider,
                stringsRepositoryProvider,
                tempDataRepositoryProvider,
                schedulerHelperProvider,
                mockLogSpprtSerInjectorProvider,
                cacheStoreProvider,
                mockInjectorProvider,
                cmsServiceProvider);
    }

    /**
     * Builds a presenter from plain values with the constructor alone; the five members that
     * provideInstance sets stay unset unless a members injector is applied afterwards.
     */
    public static SingleLineTemporaryPasswordPresenter newSingleLineTemporaryPasswordPresenter(AuthService authService, EncryptionService encryptionService, LoginSupportService loginSupportService, SharedPreferencesRepository sharedPreferencesRepository, StringsRepository stringsRepository, TempDataRepository tempDataRepository, SchedulerHelper helper, MockLogSpprtSerInjector mockLogSpprtSerInjector) {
        return new SingleLineTemporaryPasswordPresenter(authService, encryptionService, loginSupportService, sharedPreferencesRepository, stringsRepository, tempDataRepository, helper, mockLogSpprtSerInjector);
    }
}
