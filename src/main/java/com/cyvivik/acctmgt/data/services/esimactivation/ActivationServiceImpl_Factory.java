/*
 * Builds ActivationServiceImpl instances from eight Provider2 sources in the style of a
 * dependency-injection factory. Each provider is stored at construction. Every get() call pulls
 * one value from each provider, casts it to the matching constructor parameter type and passes the
 * values to newInstance, which calls the constructor directly. create is a static route to the
 * same factory constructor, and newInstance accepts ready values without any providers.
 */
package com.cyvivik.acctmgt.data.services.esimactivation;

import config.AppConfig;

import inject.Provider2;

import android.content.Context;

import session.SessionStore;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

public final class ActivationServiceImpl_Factory implements Provider2 {
    /**
     * Providers are kept rather than their values, so dependencies are resolved only when get()
     * runs, and again on every call.
     */
    private final Provider2 stringsRepositoryProvider;
    private final Provider2 encryptionServiceProvider;
    private final Provider2 sharedPreferencesRepositoryProvider;
    /**
     * This provider's value is cast to SessionStore and passed as the constructor's session-store
     * argument.
     */
    private final Provider2 schedulerHelperProvider;
    private final Provider2 tempDataRepositoryProvider;
    private final Provider2 cookieJarProvider;
    private final Provider2 bugsnagPerformanceOkhttpProvider;
    private final Provider2 contextProvider;

    public ActivationServiceImpl_Factory(Provider2 stringsRepositoryProvider, Provider2 encryptionServiceProvider, Provider2 sharedPreferencesRepositoryProvider, Provider2 schedulerHelperProvider, Provider2 tempDataRepositoryProvider, Provider2 cookieJarProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 contextProvider) {
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.schedulerHelperProvider = schedulerHelperProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.cookieJarProvider = cookieJarProvider;
        this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ActivationServiceImpl get() {
        // Argument order must match the constructor, and a provider yielding the wrong type fails
        // here with a ClassCastException. Each call builds a new ActivationServiceImpl, and with
        // it a new OkHttpClient and Retrofit proxy.
        return newInstance((StringsRepository) stringsRepositoryProvider.get(), (EncryptionService) encryptionServiceProvider.get(), (SharedPreferencesRepository) sharedPreferencesRepositoryProvider.get(), (SessionStore) schedulerHelperProvider.get(), (TempDataRepository) tempDataRepositoryProvider.get(), (CookieJar) cookieJarProvider.get(), (AppConfig) bugsnagPerformanceOkhttpProvider.get(), (Context) contextProvider.get());
    }

    public static ActivationServiceImpl_Factory create(Provider2 stringsRepositoryProvider, Provider2 encryptionServiceProvider, Provider2 sharedPreferencesRepositoryProvider, Provider2 schedulerHelperProvider, Provider2 tempDataRepositoryProvider, Provider2 cookieJarProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 contextProvider) {
        return new ActivationServiceImpl_Factory(stringsRepositoryProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cookieJarProvider, bugsnagPerformanceOkhttpProvider, contextProvider);
    }

    /**
     * Takes already resolved values in the constructor's order and adds no step of its own.
     */
    public static ActivationServiceImpl newInstance(StringsRepository stringsRepository, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore schedulerHelper, TempDataRepository tempDataRepository, CookieJar cookieJar, AppConfig bugsnagPerformanceOkhttp, Context context) {
        return new ActivationServiceImpl(stringsRepository, encryptionService, sharedPreferencesRepository, schedulerHelper, tempDataRepository, cookieJar, bugsnagPerformanceOkhttp, context);
    }
}
