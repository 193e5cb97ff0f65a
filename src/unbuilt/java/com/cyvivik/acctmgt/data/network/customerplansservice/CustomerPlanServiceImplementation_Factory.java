package com.cyvivik.acctmgt.data.network.customerplansservice;

import B8.a_2;

import android.content.Context;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

/**
 * Each get() builds a new CustomerPlanServiceImplementation; nothing is cached here.
 */
public final class CustomerPlanServiceImplementation_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 encryptionServiceProvider;

  private final a_2 stringsRepositoryProvider;

  private final a_2 tempDataRepositoryProvider;

  private final a_2 bugsnagPerformanceOkhttpProvider;

  private final a_2 cookieJarProvider;

  public CustomerPlanServiceImplementation_Factory(
      a_2 contextProvider,
      a_2 encryptionServiceProvider,
      a_2 stringsRepositoryProvider,
      a_2 tempDataRepositoryProvider,
      a_2 bugsnagPerformanceOkhttpProvider,
      a_2 cookieJarProvider) {
    this.contextProvider = contextProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.bugsnagPerformanceOkhttpProvider = bugsnagPerformanceOkhttpProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public CustomerPlanServiceImplementation get() {
    // Each provider's value is cast to the constructor's parameter type, so a mismatch fails with
    // ClassCastException at get() time. Arguments must stay in constructor order.
    return newInstance(
        (Context) contextProvider.get(),
        (EncryptionService) encryptionServiceProvider.get(),
        (StringsRepository) stringsRepositoryProvider.get(),
        (TempDataRepository) tempDataRepositoryProvider.get(),
        (a0.a_2) bugsnagPerformanceOkhttpProvider.get(),
        (CookieJar) cookieJarProvider.get());
  }

  /**
   * Only stores the providers. None of them is asked for a value until get() runs.
   */
  public static CustomerPlanServiceImplementation_Factory create(
      a_2 contextProvider,
      a_2 encryptionServiceProvider,
      a_2 stringsRepositoryProvider,
      a_2 tempDataRepositoryProvider,
      a_2 bugsnagPerformanceOkhttpProvider,
      a_2 cookieJarProvider) {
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
   * because a_2 alone means the imported B8 type in this file.
   */
  public static CustomerPlanServiceImplementation newInstance(
      Context context,
      EncryptionService encryptionService,
      StringsRepository stringsRepository,
      TempDataRepository tempDataRepository,
      a0.a_2 bugsnagPerformanceOkhttp,
      CookieJar cookieJar) {
    return new CustomerPlanServiceImplementation(
        context, encryptionService, stringsRepository, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
  }
}
