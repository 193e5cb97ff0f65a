package com.cyvivik.acctmgt.data.network.accountauth;

import di.InstanceProvider;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

/**
 * Builds AccountAuthImplementation from five providers, one per constructor argument.
 */
public final class AccountAuthImplementation_Factory
    implements InstanceProvider
{

    private final InstanceProvider contextProvider;
    private final InstanceProvider encryptionServiceProvider;
    private final InstanceProvider stringsRepositoryProvider;
    private final InstanceProvider tempDataRepositoryProvider;
    private final InstanceProvider cookieJarProvider;
    @Override
    public AccountAuthImplementation get() {
        // Creates a new instance on every call with no caching; each dependency is fetched from
        // its provider at call time. A provider that returns the wrong type fails here with
        // ClassCastException.
        return newInstance((Context) contextProvider.get(), (EncryptionService) encryptionServiceProvider.get(), (StringsRepository) stringsRepositoryProvider.get(), (TempDataRepository) tempDataRepositoryProvider.get(), (CookieJar) cookieJarProvider.get());
    }

    public AccountAuthImplementation_Factory(InstanceProvider contextProvider, InstanceProvider encryptionServiceProvider, InstanceProvider stringsRepositoryProvider, InstanceProvider tempDataRepositoryProvider, InstanceProvider cookieJarProvider) {
        this.contextProvider = contextProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.cookieJarProvider = cookieJarProvider;
    }

    /**
     * Does the same as the constructor; the providers are stored and are not called until get().
     */
    public static AccountAuthImplementation_Factory create(InstanceProvider contextProvider, InstanceProvider encryptionServiceProvider, InstanceProvider stringsRepositoryProvider, InstanceProvider tempDataRepositoryProvider, InstanceProvider cookieJarProvider) {
        return new AccountAuthImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, cookieJarProvider);
    }

    /**
     * Skips the providers and builds directly from the values passed in.
     */
    public static AccountAuthImplementation newInstance(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, CookieJar cookieJar) {
        return new AccountAuthImplementation(context, encryptionService, stringsRepository, tempDataRepository, cookieJar);
    }

}
