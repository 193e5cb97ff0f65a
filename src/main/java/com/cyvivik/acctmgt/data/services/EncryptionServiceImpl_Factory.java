/*
 * Dependency-injection factory that builds a new EncryptionServiceImpl from three providers,
 * casting each provided object to the matching constructor parameter type.
 */
package com.cyvivik.acctmgt.data.services;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import inject.Provider2;

/**
 * Holds the providers so that each get() asks them for fresh values at call time.
 */
public final class EncryptionServiceImpl_Factory implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 sharedPreferencesRepositoryProvider;
    private final Provider2 tempDataRepositoryProvider;

    public EncryptionServiceImpl_Factory(Provider2 contextProvider,
            Provider2 sharedPreferencesRepositoryProvider, Provider2 tempDataRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    }

    /**
     * Static constructor that takes the providers in the order get() uses them.
     */
    public static EncryptionServiceImpl_Factory create(Provider2 contextProvider,
            Provider2 sharedPreferencesRepositoryProvider, Provider2 tempDataRepositoryProvider) {
        return new EncryptionServiceImpl_Factory(contextProvider, sharedPreferencesRepositoryProvider, tempDataRepositoryProvider);
    }

    /**
     * Builds directly from ready values, without providers.
     */
    public static EncryptionServiceImpl newInstance(Context context,
            SharedPreferencesRepository sharedPreferencesRepository,
            TempDataRepository tempDataRepository) {
        return new EncryptionServiceImpl(context, sharedPreferencesRepository, tempDataRepository);
    }

    /**
     * Every call constructs a new instance, which opens the key store and decrypts the stored
     * username again; a provider yielding the wrong type fails with ClassCastException.
     */
    @Override // Provider2
    public EncryptionServiceImpl get() {
        return newInstance((Context) contextProvider.get(),
                (SharedPreferencesRepository) sharedPreferencesRepositoryProvider.get(),
                (TempDataRepository) tempDataRepositoryProvider.get());
    }
}
