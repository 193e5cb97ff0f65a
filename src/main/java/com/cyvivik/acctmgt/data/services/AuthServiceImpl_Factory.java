/*
 * Supplies AuthServiceImpl from one provider per constructor argument, resolving all seven each
 * time get() runs. get() therefore builds a new AuthServiceImpl on every call, and each one builds
 * its own OkHttp clients and AuthApi proxies. create only wraps the providers, and newInstance
 * calls the constructor with already-resolved values.
 */
package com.cyvivik.acctmgt.data.services;

import android.content.Context;

import inject.Provider2;

import session.SessionStore;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import okhttp3.CookieJar;

/**
 * The seven provider fields match the constructor's parameters one to one and in the same order.
 */
public final class AuthServiceImpl_Factory implements Provider2<AuthServiceImpl> {
    private final Provider2<StringsRepository> stringsRepositoryProvider;

    private final Provider2<EncryptionService> encryptionServiceProvider;

    private final Provider2<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    private final Provider2<SessionStore> schedulerHelperProvider;

    private final Provider2<TempDataRepository> tempDataRepositoryProvider;

    private final Provider2<CookieJar> cookieJarProvider;

    private final Provider2<Context> contextProvider;

    public AuthServiceImpl_Factory(Provider2<StringsRepository> stringsRepositoryProvider,
            Provider2<EncryptionService> encryptionServiceProvider,
            Provider2<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider2<SessionStore> schedulerHelperProvider,
            Provider2<TempDataRepository> tempDataRepositoryProvider,
            Provider2<CookieJar> cookieJarProvider,
            Provider2<Context> contextProvider) {
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.schedulerHelperProvider = schedulerHelperProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.cookieJarProvider = cookieJarProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Calls every provider on each invocation, so the new instance gets whatever each provider
     * yields at that moment.
     */
    @Override
    public AuthServiceImpl get() {
        return newInstance(
                stringsRepositoryProvider.get(),
                encryptionServiceProvider.get(),
                sharedPreferencesRepositoryProvider.get(),
                schedulerHelperProvider.get(),
                tempDataRepositoryProvider.get(),
                cookieJarProvider.get(),
                contextProvider.get());
    }

    /**
     * Resolves no provider; the values are read only later, when get() runs.
     */
    public static AuthServiceImpl_Factory create(
            Provider2<StringsRepository> stringsRepositoryProvider,
            Provider2<EncryptionService> encryptionServiceProvider,
            Provider2<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
            Provider2<SessionStore> schedulerHelperProvider,
            Provider2<TempDataRepository> tempDataRepositoryProvider,
            Provider2<CookieJar> cookieJarProvider,
            Provider2<Context> contextProvider) {
        return new AuthServiceImpl_Factory(
                stringsRepositoryProvider,
                encryptionServiceProvider,
                sharedPreferencesRepositoryProvider,
                schedulerHelperProvider,
                tempDataRepositoryProvider,
                cookieJarProvider,
                contextProvider);
    }

    /**
     * Passes its arguments through in constructor order, and the SessionStore goes into the
     * constructor's schedulerHelper parameter.
     */
    public static AuthServiceImpl newInstance(StringsRepository stringsRepository,
            EncryptionService encryptionService,
            SharedPreferencesRepository sharedPreferencesRepository, SessionStore schedulerHelper,
            TempDataRepository tempDataRepository, CookieJar persistentCookieJar, Context context) {
        return new AuthServiceImpl(
                stringsRepository,
                encryptionService,
                sharedPreferencesRepository,
                schedulerHelper,
                tempDataRepository,
                persistentCookieJar,
                context);
    }
}
