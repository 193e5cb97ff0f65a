/*
 * Supplies OnlineCatalogServiceImplementation instances to the injection framework. It keeps one
 * provider per constructor dependency, and each get call pulls a value from every provider and
 * passes them to newInstance, which calls the constructor. The static create method is how callers
 * obtain the factory itself. newInstance can also build an instance directly from ready values,
 * without providers. No instance is cached here, so each get call builds a new service and, with
 * it, a new Api.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog;

import inject.Provider2;

import config.AppConfig;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

public final class OnlineCatalogServiceImplementation_Factory implements Provider2 {

    /**
     * Provider2 is untyped, so get casts each of these fields to the type at the same position in
     * the constructor.
     */
    private final Provider2 contextProvider;
    private final Provider2 encryptionServiceProvider;
    private final Provider2 stringsRepositoryProvider;
    private final Provider2 tempDataRepositoryProvider;
    private final Provider2 bugsnagPerformanceOkhttpProvider;
    private final Provider2 cookieJarProvider;

    public OnlineCatalogServiceImplementation_Factory(
            Provider2 contextProvider,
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
     * Provider values are cast in constructor order. A provider that yields the wrong type fails
     * here with ClassCastException, and the argument order must stay aligned with the parameters
     * of newInstance.
     */
    @Override
    public OnlineCatalogServiceImplementation get() {
        return newInstance(
                (Context) contextProvider.get(),
                (EncryptionService) encryptionServiceProvider.get(),
                (StringsRepository) stringsRepositoryProvider.get(),
                (TempDataRepository) tempDataRepositoryProvider.get(),
                (AppConfig) bugsnagPerformanceOkhttpProvider.get(),
                (CookieJar) cookieJarProvider.get());
    }

    public static OnlineCatalogServiceImplementation_Factory create(
            Provider2 contextProvider,
            Provider2 encryptionServiceProvider,
            Provider2 stringsRepositoryProvider,
            Provider2 tempDataRepositoryProvider,
            Provider2 bugsnagPerformanceOkhttpProvider,
            Provider2 cookieJarProvider) {
        return new OnlineCatalogServiceImplementation_Factory(
                contextProvider,
                encryptionServiceProvider,
                stringsRepositoryProvider,
                tempDataRepositoryProvider,
                bugsnagPerformanceOkhttpProvider,
                cookieJarProvider);
    }

    /**
     * Plain pass-through to the constructor in the same parameter order. Adding a dependency means
     * changing the constructor, this method, get, create and the fields together.
     */
    public static OnlineCatalogServiceImplementation newInstance(
            Context context,
            EncryptionService encryptionService,
            StringsRepository stringsRepository,
            TempDataRepository tempDataRepository,
            AppConfig bugsnagPerformanceOkhttp,
            CookieJar cookieJar) {
        return new OnlineCatalogServiceImplementation(
                context,
                encryptionService,
                stringsRepository,
                tempDataRepository,
                bugsnagPerformanceOkhttp,
                cookieJar);
    }
}
