/*
 * Supplies PasswordManagementServiceImplementation instances for dependency injection from six
 * Provider2 sources. create() stores the providers in a new factory. Each get() pulls one value
 * from every provider, casts it to the matching constructor parameter type and hands the values to
 * newInstance, which calls the constructor. Nothing is cached, so each get() yields a new service
 * with its own Retrofit proxy. A provider that returns a non-null value of the wrong type fails
 * with ClassCastException only when get() runs.
 */
package com.cyvivik.acctmgt.data.network.passwordmanagement;

import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import config.AppConfig;

import okhttp3.CookieJar;

public final class PasswordManagementServiceImplementation_Factory implements Provider2 {
    /**
     * Field order mirrors the constructor, starting with the StringsRepository source; the fifth
     * provider supplies the AppConfig and the last the CookieJar.
     */
    private final Provider2 stringsRepositoryProvider;
    private final Provider2 contextProvider;
    private final Provider2 encryptionServiceProvider;
    private final Provider2 tempDataRepositoryProvider;
    private final Provider2 bugsnagPerformanceOkhttpProvider;
    private final Provider2 cookieJarProvider;

    @Override
    public PasswordManagementServiceImplementation get() {
        // Values are pulled in the order StringsRepository, Context, EncryptionService,
        // TempDataRepository, AppConfig, CookieJar. A caller of create() that passes providers in
        // the online payment factory's order, with Context first, fails on the very first cast.
        return newInstance((StringsRepository) this.stringsRepositoryProvider.get(), (Context) this.contextProvider.get(), (EncryptionService) this.encryptionServiceProvider.get(), (TempDataRepository) this.tempDataRepositoryProvider.get(), (AppConfig) this.bugsnagPerformanceOkhttpProvider.get(), (CookieJar) this.cookieJarProvider.get());
    }

    public PasswordManagementServiceImplementation_Factory(Provider2 stringsRepositoryProvider, Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.contextProvider = contextProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
        this.cookieJarProvider = cookieJarProvider;
    }

    public static PasswordManagementServiceImplementation_Factory create(Provider2 stringsRepositoryProvider, Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
        return new PasswordManagementServiceImplementation_Factory(stringsRepositoryProvider, contextProvider, encryptionServiceProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider);
    }

    /**
     * Builds the service straight from ready values, bypassing the providers; its parameter order
     * matches this constructor, not the online payment factory.
     */
    public static PasswordManagementServiceImplementation newInstance(StringsRepository stringsRepository, Context context, EncryptionService encryptionService, TempDataRepository tempDataRepository, AppConfig appConfig, CookieJar cookieJar) {
        return new PasswordManagementServiceImplementation(stringsRepository, context, encryptionService, tempDataRepository, appConfig, cookieJar);
    }
}
