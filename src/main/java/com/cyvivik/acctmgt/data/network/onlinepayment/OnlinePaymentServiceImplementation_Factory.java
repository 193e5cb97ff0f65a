/*
 * Supplies OnlinePaymentServiceImplementation instances for dependency injection from six
 * Provider2 sources. create() stores the providers in a new factory. Each get() asks every
 * provider for its value, casts it to the matching constructor parameter type and passes the
 * values to newInstance, which calls the constructor. Nothing is cached, so every get() builds a
 * new service with its own Retrofit proxy. A provider that returns a non-null value of the wrong
 * type fails with ClassCastException only when get() runs.
 */
package com.cyvivik.acctmgt.data.network.onlinepayment;

import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import config.AppConfig;

import okhttp3.CookieJar;

public final class OnlinePaymentServiceImplementation_Factory implements Provider2 {
    /**
     * Each field is the source of one constructor argument, in constructor order; the fifth
     * supplies the AppConfig and the last the CookieJar.
     */
    private final Provider2 contextProvider;
    private final Provider2 encryptionServiceProvider;
    private final Provider2 stringsRepositoryProvider;
    private final Provider2 tempDataRepositoryProvider;
    private final Provider2 bugsnagPerformanceOkhttpProvider;
    private final Provider2 cookieJarProvider;

    @Override
    public OnlinePaymentServiceImplementation get() {
        // Values are pulled in the order Context, EncryptionService, StringsRepository,
        // TempDataRepository, AppConfig, CookieJar. The password management factory starts with
        // StringsRepository instead, so providers ordered for one factory fail the first cast in
        // the other.
        return newInstance((Context) this.contextProvider.get(), (EncryptionService) this.encryptionServiceProvider.get(), (StringsRepository) this.stringsRepositoryProvider.get(), (TempDataRepository) this.tempDataRepositoryProvider.get(), (AppConfig) this.bugsnagPerformanceOkhttpProvider.get(), (CookieJar) this.cookieJarProvider.get());
    }

    public OnlinePaymentServiceImplementation_Factory(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
        this.contextProvider = contextProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
        this.cookieJarProvider = cookieJarProvider;
    }

    public static OnlinePaymentServiceImplementation_Factory create(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
        return new OnlinePaymentServiceImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider);
    }

    /**
     * Builds the service straight from ready values, bypassing the providers, and adds no checks
     * of its own.
     */
    public static OnlinePaymentServiceImplementation newInstance(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, AppConfig appConfig, CookieJar cookieJar) {
        return new OnlinePaymentServiceImplementation(context, encryptionService, stringsRepository, tempDataRepository, appConfig, cookieJar);
    }
}
