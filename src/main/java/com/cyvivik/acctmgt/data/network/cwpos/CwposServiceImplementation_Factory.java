/*
 * Dependency-injection factory for CwposServiceImplementation that holds one Provider2 per
 * constructor argument. On each get call it pulls a value from every provider and builds a new
 * CwposServiceImplementation. create only wraps the providers, and no provider is read until get
 * runs. newInstance is the static path for callers that already hold resolved values.
 */
package com.cyvivik.acctmgt.data.network.cwpos;

import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

import config.AppConfig;

public final class CwposServiceImplementation_Factory implements Provider2 {
    private final Provider2 bugsnagPerformanceOkhttpProvider;

    private final Provider2 contextProvider;

    private final Provider2 cookieJarProvider;

    private final Provider2 encryptionServiceProvider;

    private final Provider2 sharedPreferencesRepositoryProvider;

    private final Provider2 stringsRepositoryProvider;

    private final Provider2 tempDataRepositoryProvider;

    /**
     * Providers are stored as given; a null one throws NullPointerException only later, when get
     * calls it.
     */
    public CwposServiceImplementation_Factory(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 sharedPreferencesRepositoryProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
        this.contextProvider = contextProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
        this.cookieJarProvider = cookieJarProvider;
    }

    /**
     * Equivalent to calling the constructor with the same seven providers in the same order.
     */
    public static CwposServiceImplementation_Factory create(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 sharedPreferencesRepositoryProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
        return new CwposServiceImplementation_Factory(contextProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, stringsRepositoryProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider);
    }

    /**
     * Passes arguments straight through in the CwposServiceImplementation constructor's order; in
     * get, the AppConfig value comes from the provider stored in the sixth constructor slot.
     */
    public static CwposServiceImplementation newInstance(Context context, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, StringsRepository stringsRepository, TempDataRepository tempDataRepository, AppConfig bugsnagPerformanceOkhttp, CookieJar cookieJar) {
        return new CwposServiceImplementation(context, encryptionService, sharedPreferencesRepository, stringsRepository, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
    }

    @Override
    public CwposServiceImplementation get() {
        // Each provider's result is cast to the expected type, so a provider that supplies the
        // wrong type throws ClassCastException here. Every call builds a new
        // CwposServiceImplementation, and with it a new Api, because the Api is created in that
        // constructor.
        return newInstance((Context)this.contextProvider.get(), (EncryptionService)this.encryptionServiceProvider.get(), (SharedPreferencesRepository)this.sharedPreferencesRepositoryProvider.get(), (StringsRepository)this.stringsRepositoryProvider.get(), (TempDataRepository)this.tempDataRepositoryProvider.get(), (AppConfig)this.bugsnagPerformanceOkhttpProvider.get(), (CookieJar)this.cookieJarProvider.get());
    }
}
