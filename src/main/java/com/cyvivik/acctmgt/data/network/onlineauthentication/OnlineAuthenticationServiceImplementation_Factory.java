/*
 * Dependency-injection factory for OnlineAuthenticationServiceImplementation: it holds one
 * provider per constructor argument and, on each get call, pulls a value from every provider,
 * casts it to the parameter type and passes them to the constructor through newInstance. create
 * wraps the factory constructor for callers, and newInstance can also be used directly with
 * ready-made arguments. No instance is cached, so every get builds a new service with two new
 * Retrofit Api objects.
 */
package com.cyvivik.acctmgt.data.network.onlineauthentication;

import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import config.AppConfig;

import okhttp3.CookieJar;

import session.SessionStore;

public final class OnlineAuthenticationServiceImplementation_Factory implements Provider2 {
    /**
     * Providers are raw Provider2 values, so their results are only type-checked by the casts in
     * get.
     */
    private final Provider2 stringsRepositoryProvider;
    private final Provider2 encryptionServiceProvider;
    private final Provider2 sharedPreferencesRepositoryProvider;
    private final Provider2 schedulerHelperProvider;
    private final Provider2 tempDataRepositoryProvider;
    private final Provider2 bugsnagPerformanceOkhttpProvider;
    private final Provider2 cookieJarProvider;
    private final Provider2 contextProvider;

    /**
     * Providers are stored as given without null checks; a null one fails only when get is called.
     */
    public OnlineAuthenticationServiceImplementation_Factory(Provider2 stringsRepositoryProvider, Provider2 encryptionServiceProvider, Provider2 sharedPreferencesRepositoryProvider, Provider2 schedulerHelperProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider, Provider2 contextProvider) {
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.schedulerHelperProvider = schedulerHelperProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
        this.cookieJarProvider = cookieJarProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public OnlineAuthenticationServiceImplementation get() {
        // Argument order must match the constructor's parameter order; a provider returning the
        // wrong type throws ClassCastException here, while a provider returning null passes null
        // through, since casting null always succeeds.
        return newInstance((StringsRepository) stringsRepositoryProvider.get(), (EncryptionService) encryptionServiceProvider.get(), (SharedPreferencesRepository) sharedPreferencesRepositoryProvider.get(), (SessionStore) schedulerHelperProvider.get(), (TempDataRepository) tempDataRepositoryProvider.get(), (AppConfig) bugsnagPerformanceOkhttpProvider.get(), (CookieJar) cookieJarProvider.get(), (Context) contextProvider.get());
    }

    /**
     * Static entry point that builds the factory with the same eight providers in the same order.
     */
    public static OnlineAuthenticationServiceImplementation_Factory create(Provider2 stringsRepositoryProvider, Provider2 encryptionServiceProvider, Provider2 sharedPreferencesRepositoryProvider, Provider2 schedulerHelperProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider, Provider2 contextProvider) {
        return new OnlineAuthenticationServiceImplementation_Factory(stringsRepositoryProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider, contextProvider);
    }

    /**
     * Calls the constructor directly, so the full Retrofit setup runs each time this is invoked.
     */
    public static OnlineAuthenticationServiceImplementation newInstance(StringsRepository stringsRepository, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore schedulerHelperProvider, TempDataRepository tempDataRepository, AppConfig bugsnagPerformanceOkhttp, CookieJar cookieJar, Context context) {
        return new OnlineAuthenticationServiceImplementation(stringsRepository, encryptionService, sharedPreferencesRepository, schedulerHelperProvider, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar, context);
    }
}
