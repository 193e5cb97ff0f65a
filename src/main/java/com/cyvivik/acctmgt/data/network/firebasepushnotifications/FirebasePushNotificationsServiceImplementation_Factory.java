/*
 * Supplies FirebasePushNotificationsServiceImplementation instances through Provider2. The six
 * providers given to create or to the constructor are kept. Each get call asks every provider for
 * one value, casts it to the constructor's parameter type and builds a new service via
 * newInstance, so no instance is shared between calls. newInstance can also be called directly
 * with ready values.
 */
package com.cyvivik.acctmgt.data.network.firebasepushnotifications;

import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

import config.AppConfig;

public final class FirebasePushNotificationsServiceImplementation_Factory implements Provider2 {
	private final Provider2 contextProvider;

	private final Provider2 encryptionServiceProvider;

	private final Provider2 stringsRepositoryProvider;

	private final Provider2 tempDataRepositoryProvider;

	/**
	 * Its value is cast to AppConfig and becomes the appConfig constructor argument.
	 */
	private final Provider2 bugsnagPerformanceOkhttpProvider;

	private final Provider2 cookieJarProvider;

	public FirebasePushNotificationsServiceImplementation_Factory(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
		this.contextProvider = contextProvider;
		this.encryptionServiceProvider = encryptionServiceProvider;
		this.stringsRepositoryProvider = stringsRepositoryProvider;
		this.tempDataRepositoryProvider = tempDataRepositoryProvider;
		this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
		this.cookieJarProvider = cookieJarProvider;
	}

	@Override
	public FirebasePushNotificationsServiceImplementation get() {
		// The casts happen when get is called, so a provider that yields the wrong type throws
		// ClassCastException here rather than when the factory is built.
		return newInstance((Context) contextProvider.get(), (EncryptionService) encryptionServiceProvider.get(), (StringsRepository) stringsRepositoryProvider.get(), (TempDataRepository) tempDataRepositoryProvider.get(), (AppConfig) bugsnagPerformanceOkhttpProvider.get(), (CookieJar) cookieJarProvider.get());
	}

	/**
	 * Same as the constructor. Callers must pass providers in the order get reads them: context,
	 * encryption service, strings, temp data, app config, cookie jar.
	 */
	public static FirebasePushNotificationsServiceImplementation_Factory create(Provider2 contextProvider, Provider2 encryptionServiceProvider, Provider2 stringsRepositoryProvider, Provider2 tempDataRepositoryProvider, Provider2 bugsnagPerformanceOkhttpProvider, Provider2 cookieJarProvider) {
		return new FirebasePushNotificationsServiceImplementation_Factory(contextProvider, encryptionServiceProvider, stringsRepositoryProvider, tempDataRepositoryProvider, bugsnagPerformanceOkhttpProvider, cookieJarProvider);
	}

	public static FirebasePushNotificationsServiceImplementation newInstance(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, AppConfig appConfig, CookieJar cookieJar) {
		return new FirebasePushNotificationsServiceImplementation(context, encryptionService, stringsRepository, tempDataRepository, appConfig, cookieJar);
	}
}
