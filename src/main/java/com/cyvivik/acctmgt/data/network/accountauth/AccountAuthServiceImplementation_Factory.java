/*
 * Supplies AccountAuthServiceImplementation instances from six providers, one per constructor
 * argument. create wraps the providers in a factory. get then asks each provider for a value,
 * casts it to the argument type and hands all six to newInstance, which calls the constructor.
 * Every get call builds a new implementation.
 */
package com.cyvivik.acctmgt.data.network.accountauth;

import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

import config.AppConfig;

public final class AccountAuthServiceImplementation_Factory implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 cookieJarProvider;
    private final Provider2 encryptionServiceProvider;
    private final Provider2 bugsnagPerformanceOkhttpProvider;
    private final Provider2 stringsRepositoryProvider;
    private final Provider2 tempDataRepositoryProvider;

    /**
     * Parameters arrive in the implementation's constructor order, not in field declaration order.
     * Passing providers in another order still compiles because all of them share the Provider2
     * type, but get would then fail with ClassCastException.
     */
    public AccountAuthServiceImplementation_Factory(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
        this.contextProvider = contextProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
        this.cookieJarProvider = cookieJarProvider;
    }

    @Override
    public AccountAuthServiceImplementation get() {
        // Each call reads every provider in constructor-argument order; a provider that returns
        // the wrong type throws ClassCastException here.
        return newInstance((Context) contextProvider.get(), (EncryptionService) encryptionServiceProvider.get(), (StringsRepository) stringsRepositoryProvider.get(), (TempDataRepository) tempDataRepositoryProvider.get(), (AppConfig) bugsnagPerformanceOkhttpProvider.get(), (CookieJar) cookieJarProvider.get());
    }

    public static AccountAuthServiceImplementation_Factory create(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
        return new AccountAuthServiceImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider);
    }

    /**
     * Builds an implementation directly for callers that already hold the six dependencies,
     * without going through providers.
     */
    public static AccountAuthServiceImplementation newInstance(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, AppConfig bugsnagPerformanceOkhttp, CookieJar cookieJar) {
        return new AccountAuthServiceImplementation(context, encryptionService, stringsRepository, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
    }
}
