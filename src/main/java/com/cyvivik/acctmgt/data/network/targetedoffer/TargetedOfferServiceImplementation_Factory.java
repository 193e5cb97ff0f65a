/*
 * Supplies new TargetedOfferServiceImplementation objects from six stored providers, one for each
 * constructor argument. get reads each provider, casts the value to the type the constructor
 * expects and passes the six values to newInstance. create and the public constructor only keep
 * the providers.
 */
package com.cyvivik.acctmgt.data.network.targetedoffer;

import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

public final class TargetedOfferServiceImplementation_Factory implements Provider2 {
    /**
     * Raw Provider2 fields carry no type, so a provider yielding the wrong type is only caught by
     * the ClassCastException from a cast in get.
     */
    private final Provider2 contextProvider;

    private final Provider2 encryptionServiceProvider;

    private final Provider2 stringsRepositoryProvider;

    private final Provider2 tempDataRepositoryProvider;

    private final Provider2 bugsnagPerformanceOkhttpProvider;

    private final Provider2 cookieJarProvider;

    public TargetedOfferServiceImplementation_Factory(
            Provider2 contextProvider,
            Provider2 encryptionServiceProvider,
            Provider2 stringsRepositoryProvider,
            Provider2 tempDataRepositoryProvider,
            Provider2 bugsnagPerformanceOkhttpProvider,
            Provider2 cookieJarProvider) {
        this.contextProvider = contextProvider;
        this.encryptionServiceProvider = encryptionServiceProvider;
        this.stringsRepositoryProvider = stringsRepositoryProvider;
        this.tempDataRepositoryProvider = tempDataRepositoryProvider;
        this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
        this.cookieJarProvider = cookieJarProvider;
    }

    /**
     * No caching: every call asks each provider again and constructs a separate service. Arguments
     * are evaluated left to right, so context is requested first and the cookie jar last.
     */
    @Override
    public TargetedOfferServiceImplementation get() {
        return newInstance(
                (Context) contextProvider.get(),
                (EncryptionService) encryptionServiceProvider.get(),
                (StringsRepository) stringsRepositoryProvider.get(),
                (TempDataRepository) tempDataRepositoryProvider.get(),
                (config.AppConfig) bugsnagPerformanceOkhttpProvider.get(),
                (CookieJar) cookieJarProvider.get());
    }

    /**
     * Static twin of the constructor. The six parameters share one type, so passing them in
     * another order compiles and only breaks at a cast in get.
     */
    public static TargetedOfferServiceImplementation_Factory create(
            Provider2 contextProvider,
            Provider2 encryptionServiceProvider,
            Provider2 stringsRepositoryProvider,
            Provider2 tempDataRepositoryProvider,
            Provider2 bugsnagPerformanceOkhttpProvider,
            Provider2 cookieJarProvider) {
        return new TargetedOfferServiceImplementation_Factory(
                contextProvider,
                encryptionServiceProvider,
                stringsRepositoryProvider,
                tempDataRepositoryProvider,
                bugsnagPerformanceOkhttpProvider,
                cookieJarProvider);
    }

    /**
     * Creates one service from ready values, skipping the providers, and keeps the service
     * constructor's argument order.
     */
    public static TargetedOfferServiceImplementation newInstance(
            Context context,
            EncryptionService encryptionService,
            StringsRepository stringsRepository,
            TempDataRepository tempDataRepository,
            config.AppConfig bugsnagPerformanceOkhttp,
            CookieJar cookieJar) {
        return new TargetedOfferServiceImplementation(
                context,
                encryptionService,
                stringsRepository,
                tempDataRepository,
                bugsnagPerformanceOkhttp,
                cookieJar);
    }
}
