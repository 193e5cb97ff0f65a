/*
 * Provider that builds a new CustomerPlanServiceImplementation from six Provider2 dependencies.
 * The constructor and create only store the providers, and no dependency is fetched until get. get
 * pulls one value from each provider in constructor order, casts it and passes the results to
 * newInstance, which calls the real constructor. A change to that constructor's parameters
 * therefore needs matching edits in the fields, both entry points and get.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice;

import config.AppConfig;

import inject.Provider2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

public final class CustomerPlanServiceImplementation_Factory implements Provider2 {
  /**
   * The factory keeps the providers, not their values, so each get call asks them afresh and
   * builds a separate CustomerPlanServiceImplementation; nothing is cached.
   */
  private final Provider2 contextProvider;

  private final Provider2 encryptionServiceProvider;

  private final Provider2 stringsRepositoryProvider;

  private final Provider2 tempDataRepositoryProvider;

  private final Provider2 bugsnagPerformanceOkhttpProvider;

  private final Provider2 cookieJarProvider;

  public CustomerPlanServiceImplementation_Factory(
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

  @Override
  public CustomerPlanServiceImplementation get() {
    // Every field has the same Provider2 type and each value is cast here, so swapping two
    // providers still compiles. It fails only at runtime, with a ClassCastException.
    return newInstance(
        (Context) contextProvider.get(),
        (EncryptionService) encryptionServiceProvider.get(),
        (StringsRepository) stringsRepositoryProvider.get(),
        (TempDataRepository) tempDataRepositoryProvider.get(),
        (AppConfig) bugsnagPerformanceOkhttpProvider.get(),
        (CookieJar) cookieJarProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; it stores the providers without calling
   * any of them.
   */
  public static CustomerPlanServiceImplementation_Factory create(
      Provider2 contextProvider,
      Provider2 encryptionServiceProvider,
      Provider2 stringsRepositoryProvider,
      Provider2 tempDataRepositoryProvider,
      Provider2 bugsnagPerformanceOkhttpProvider,
      Provider2 cookieJarProvider) {
    return new CustomerPlanServiceImplementation_Factory(
        contextProvider,
        encryptionServiceProvider,
        stringsRepositoryProvider,
        tempDataRepositoryProvider,
        bugsnagPerformanceOkhttpProvider,
        cookieJarProvider);
  }

  /**
   * Builds directly from ready values and bypasses the providers. The a0 package prefix is needed
   * because Provider2 alone means the imported B8 type in this file.
   */
  public static CustomerPlanServiceImplementation newInstance(
      Context context,
      EncryptionService encryptionService,
      StringsRepository stringsRepository,
      TempDataRepository tempDataRepository,
      AppConfig bugsnagPerformanceOkhttp,
      CookieJar cookieJar) {
    // Each call creates a new service, and with it a new Retrofit API built in that constructor.
    return new CustomerPlanServiceImplementation(
        context, encryptionService, stringsRepository, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
  }
}
