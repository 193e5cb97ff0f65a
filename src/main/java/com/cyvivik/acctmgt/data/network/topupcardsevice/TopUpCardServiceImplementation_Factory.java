/*
 * Provider that builds TopUpCardServiceImplementation from six injected providers. create only
 * stores the providers. Each get call reads every provider once, casts the results to their
 * concrete types and passes them to newInstance, which calls the constructor. As a result, each
 * get returns a new instance rather than a cached one.
 */
package com.cyvivik.acctmgt.data.network.topupcardsevice;

import inject.Provider2;

import android.content.Context;

import config.AppConfig;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

public final class TopUpCardServiceImplementation_Factory implements Provider2 {
    /**
     * Fields hold providers, not values; each one is read again on every get call.
     */
    private final Provider2 contextProvider;

    private final Provider2 encryptionServiceProvider;

    private final Provider2 stringsRepositoryProvider;

    private final Provider2 tempDataRepositoryProvider;

    /**
     * Supplies the AppConfig argument of the constructor.
     */
    private final Provider2 bugsnagPerformanceOkhttpProvider;

    private final Provider2 cookieJarProvider;

    public TopUpCardServiceImplementation_Factory(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
        this.contextProvider = contextProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
        this.cookieJarProvider = cookieJarProvider;
    }

    @Override
    public TopUpCardServiceImplementation get() {
        // Providers are read in constructor parameter order. If a provider returns an object of
        // the wrong type, the cast throws ClassCastException here, not when the factory is
        // created.
        return newInstance((Context)contextProvider.get(), (EncryptionService)encryptionServiceProvider.get(), (StringsRepository)stringsRepositoryProvider.get(), (TempDataRepository)tempDataRepositoryProvider.get(), (AppConfig)bugsnagPerformanceOkhttpProvider.get(), (CookieJar)cookieJarProvider.get());
    }

    /**
     * Equivalent to the constructor; no provider is read until get is called.
     */
    public static TopUpCardServiceImplementation_Factory create(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
        return new TopUpCardServiceImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider);
    }

    /**
     * Builds directly from already resolved values, without going through any provider.
     */
    public static TopUpCardServiceImplementation newInstance(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, AppConfig bugsnagPerformanceOkhttp, CookieJar cookieJar) {
        return new TopUpCardServiceImplementation(context, encryptionService, stringsRepository, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
    }
}
