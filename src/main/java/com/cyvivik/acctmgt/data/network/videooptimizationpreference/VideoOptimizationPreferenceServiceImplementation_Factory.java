/*
 * Provider that builds a VideoOptimizationPreferenceServiceImplementation from six injected
 * providers. create only stores the providers, and nothing is resolved until get. Each get pulls
 * every dependency and constructs a fresh service, so a caller that wants one shared instance must
 * cache it. newInstance is the direct construction path that skips the providers.
 */
package com.cyvivik.acctmgt.data.network.videooptimizationpreference;

import config.AppConfig;

import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

public final class VideoOptimizationPreferenceServiceImplementation_Factory implements Provider2 {
    /**
     * Supplies the AppConfig argument despite the field name; get casts its value to AppConfig.
     */
    private final Provider2 bugsnagPerformanceOkhttpProvider;
    private final Provider2 contextProvider;
    private final Provider2 cookieJarProvider;
    private final Provider2 encryptionServiceProvider;
    private final Provider2 stringsRepositoryProvider;
    private final Provider2 tempDataRepositoryProvider;

    public VideoOptimizationPreferenceServiceImplementation_Factory(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
        this.contextProvider = contextProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
        this.cookieJarProvider = cookieJarProvider;
    }

    /**
     * Equivalent to the constructor. Argument order matches it, with context first and the cookie
     * jar last.
     */
    public static VideoOptimizationPreferenceServiceImplementation_Factory create(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
        return new VideoOptimizationPreferenceServiceImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider);
    }

    @Override
    public VideoOptimizationPreferenceServiceImplementation get() {
        // Each provider is asked once per call and its result is cast to the parameter type. A
        // provider that returns another type throws ClassCastException here, not when the factory
        // is built.
        return newInstance((Context) this.contextProvider.get(), (EncryptionService) this.encryptionServiceProvider.get(), (StringsRepository) this.stringsRepositoryProvider.get(), (TempDataRepository) this.tempDataRepositoryProvider.get(), (AppConfig) this.bugsnagPerformanceOkhttpProvider.get(), (CookieJar) this.cookieJarProvider.get());
    }

    /**
     * Passes its arguments straight to the service constructor, so the same ordering applies.
     */
    public static VideoOptimizationPreferenceServiceImplementation newInstance(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, AppConfig bugsnagPerformanceOkhttp, CookieJar cookieJar) {
        return new VideoOptimizationPreferenceServiceImplementation(context, encryptionService, stringsRepository, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
    }
}
