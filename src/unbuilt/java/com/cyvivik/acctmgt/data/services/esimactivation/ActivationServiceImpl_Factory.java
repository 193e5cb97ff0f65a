package com.cyvivik.acctmgt.data.services.esimactivation;

import B8.a_2;

import android.content.Context;

import helpers.SessionStore;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

/**
 * Builds ActivationServiceImpl from eight providers. Each get() creates a new instance, and so a
 * new HTTP client.
 */
public final class ActivationServiceImpl_Factory implements a_2 {
    private final a_2 stringsRepositoryProvider;
    private final a_2 encryptionServiceProvider;
    private final a_2 sharedPreferencesRepositoryProvider;
    /**
     * Despite its name, this provider's value is cast to SessionStore and fills the constructor's
     * sessionStore parameter.
     */
    private final a_2 schedulerHelperProvider;
    private final a_2 tempDataRepositoryProvider;
    private final a_2 cookieJarProvider;
    private final a_2 bugsnagPerformanceOkhttpProvider;
    private final a_2 contextProvider;

    public ActivationServiceImpl_Factory(a_2 stringsRepositoryProvider, a_2 encryptionServiceProvider, a_2 sharedPreferencesRepositoryProvider, a_2 schedulerHelperProvider, a_2 tempDataRepositoryProvider, a_2 cookieJarProvider, a_2 bugsnagPerformanceOkhttpProvider, a_2 contextProvider) {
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
        // Providers are read on every call, in constructor parameter order. A provider yielding
        // the wrong type fails here with ClassCastException.
        return newInstance((StringsRepository) stringsRepositoryProvider.get(), (EncryptionService) encryptionServiceProvider.get(), (SharedPreferencesRepository) sharedPreferencesRepositoryProvider.get(), (SessionStore) schedulerHelperProvider.get(), (TempDataRepository) tempDataRepositoryProvider.get(), (CookieJar) cookieJarProvider.get(), (a0.a_2) bugsnagPerformanceOkhttpProvider.get(), (Context) contextProvider.get());
    }

    /**
     * Only stores the providers; nothing is requested from them until get().
     */
    public static ActivationServiceImpl_Factory create(a_2 stringsRepositoryProvider, a_2 encryptionServiceProvider, a_2 sharedPreferencesRepositoryProvider, a_2 schedulerHelperProvider, a_2 tempDataRepositoryProvider, a_2 cookieJarProvider, a_2 bugsnagPerformanceOkhttpProvider, a_2 contextProvider) {
        return new ActivationServiceImpl_Factory(stringsRepositoryProvider, encryptionServiceProvider, sharedPreferencesRepositoryProvider, schedulerHelperProvider, tempDataRepositoryProvider, cookieJarProvider, bugsnagPerformanceOkhttpProvider, contextProvider);
    }

    /**
     * Builds directly from the supplied values, bypassing the providers.
     */
    public static ActivationServiceImpl newInstance(StringsRepository stringsRepository, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore schedulerHelper, TempDataRepository tempDataRepository, CookieJar cookieJar, a0.a_2 bugsnagPerformanceOkhttp, Context context) {
        return new ActivationServiceImpl(stringsRepository, encryptionService, sharedPreferencesRepository, schedulerHelper, tempDataRepository, cookieJar, bugsnagPerformanceOkhttp, context);
    }
}
