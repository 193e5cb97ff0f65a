/*
 * Supplies DfFlowAdvisoryServiceImplementation instances through Provider2. The six providers
 * passed to create or to the constructor are kept. Each get call pulls one value from every
 * provider, casts it to the matching constructor parameter type and builds a new service through
 * newInstance. The static newInstance also lets callers build the service directly from ready
 * values.
 */
package com.cyvivik.acctmgt.data.network.dfflowadvisory;

import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

import config.AppConfig;

public final class DfFlowAdvisoryServiceImplementation_Factory implements Provider2 {
	private final Provider2 contextProvider;

	private final Provider2 encryptionServiceProvider;

	private final Provider2 stringsRepositoryProvider;

	private final Provider2 tempDataRepositoryProvider;

	/**
	 * Its value is cast to AppConfig and becomes the appConfig constructor argument.
	 */
	private final Provider2 bugsnagPerformanceOkhttpProvider;

	private final Provider2 cookieJarProvider;

	public DfFlowAdvisoryServiceImplementation_Factory(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
		this.contextProvider = contextProvider;
		this.encryptionServiceProvider = encryptionServiceProvider;
		this.stringsRepositoryProvider = stringsRepositoryProvider;
		this.tempDataRepositoryProvider = tempDataRepositoryProvider;
		this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
		this.cookieJarProvider = cookieJarProvider;
	}

	@Override
	public DfFlowAdvisoryServiceImplementation get() {
		// Providers are read in constructor-parameter order and nothing is cached, so every call
		// yields a fresh service. A provider that returns the wrong type throws ClassCastException
		// here, not when the factory is created.
		return newInstance((Context) contextProvider.get(), (EncryptionService) encryptionServiceProvider.get(), (StringsRepository) stringsRepositoryProvider.get(), (TempDataRepository) tempDataRepositoryProvider.get(), (AppConfig) bugsnagPerformanceOkhttpProvider.get(), (CookieJar) cookieJarProvider.get());
	}

	/**
	 * Equivalent to the constructor. Providers must be passed in the order get casts them:
	 * context, encryption service, strings, temp data, app config, cookie jar.
	 */
	public static DfFlowAdvisoryServiceImplementation_Factory create(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
		return new DfFlowAdvisoryServiceImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider);
	}

	public static DfFlowAdvisoryServiceImplementation newInstance(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, AppConfig appConfig, CookieJar cookieJar) {
		return new DfFlowAdvisoryServiceImplementation(context, encryptionService, stringsRepository, tempDataRepository, appConfig, cookieJar);
	}
}
