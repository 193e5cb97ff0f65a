/*
 * Produces AccountCommunicationPreferencesServiceImplementation instances from six injected
 * providers. create only stores the providers. get pulls one value from each and passes them to
 * newInstance, which calls the constructor. Nothing is cached here, so each get call builds a new
 * service and with it a new Api; any sharing must come from the scope that holds this factory. The
 * providers are raw Provider2 values, so the casts in get are the only type check, and a provider
 * that yields the wrong type fails with ClassCastException when get runs.
 */
package com.cyvivik.acctmgt.data.network.accountcommunicationpreferences;

import inject.Provider2;

import config.AppConfig;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

public final class AccountCommunicationPreferencesServiceImplementation_Factory implements Provider2 {
    /**
     * Its value is cast to AppConfig and passed as the constructor's appConfig argument.
     */
    private final Provider2 bugsnagPerformanceOkhttpProvider;
    private final Provider2 contextProvider;
    private final Provider2 cookieJarProvider;
    private final Provider2 encryptionServiceProvider;
    private final Provider2 stringsRepositoryProvider;
    private final Provider2 tempDataRepositoryProvider;

    /**
     * This parameter order is the order create and callers must use. It differs from the field
     * declarations, which are sorted alphabetically.
     */
    public AccountCommunicationPreferencesServiceImplementation_Factory(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
        this.contextProvider = contextProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
        this.cookieJarProvider = cookieJarProvider;
    }

    public static AccountCommunicationPreferencesServiceImplementation_Factory create(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
        return new AccountCommunicationPreferencesServiceImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider);
    }

    /**
     * Takes already-resolved dependencies and calls the constructor directly, touching none of the
     * stored providers; its argument order matches the implementation's constructor.
     */
    public static AccountCommunicationPreferencesServiceImplementation newInstance(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, AppConfig appConfig, CookieJar cookieJar) {
        return new AccountCommunicationPreferencesServiceImplementation(context, encryptionService, stringsRepository, tempDataRepository, appConfig, cookieJar);
    }

    @Override
    public AccountCommunicationPreferencesServiceImplementation get() {
        // Each provider is queried once per call, in constructor argument order. Whether the
        // values are shared or fresh depends on the providers themselves.
        return newInstance((Context) this.contextProvider.get(), (EncryptionService) this.encryptionServiceProvider.get(), (StringsRepository) this.stringsRepositoryProvider.get(), (TempDataRepository) this.tempDataRepositoryProvider.get(), (AppConfig) this.bugsnagPerformanceOkhttpProvider.get(), (CookieJar) this.cookieJarProvider.get());
    }
}
