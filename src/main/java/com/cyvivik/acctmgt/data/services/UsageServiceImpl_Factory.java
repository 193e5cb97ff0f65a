package com.cyvivik.acctmgt.data.services;

import android.content.Context;

import inject.Provider2;
import session.SessionStore;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import okhttp3.CookieJar;

/**
 * Provider-backed factory for UsageServiceImpl. Each get() builds a new instance, and with it a
 * new OkHttpClient and three new API handles.
 */
public final class UsageServiceImpl_Factory implements Provider2 {
    private final Provider2 cookieJarProvider;
    private final Provider2 contextProvider;
    private final Provider2 encryptionServiceProvider;
    private final Provider2 schedulerHelperProvider;
    private final Provider2 sharedPreferencesRepositoryProvider;
    private final Provider2 stringsRepositoryProvider;
    private final Provider2 tempDataRepositoryProvider;

    /**
     * The parameter order must match create(). The fields are assigned by name, so their
     * declaration order does not matter.
     */
    public UsageServiceImpl_Factory(
        Provider2 stringsRepository2,
        Provider2 encryptionService2,
        Provider2 sharedPreferencesRepository2,
        Provider2 schedulerHelper2,
        Provider2 tempDataRepository2,
        Provider2 cookieJar2,
        Provider2 context2) {
        this.stringsRepositoryProvider = stringsRepository2;
        this.encryptionServiceProvider = encryptionService2;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepository2;
        this.schedulerHelperProvider = schedulerHelper2;
        this.tempDataRepositoryProvider = tempDataRepository2;
        this.cookieJarProvider = cookieJar2;
        this.contextProvider = context2;
    }

    @Override
    public UsageServiceImpl get() {
        // Providers are resolved on every call. A provider that returns the wrong type fails here
        // with a ClassCastException.
        return newInstance(
            (StringsRepository) this.stringsRepositoryProvider.get(),
            (EncryptionService) this.encryptionServiceProvider.get(),
            (SharedPreferencesRepository) this.sharedPreferencesRepositoryProvider.get(),
            (SessionStore) this.schedulerHelperProvider.get(),
            (TempDataRepository) this.tempDataRepositoryProvider.get(),
            (CookieJar) this.cookieJarProvider.get(),
            (Context) this.contextProvider.get());
    }

    public static UsageServiceImpl_Factory create(
        Provider2 stringsRepository2,
        Provider2 encryptionService2,
        Provider2 sharedPreferencesRepository2,
        Provider2 schedulerHelper2,
        Provider2 tempDataRepository2,
        Provider2 cookieJar2,
        Provider2 context2) {
        return new UsageServiceImpl_Factory(
            stringsRepository2,
            encryptionService2,
            sharedPreferencesRepository2,
            schedulerHelper2,
            tempDataRepository2,
            cookieJar2,
            context2);
    }

    /**
     * The arguments are passed in the order of the UsageServiceImpl constructor. Reordering either
     * side silently swaps any arguments of the same type.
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
