/*
 * Supplies OnlineCartServiceImplementation from six providers, one per constructor argument. get()
 * pulls a value from each provider and casts it to the matching parameter type. It then calls
 * newInstance, which calls the constructor. Each get() call builds a new instance and calls every
 * provider again, so any sharing depends on what the providers return. create is a static shortcut
 * for the constructor, and newInstance builds the service directly from ready values.
 */
package com.cyvivik.acctmgt.data.network.onlinecart;

import config.AppConfig;

import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

public final class OnlineCartServiceImplementation_Factory implements Provider2 {
    private final Provider2 contextProvider;

    private final Provider2 encryptionServiceProvider;

    private final Provider2 stringsRepositoryProvider;

    private final Provider2 tempDataRepositoryProvider;

    private final Provider2 bugsnagPerformanceOkhttpProvider;

    private final Provider2 cookieJarProvider;

    /**
     * The arguments are positional and all of type Provider2, so swapping two compiles. It then
     * fails with a ClassCastException in get() when a cast does not match.
     */
    public OnlineCartServiceImplementation_Factory(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
        this.contextProvider = contextProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
        this.cookieJarProvider = cookieJarProvider;
    }

    @Override
    public OnlineCartServiceImplementation get() {
        // Argument order must match the OnlineCartServiceImplementation constructor: context,
        // encryption service, strings repository, temp data repository, AppConfig, cookie jar. A
        // provider that returns the wrong type throws a ClassCastException at its cast.
        return newInstance((Context) this.contextProvider.get(), (EncryptionService) this.encryptionServiceProvider.get(), (StringsRepository) this.stringsRepositoryProvider.get(), (TempDataRepository) this.tempDataRepositoryProvider.get(), (AppConfig) this.bugsnagPerformanceOkhttpProvider.get(), (CookieJar) this.cookieJarProvider.get());
    }

    public static OnlineCartServiceImplementation_Factory create(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
        return new OnlineCartServiceImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider);
    }

    public static OnlineCartServiceImplementation newInstance(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, AppConfig bugsnagPerformanceOkhttp, final CookieJar cookieJar) {
        return new OnlineCartServiceImplementation(context, encryptionService, stringsRepository, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
    }
}
