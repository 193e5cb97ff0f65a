package com.cyvivik.acctmgt.data.network.onlinepayment;

import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import config.AppConfig;

import okhttp3.CookieJar;

/**
 * Each get() call asks every provider again and builds a new OnlinePaymentServiceImplementation.
 */
public final class OnlinePaymentServiceImplementation_Factory implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 encryptionServiceProvider;
    private final Provider2 stringsRepositoryProvider;
    private final Provider2 tempDataRepositoryProvider;
    private final Provider2 bugsnagPerformanceOkhttpProvider;
    private final Provider2 cookieJarProvider;

    @Override
    public OnlinePaymentServiceImplementation get() {
        return newInstance((Context) this.contextProvider.get(), (EncryptionService) this.encryptionServiceProvider.get(), (StringsRepository) this.stringsRepositoryProvider.get(), (TempDataRepository) this.tempDataRepositoryProvider.get(), (AppConfig) this.bugsnagPerformanceOkhttpProvider.get(), (CookieJar) this.cookieJarProvider.get());
    }

    /**
     * Providers are positional: context, encryption service, strings repository, temp data
     * repository, AppConfig, cookie jar. All are typed Provider2, so a wrong order compiles and
     * fails only with a ClassCastException in get().
     */
    public OnlinePaymentServiceImplementation_Factory(Provider2 provider2, Provider2 provider21, Provider2 provider22, Provider2 provider23, Provider2 provider24, Provider2 provider25) {
        this.contextProvider = provider2;
        this.encryptionServiceProvider = provider21;
        this.stringsRepositoryProvider = provider22;
        this.tempDataRepositoryProvider = provider23;
        this.bugsnagPerformanceOkhttpProvider = provider24;
        this.cookieJarProvider = provider25;
    }

    public static OnlinePaymentServiceImplementation_Factory create(Provider2 provider2, Provider2 provider21, Provider2 provider22, Provider2 provider23, Provider2 provider24, Provider2 provider25) {
        return new OnlinePaymentServiceImplementation_Factory(provider2, provider21, provider22, provider23, provider24, provider25);
    }

    /**
     * Parameter order here differs from PasswordManagementServiceImplementation_Factory, which
     * takes the strings repository first.
     */
    public static OnlinePaymentServiceImplementation newInstance(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, AppConfig appConfig, CookieJar cookieJar) {
        return new OnlinePaymentServiceImplementation(context, encryptionService, stringsRepository, tempDataRepository, appConfig, cookieJar);
    }
}
