package com.cyvivik.acctmgt.data.network.videooptimizationpreference;

import B8.a_2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

/**
 * Provider that builds a fresh service on every get(); nothing is cached here.
 */
public final class VideoOptimizationPreferenceServiceImplementation_Factory implements a_2 {
    private final a_2 bugsnagPerformanceOkhttpProvider;
    private final a_2 contextProvider;
    private final a_2 cookieJarProvider;
    private final a_2 encryptionServiceProvider;
    private final a_2 stringsRepositoryProvider;
    private final a_2 tempDataRepositoryProvider;

    /**
     * The argument order must match create and newInstance; every provider has the same type, so a
     * swap still compiles but fails in get().
     */
    public VideoOptimizationPreferenceServiceImplementation_Factory(a_2 contextProvider, a_2 encryptionServiceProvider, a_2 stringsRepositoryProvider, a_2 tempDataRepositoryProvider, a_2 bugsnagPerformanceOkhttpProvider, a_2 cookieJarProvider) {
        this.contextProvider = contextProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
        this.cookieJarProvider = cookieJarProvider;
    }

    public static VideoOptimizationPreferenceServiceImplementation_Factory create(a_2 contextProvider, a_2 encryptionServiceProvider, a_2 stringsRepositoryProvider, a_2 tempDataRepositoryProvider, a_2 bugsnagPerformanceOkhttpProvider, a_2 cookieJarProvider) {
        return new VideoOptimizationPreferenceServiceImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider);
    }

    @Override
    public VideoOptimizationPreferenceServiceImplementation get() {
        // Each provider value is cast to the type the constructor expects; a provider returning
        // the wrong type throws ClassCastException here.
        return newInstance((Context) this.contextProvider.get(), (EncryptionService) this.encryptionServiceProvider.get(), (StringsRepository) this.stringsRepositoryProvider.get(), (TempDataRepository) this.tempDataRepositoryProvider.get(), (a0.a_2) this.bugsnagPerformanceOkhttpProvider.get(), (CookieJar) this.cookieJarProvider.get());
    }

    public static VideoOptimizationPreferenceServiceImplementation newInstance(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, a0.a_2 bugsnagPerformanceOkhttp, CookieJar cookieJar) {
        return new VideoOptimizationPreferenceServiceImplementation(context, encryptionService, stringsRepository, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
    }
}
