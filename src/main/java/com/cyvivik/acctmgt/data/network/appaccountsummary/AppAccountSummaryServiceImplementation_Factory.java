/*
 * Dependency-injection factory for AppAccountSummaryServiceImplementation. It stores six
 * providers, and each get() pulls one value from each of them in argument order. The values are
 * cast and a new service is built through newInstance. The static newInstance builds a service
 * directly from concrete dependencies without touching any provider.
 */
package com.cyvivik.acctmgt.data.network.appaccountsummary;

import config.AppConfig;
import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

public final class AppAccountSummaryServiceImplementation_Factory implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 encryptionServiceProvider;
    private final Provider2 stringsRepositoryProvider;
    private final Provider2 tempDataRepositoryProvider;
    /**
     * Despite its name, this provider supplies the AppConfig dependency, as the cast in get()
     * shows.
     */
    private final Provider2 bugsnagPerformanceOkhttpProvider;
    private final Provider2 cookieJarProvider;

    public AppAccountSummaryServiceImplementation_Factory(Provider2 contextProvider,
                                                          Provider2 encryptionServiceProvider,
                                                          Provider2 stringsRepositoryProvider,
                                                          Provider2 tempDataRepositoryProvider,
                                                          Provider2 bugsnagPerformanceOkhttpProvider,
                                                          Provider2 cookieJarProvider) {
        this.contextProvider = contextProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
        this.cookieJarProvider = cookieJarProvider;
    }

    /**
     * Parameters are passed on by position, so their order must match the constructor: context,
     * encryption, strings, temp data, config, cookie jar. A mismatch shows up only as a
     * ClassCastException inside get().
     */
    public static AppAccountSummaryServiceImplementation_Factory create(Provider2 contextProvider,
                                                                        Provider2 providers,
                                                                        Provider2 providers2,
                                                                        Provider2 providers3,
                                                                        Provider2 providers4,
                                                                        Provider2 providers5) {
        return new AppAccountSummaryServiceImplementation_Factory(contextProvider, providers, providers2,
                providers3, providers4, providers5);
    }

    /**
     * Forwards its arguments to the constructor unchanged.
     */
    public static AppAccountSummaryServiceImplementation newInstance(Context context,
                                                                     EncryptionService encryptionService, StringsRepository stringsRepository,
                                                                     TempDataRepository tempDataRepository, AppConfig appConfig, CookieJar cookieJar) {
        return new AppAccountSummaryServiceImplementation(context, encryptionService,
                stringsRepository, tempDataRepository, appConfig, cookieJar);
    }

    @Override
    public AppAccountSummaryServiceImplementation get() {
        // Every provider's get() runs once per call, and the result is always a fresh instance. A
        // provider that returns an object of the wrong type makes its cast throw
        // ClassCastException.
        return newInstance((Context) this.contextProvider.get(),
                (EncryptionService) this.encryptionServiceProvider.get(),
                (StringsRepository) this.stringsRepositoryProvider.get(),
                (TempDataRepository) this.tempDataRepositoryProvider.get(),
                (AppConfig) this.bugsnagPerformanceOkhttpProvider.get(),
                (CookieJar) this.cookieJarProvider.get());
    }
}
