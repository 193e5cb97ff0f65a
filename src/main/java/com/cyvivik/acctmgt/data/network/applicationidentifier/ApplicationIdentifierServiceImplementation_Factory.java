/*
 * Supplies ApplicationIdentifierServiceImplementation instances through Provider2 by holding one
 * provider for each constructor argument. get() pulls a value from each provider, casts it to the
 * matching parameter type and constructs a new service. create() and newInstance() are static
 * shortcuts: the first builds the factory, the second builds the service directly.
 */
package com.cyvivik.acctmgt.data.network.applicationidentifier;

import inject.Provider2;

import android.content.Context;

import session.SessionStore;

import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

public final class ApplicationIdentifierServiceImplementation_Factory implements Provider2 {
  /**
   * The four providers are stored exactly as given and are queried only inside get(), so their
   * values are resolved on each call rather than at construction.
   */
  private final Provider2 stringsRepositoryProvider;

  private final Provider2 encryptionServiceProvider;

  private final Provider2 schedulerHelperProvider;

  private final Provider2 contextProvider;

  public ApplicationIdentifierServiceImplementation_Factory(
      Provider2 stringsRepositoryProvider,
      Provider2 encryptionServiceProvider,
      Provider2 schedulerHelperProvider,
      Provider2 contextProvider) {
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.schedulerHelperProvider = schedulerHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationIdentifierServiceImplementation get() {
    // Each provider is queried once per get(), in argument order, and nothing is cached. Every
    // call therefore yields a new service with its own HTTP client. A provider that returns the
    // wrong type fails here with ClassCastException.
    return newInstance((StringsRepository) stringsRepositoryProvider.get(), (EncryptionService) encryptionServiceProvider.get(), (SessionStore) schedulerHelperProvider.get(), (Context) contextProvider.get());
  }

  /**
   * Only stores the providers; no value is fetched until get() is called.
   */
  public static ApplicationIdentifierServiceImplementation_Factory create(
      Provider2 stringsRepositoryProvider,
      Provider2 encryptionServiceProvider,
      Provider2 schedulerHelperProvider,
      Provider2 contextProvider) {
    return new ApplicationIdentifierServiceImplementation_Factory(stringsRepositoryProvider, encryptionServiceProvider, schedulerHelperProvider, contextProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all four arguments.
   */
  public static ApplicationIdentifierServiceImplementation newInstance(
      StringsRepository stringsRepository, EncryptionService encryptionService,
      SessionStore schedulerHelper, Context context) {
    return new ApplicationIdentifierServiceImplementation(stringsRepository, encryptionService, schedulerHelper, context);
  }
}
