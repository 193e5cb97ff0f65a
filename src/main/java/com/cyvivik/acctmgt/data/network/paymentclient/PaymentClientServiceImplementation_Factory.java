/*
 * Supplies PaymentClientServiceImplementation instances from four providers. Each get() pulls a
 * fresh value from every provider and passes them to newInstance, which calls the constructor
 * directly. Nothing is cached, so every call builds a new service with its own HTTP client and
 * Retrofit proxy.
 */
package com.cyvivik.acctmgt.data.network.paymentclient;

import inject.Provider2;

import android.content.Context;

import session.SessionStore;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

public final class PaymentClientServiceImplementation_Factory implements Provider2<PaymentClientServiceImplementation> {
  private final Provider2<StringsRepository> stringsRepositoryProvider;

  private final Provider2<EncryptionService> encryptionServiceProvider;

  private final Provider2<SessionStore> schedulerHelperProvider;

  private final Provider2<Context> contextProvider;

  public PaymentClientServiceImplementation_Factory(
      Provider2<StringsRepository> stringsRepositoryProvider,
      Provider2<EncryptionService> encryptionServiceProvider,
      Provider2<SessionStore> schedulerHelperProvider,
      Provider2<Context> contextProvider) {
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentClientServiceImplementation get() {
    // Provider values are read in constructor order: strings, encryption, session store, context.
    // The EncryptionService and Context are used in the constructor only to build the user-agent
    // interceptor.
    return newInstance(stringsRepositoryProvider.get(), encryptionServiceProvider.get(), schedulerHelperProvider.get(), contextProvider.get());
  }

  public static PaymentClientServiceImplementation_Factory create(
      Provider2<StringsRepository> stringsRepositoryProvider,
      Provider2<EncryptionService> encryptionServiceProvider,
      Provider2<SessionStore> schedulerHelperProvider,
      Provider2<Context> contextProvider) {
    return new PaymentClientServiceImplementation_Factory(stringsRepositoryProvider, encryptionServiceProvider, schedulerHelperProvider, contextProvider);
  }

  /**
   * Lets callers build the service from plain values without providers; it adds nothing beyond the
   * constructor call.
   */
  public static PaymentClientServiceImplementation newInstance(StringsRepository stringsRepository,
      EncryptionService encryptionService, SessionStore schedulerHelper, Context context) {
    return new PaymentClientServiceImplementation(stringsRepository, encryptionService, schedulerHelper, context);
  }
}
