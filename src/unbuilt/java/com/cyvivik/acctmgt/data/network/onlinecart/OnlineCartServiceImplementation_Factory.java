package com.cyvivik.acctmgt.data.network.onlinecart;

import B8.a_2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

/**
 * Dependency provider that builds a new OnlineCartServiceImplementation on every get call; it
 * keeps no instance of its own.
 */
public final class OnlineCartServiceImplementation_Factory implements a_2 {
    private final a_2 contextProvider;

    private final a_2 encryptionServiceProvider;

    private final a_2 stringsRepositoryProvider;

    private final a_2 tempDataRepositoryProvider;

    private final a_2 bugsnagPerformanceOkhttpProvider;

    private final a_2 cookieJarProvider;

    public OnlineCartServiceImplementation_Factory(a_2 contextProvider, a_2 encryptionServiceProvider, a_2 stringsRepositoryProvider, a_2 tempDataRepositoryProvider, a_2 bugsnagPerformanceOkhttpProvider, a_2 cookieJarProvider) {
        this.contextProvider = contextProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
        this.cookieJarProvider = cookieJarProvider;
    }

    /**
     * Each call pulls every dependency from its provider again and casts it, so a provider
     * yielding the wrong type fails here at runtime.
     */
    @Override
    public OnlineCartServiceImplementation get() {
        return newInstance((Context) this.contextProvider.get(), (EncryptionService) this.encryptionServiceProvider.get(), (StringsRepository) this.stringsRepositoryProvider.get(), (TempDataRepository) this.tempDataRepositoryProvider.get(), (a0.a_2) this.bugsnagPerformanceOkhttpProvider.get(), (CookieJar) this.cookieJarProvider.get());
    }

    /**
     * create only stores the providers; nothing is built until get is called.
     */
    public static OnlineCartServiceImplementation_Factory create(a_2 contextProvider, a_2 encryptionServiceProvider, a_2 stringsRepositoryProvider, a_2 tempDataRepositoryProvider, a_2 bugsnagPerformanceOkhttpProvider, a_2 cookieJarProvider) {
        return new OnlineCartServiceImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider);
    }

    /**
     * Builds the service straight from ready dependencies, in the same argument order as the
     * constructor.
     */
    public static OnlineCartServiceImplementation newInstance(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, a0.a_2 bugsnagPerformanceOkhttp, final CookieJar cookieJar) {
        return new OnlineCartServiceImplementation(context, encryptionService, stringsRepository, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
    }
}
