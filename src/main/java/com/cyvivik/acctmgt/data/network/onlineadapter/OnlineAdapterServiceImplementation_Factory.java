/*
 * Supplies OnlineAdapterServiceImplementation instances through Provider2. The seven providers are
 * stored in the order of the service constructor, which starts with the strings repository and
 * ends with the context, unlike the other service factories. Each get call pulls one value from
 * every provider, casts it and builds a new service with newInstance, so nothing is cached between
 * calls.
 */
package com.cyvivik.acctmgt.data.network.onlineadapter;

import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

import config.AppConfig;

public final class OnlineAdapterServiceImplementation_Factory implements Provider2 {
	private final Provider2 stringsRepositoryProvider;

	private final Provider2 sharedPreferencesRepositoryProvider;

	private final Provider2 encryptionServiceProvider;

	private final Provider2 tempDataRepositoryProvider;

	/**
	 * Its value is cast to AppConfig and becomes the appConfig constructor argument.
	 */
	private final Provider2 bugsnagPerformanceOkhttpProvider;

	private final Provider2 cookieJarProvider;

	private final Provider2 contextProvider;

	public OnlineAdapterServiceImplementation_Factory(Provider2 stringsRepositoryProvider, Provider2 sharedPreferencesRepositoryProvider, Provider2 encryptionServiceProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider, Provider2 contextProvider) {
		this.stringsRepositoryProvider = stringsRepositoryProvider;
		this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
		this.encryptionServiceProvider = encryptionServiceProvider;
		this.tempDataRepositoryProvider = tempDataRepositoryProvider;
		this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
		this.cookieJarProvider = cookieJarProvider;
		this.contextProvider = contextProvider;
	}

	@Override
	public OnlineAdapterServiceImplementation get() {
		// A provider that yields the wrong type throws ClassCastException here, when get is
		// called, not when the factory is created.
		return newInstance((StringsRepository) stringsRepositoryProvider.get(), (SharedPreferencesRepository) sharedPreferencesRepositoryProvider.get(), (EncryptionService) encryptionServiceProvider.get(), (TempDataRepository) tempDataRepositoryProvider.get(), (AppConfig) bugsnagPerformanceOkhttpProvider.get(), (CookieJar) cookieJarProvider.get(), (Context) contextProvider.get());
	}

	/**
	 * Providers must be given in constructor order: strings, shared preferences, encryption
	 * service, temp data, app config, cookie jar, context. Because every parameter is a Provider2,
	 * swapping two of them still compiles but fails in get.
	 */
	public static OnlineAdapterServiceImplementation_Factory create(Provider2 stringsRepositoryProvider, Provider2 sharedPreferencesRepositoryProvider, Provider2 encryptionServiceProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider, Provider2 contextProvider) {
		return new OnlineAdapterServiceImplementation_Factory(stringsRepositoryProvider, sharedPreferencesRepositoryProvider, encryptionServiceProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider, contextProvider);
	}

	public static OnlineAdapterServiceImplementation newInstance(StringsRepository stringsRepository, SharedPreferencesRepository sharedPreferencesRepository, EncryptionService encryptionService, TempDataRepository tempDataRepository, AppConfig appConfig, CookieJar cookieJar, Context context) {
		return new OnlineAdapterServiceImplementation(stringsRepository, sharedPreferencesRepository, encryptionService, tempDataRepository, appConfig, cookieJar, context);
	}
}
