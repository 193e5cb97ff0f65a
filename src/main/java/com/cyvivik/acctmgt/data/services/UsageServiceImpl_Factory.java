/*
 * Dependency-injection factory that holds one Provider2 per UsageServiceImpl constructor argument.
 * On each get(), it pulls a value from every provider, casts it to the expected type and builds a
 * new UsageServiceImpl through newInstance. create() and the constructor only store the providers,
 * so no dependency is resolved until get() is called.
 */
package com.cyvivik.acctmgt.data.services;

import android.content.Context;

import inject.Provider2;
import session.SessionStore;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import okhttp3.CookieJar;

public final class UsageServiceImpl_Factory implements Provider2 {
    private final Provider2 cookieJarProvider;
    private final Provider2 contextProvider;
    private final Provider2 encryptionServiceProvider;
    private final Provider2 schedulerHelperProvider;
    private final Provider2 sharedPreferencesRepositoryProvider;
    private final Provider2 stringsRepositoryProvider;
    private final Provider2 tempDataRepositoryProvider;

    /**
     * Parameters arrive in the service constructor's argument order, which differs from the field
     * declaration order above; each is stored under its matching name.
     */
    public UsageServiceImpl_Factory(
        Provider2 stringsRepositoryProvider,
        Provider2 encryptionServiceProvider,
        Provider2 sharedPreferencesRepositoryProvider,
        Provider2 schedulerHelperProvider,
        Provider2 tempDataRepositoryProvider,
        Provider2 cookieJarProvider,
        Provider2 contextProvider) {
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.schedulerHelperProvider = schedulerHelperProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.cookieJarProvider = cookieJarProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Nothing is cached: each call builds a fresh service, and with it a fresh OkHttpClient and
     * three Retrofit instances. A provider returning the wrong type fails here with a
     * ClassCastException.
     */
    @Override
    public UsageServiceImpl get() {
        return newInstance(
            (StringsRepository) this.stringsRepositoryProvider.get(),
            (EncryptionService) this.encryptionServiceProvider.get(),
            (SharedPreferencesRepository) this.sharedPreferencesRepositoryProvider.get(),
            (SessionStore) this.schedulerHelperProvider.get(),
            (TempDataRepository) this.tempDataRepositoryProvider.get(),
            (CookieJar) this.cookieJarProvider.get(),
            (Context) this.contextProvider.get());
    }

    /**
     * Static counterpart of the constructor; it stores the same seven providers in the same order
     * without calling any of them.
     */
    public static UsageServiceImpl_Factory create(
        Provider2 stringsRepositoryProvider,
        Provider2 encryptionServiceProvider,
        Provider2 sharedPreferencesRepositoryProvider,
        Provider2 schedulerHelperProvider,
        Provider2 tempDataRepositoryProvider,
        Provider2 cookieJarProvider,
        Provider2 contextProvider) {
        return new UsageServiceImpl_Factory(
            stringsRepositoryProvider,
            encryptionServiceProvider,
            sharedPreferencesRepositoryProvider,
            schedulerHelperProvider,
            tempDataRepositoryProvider,
            cookieJarProvider,
            contextProvider);
    }

    /**
     * Passes arguments positionally in UsageServiceImpl's constructor order; callers that already
     * hold the dependencies can use it without providers.
     */
    public static UsageServiceImpl newInstance(
        StringsRepository stringsRepository,
        EncryptionService encryptionService,
        SharedPreferencesRepository sharedPreferencesRepository,
        SessionStore schedulerHelper,
        TempDataRepository tempDataRepository,
        CookieJar cookieJar,
        Context context) {
        return new UsageServiceImpl(stringsRepository, encryptionService, sharedPreferencesRepository,
            schedulerHelper, tempDataRepository, cookieJar, context);
    }
}
