/*
 * Supplies OnlineAvailableServiceImplementation instances from six providers. create stores the
 * providers, and each get call pulls one value from every provider and builds a new instance
 * through newInstance.
 */
package com.cyvivik.acctmgt.data.network.onlineavailableservice;

import config.AppConfig;

import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

public final class OnlineAvailableServiceImplementation_Factory implements Provider2 {
    private final Provider2 contextProvider;

    private final Provider2 cookieJarProvider;

    /**
     * Supplies the AppConfig that is passed as the implementation's bugsnagPerformanceOkhttp
     * argument.
     */
    private final Provider2 bugsnagPerformanceOkhttpProvider;

    private final Provider2 encryptionServiceProvider;

    private final Provider2 stringsRepositoryProvider;

    private final Provider2 tempDataRepositoryProvider;

    /**
     * Parameters arrive in the implementation's constructor order (context, encryption service,
     * strings, temp data, AppConfig, cookie jar), not in the field order above; each one is
     * assigned to its matching field.
     */
    public OnlineAvailableServiceImplementation_Factory(Provider2 contextProvider,
            Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider,
            Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider,
            Provider2 cookieJarProvider) {
        this.contextProvider = contextProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
        this.cookieJarProvider = cookieJarProvider;
    }

    /**
     * Static entry point equivalent to the constructor, with the same parameter order, so callers
     * must pass the providers in that order.
     */
    public static OnlineAvailableServiceImplementation_Factory create(Provider2 contextProvider,
            Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider,
            Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider,
            Provider2 cookieJarProvider) {
        return new OnlineAvailableServiceImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider);
    }

    /**
     * Builds an implementation directly from ready values, without providers; get delegates here,
     * so both paths share one constructor call.
     */
    public static OnlineAvailableServiceImplementation newInstance(Context context,
            EncryptionService encryptionService, StringsRepository stringRepository,
            TempDataRepository tempData, AppConfig bugsnagPerformanceOkhttp,
            CookieJar cookieJar) {
        return new OnlineAvailableServiceImplementation(context, encryptionService, stringRepository, tempData, bugsnagPerformanceOkhttp, cookieJar);
    }

    /**
     * Each call asks every provider for a value, so the result is a new implementation with its
     * own Retrofit API rather than a cached one.
     */
    @Override
    public OnlineAvailableServiceImplementation get() {
        // Provider results are untyped and cast here. A provider that returns the wrong type fails
        // with ClassCastException at this line. AppConfig is written fully qualified because the
        // simple name Provider2 in this file refers to the imported B8.a_2 provider type.
        return newInstance((Context)contextProvider.get(), (EncryptionService)encryptionServiceProvider.get(), (StringsRepository)stringsRepositoryProvider.get(), (TempDataRepository)tempDataRepositoryProvider.get(), (AppConfig)bugsnagPerformanceOkhttpProvider.get(), (CookieJar)cookieJarProvider.get());
    }
}
