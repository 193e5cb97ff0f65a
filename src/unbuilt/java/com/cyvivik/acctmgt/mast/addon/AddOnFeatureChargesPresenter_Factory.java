/*
 * Builds AddOnFeatureChargesPresenter instances from eleven providers. get forwards every provider
 * to provideInstance, which calls the eight-argument constructor and then sets five base-presenter
 * fields through BasePresenter_MembersInjector. The temp data repository and CMS providers are
 * each read twice, once for the constructor and once for field injection, so whether the presenter
 * holds one object or two of each depends on how those providers are scoped.
 * newAddOnFeatureChargesPresenter runs only the constructor step.
 */
package com.cyvivik.acctmgt.mast.addon;

import com.cyvivik.acctmgt.base.BasePresenter_MembersInjector;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOnFeatureChargesPresenter_Factory implements Factory<AddOnFeatureChargesPresenter>
{
    private final Provider<AuthService> authServiceProvider;

    private final Provider<EncryptionService> encryptionServiceProvider;

    private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    private final Provider<SchedulerHelper> schedulerHelperProvider;

    private final Provider<UsageService> usageServiceProvider;

    private final Provider<CmsService> cmsServiceProvider;

    private final Provider<TempDataRepository> tempDataRepositoryProvider;

    private final Provider<StringsRepository> stringsRepositoryProvider;

    private final Provider<CacheStore> cacheStoreProvider;

    private final Provider<MockInjector> mockInjectorProvider;

    private final Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider;


    /**
     * Only stores the providers; nothing is resolved until get or provideInstance runs.
     */
    public AddOnFeatureChargesPresenter_Factory(Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<UsageService> usageServiceProvider, Provider<CmsService> cmsServiceProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider)
    {
        this.authServiceProvider = authServiceProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.schedulerHelperProvider = schedulerHelperProvider;
        this.usageServiceProvider = usageServiceProvider;
        this.cmsServiceProvider = cmsServiceProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.mockInjectorProvider = mockInjectorProvider;
        this.mockLogSpprtSerInjectorProvider = mockLogSpprtSerInjectorProvider;
    }

    /**
     * Builds a new presenter on every call, because the factory keeps no instance of its own.
     */
    @Override
    public AddOnFeatureChargesPresenter get()
    {
        return provideInstance(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, usageServiceProvider, cmsServiceProvider, tempDataRepositoryProvider, stringsRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider);
    }

    public static AddOnFeatureChargesPresenter provideInstance(Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<UsageService> usageServiceProvider, Provider<CmsService> cmsServiceProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider)
    {
        // The constructor runs before any field injection, so code inside the constructor sees the
        // five base-presenter fields still unset even though the same temp data and CMS values
        // were passed in as arguments.
        AddOnFeatureChargesPresenter instance = new AddOnFeatureChargesPresenter(authServiceProvider.get(), encryptionServiceProvider.get(), sharedPreferencesRepositoryProvider.get(), schedulerHelperProvider.get(), usageServiceProvider.get(), cmsServiceProvider.get(), tempDataRepositoryProvider.get(), stringsRepositoryProvider.get());
        // A second get on the temp data provider; for an unscoped provider this yields a different
        // object from the one handed to the constructor.
        BasePresenter_MembersInjector.injectTempDataRepository(instance, tempDataRepositoryProvider.get());
        BasePresenter_MembersInjector.injectCacheStore(instance, cacheStoreProvider.get());
        // The two mock injectors are set like any other dependency, so every presenter built here
        // carries them.
        BasePresenter_MembersInjector.injectMockInjector(instance, mockInjectorProvider.get());
        BasePresenter_MembersInjector.injectMockLogSpprtSerInjector(instance, mockLogSpprtSerInjectorProvider.get());
        // A second read of the CMS provider, with the same one-or-two-objects outcome as the temp
        // data repository above.
        BasePresenter_MembersInjector.injectCmsService(instance, cmsServiceProvider.get());
        return instance;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static AddOnFeatureChargesPresenter_Factory create(Provider<AuthService> authServiceProvider, Provider<EncryptionService> encryptionServiceProvider, Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider, Provider<SchedulerHelper> schedulerHelperProvider, Provider<UsageService> usageServiceProvider, Provider<CmsService> cmsServiceProvider, Provider<TempDataRepository> tempDataRepositoryProvider, Provider<StringsRepository> stringsRepositoryProvider, Provider<CacheStore> cacheStoreProvider, Provider<MockInjector> mockInjectorProvider, Provider<MockLogSpprtSerInjector> mockLogSpprtSerInjectorProvider)
    {
        return new AddOnFeatureChargesPresenter_Factory(authServiceProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, usageServiceProvider, cmsServiceProvider, tempDataRepositoryProvider, stringsRepositoryProvider, cacheStoreProvider, mockInjectorProvider, mockLogSpprtSerInjectorProvider);
    }

    /**
     * Runs only the constructor, so the five base-presenter fields stay unset unless the caller
     * injects them afterwards, for example through AddOnFeatureChargesPresenter_MembersInjector.
     */
    public static AddOnFeatureChargesPresenter newAddOnFeatureChargesPresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, UsageService usageService, CmsService cmsService, TempDataRepository tempDataRepository, StringsRepository stringsRepository)
    {
        return new AddOnFeatureChargesPresenter(authService, encryptionService, sharedPreferencesRepository, schedulerHelper, usageService, cmsService, tempDataRepository, stringsRepository);
    }
}
