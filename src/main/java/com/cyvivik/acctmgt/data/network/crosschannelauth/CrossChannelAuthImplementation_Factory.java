/*
 * Dependency provider that builds a CrossChannelAuthImplementation from six other Provider2
 * instances. create or the constructor only stores the providers. Each get call then pulls one
 * value from every provider in constructor-parameter order, casts it to the matching parameter
 * type and passes it to newInstance, which calls the implementation constructor directly. Nothing
 * is cached here, so each get yields a new implementation object and with it a newly built API
 * proxy.
 */
package com.cyvivik.acctmgt.data.network.crosschannelauth;

import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import config.AppConfig;

import okhttp3.CookieJar;

public final class CrossChannelAuthImplementation_Factory implements Provider2 {
    private final Provider2 contextProvider;

    private final Provider2 encryptionServiceProvider;

    private final Provider2 stringsRepositoryProvider;

    private final Provider2 tempDataRepositoryProvider;

    /**
     * The value from this provider is cast to AppConfig and passed as the fifth, appConfig,
     * constructor argument.
     */
    private final Provider2 bugsnagPerformanceOkhttpProvider;

    private final Provider2 cookieJarProvider;

    @Override
    public CrossChannelAuthImplementation get() {
        // A cast throws ClassCastException if a provider returns a value of another type.
        // Providers are called left to right, so the context provider runs first and the cookie
        // jar provider last.
        return newInstance((Context) contextProvider.get(), (EncryptionService) encryptionServiceProvider.get(), (StringsRepository) stringsRepositoryProvider.get(), (TempDataRepository) tempDataRepositoryProvider.get(), (AppConfig) bugsnagPerformanceOkhttpProvider.get(), (CookieJar) cookieJarProvider.get());
    }

    public CrossChannelAuthImplementation_Factory(Provider2 contextProvider,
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
     * Static equivalent of the constructor. All six parameters are typed only as Provider2, so a
     * swapped order compiles and shows up only as a failed cast when get is called.
     */
    public static CrossChannelAuthImplementation_Factory create(Provider2 contextProvider,
                                                                Provider2 encryptionServiceProvider,
                                                                Provider2 stringsRepositoryProvider,
                                                                Provider2 tempDataRepositoryProvider,
                                                                Provider2 bugsnagPerformanceOkhttpProvider,
                                                                Provider2 cookieJarProvider
    ) {
        return new CrossChannelAuthImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider);
    }

    /**
     * Builds an implementation from ready values without going through any provider, for callers
     * that already hold every dependency.
     */
    public static CrossChannelAuthImplementation newInstance(Context context,
                                                             EncryptionService encryptionService,
                                                             StringsRepository stringsRepository,
                                                             TempDataRepository tempDataRepository, AppConfig appConfig,
                                                             CookieJar cookieJar) {
        return new CrossChannelAuthImplementation(context, encryptionService, stringsRepository, tempDataRepository, appConfig, cookieJar);
    }
}
