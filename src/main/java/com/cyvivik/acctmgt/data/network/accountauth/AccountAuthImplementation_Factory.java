/*
 * Supplies AccountAuthImplementation instances from five providers, in the shape of a
 * dependency-injection factory. create wraps the providers. Each get call asks every provider for
 * a value, casts it to the matching constructor parameter type, and passes the results to
 * newInstance, which always builds a new object. The provider order in create and the constructor
 * must match the constructor's parameter order, because nothing else checks it.
 */
package com.cyvivik.acctmgt.data.network.accountauth;

import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

public final class AccountAuthImplementation_Factory
    implements Provider2
{

    /**
     * The providers are untyped, so a provider that yields the wrong type fails only at get time,
     * with a ClassCastException from the casts.
     */
    private final Provider2 contextProvider;
    private final Provider2 encryptionServiceProvider;
    private final Provider2 stringsRepositoryProvider;
    private final Provider2 tempDataRepositoryProvider;
    private final Provider2 cookieJarProvider;
    @Override
    public AccountAuthImplementation get() {
        // Calls every provider on each get, in constructor-parameter order, so no value is cached
        // between instances.
        return newInstance((Context) contextProvider.get(), (EncryptionService) encryptionServiceProvider.get(), (StringsRepository) stringsRepositoryProvider.get(), (TempDataRepository) tempDataRepositoryProvider.get(), (CookieJar) cookieJarProvider.get());
    }

    public AccountAuthImplementation_Factory(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 cookieJarProvider) {
        this.contextProvider = contextProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.cookieJarProvider = cookieJarProvider;
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static AccountAuthImplementation_Factory create(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 cookieJarProvider) {
        return new AccountAuthImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, cookieJarProvider);
    }

    /**
     * Builds an instance from values that are already resolved, without going through the
     * providers.
     */
    public static AccountAuthImplementation newInstance(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, CookieJar cookieJar) {
        return new AccountAuthImplementation(context, encryptionService, stringsRepository, tempDataRepository, cookieJar);
    }

}
