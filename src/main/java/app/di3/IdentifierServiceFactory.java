/*
 * Builds one of two service objects from an application provider, a strings repository, an
 * encryption service and a session store. Id 0 selects the application identifier service, and any
 * other id selects the payment client service. Both constructors take the same four values in the
 * same order: strings, encryption service, session store, then context.
 */
package app.di3;

import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierServiceImplementation;
import com.cyvivik.acctmgt.data.network.paymentclient.PaymentClientServiceImplementation;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

import inject.Provider2;
import modules.ServiceModule;
import session.SessionStore;

public final class IdentifierServiceFactory implements Provider2 {
  public final int switchIndex;

  public final ServiceModule module;

  public final Provider2 applicationProvider;

  public final Provider2 stringsRepositoryProvider;

  public final Provider2 encryptionServiceProvider;

  /**
   * Cast to SessionStore in both branches, so it must yield a SessionStore at every id.
   */
  public final Provider2 tokenProvider;

  /**
   * No range check is made: id 0 is the only explicit case, so ids 1, 7 or -3 all build the
   * default branch's service.
   */
  public IdentifierServiceFactory(ServiceModule module,
      Provider2 applicationProvider, Provider2 stringsRepositoryProvider,
      Provider2 encryptionServiceProvider, Provider2 tokenProvider, int id) {
    this.switchIndex = id;
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.tokenProvider = tokenProvider;
  }

  /**
   * Each call returns a new object. In both branches a null application throws
   * NullPointerException at getApplicationContext() before construction.
   */
  @Override
  public Object get() {
    switch (switchIndex) {
      case 0: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // session.SessionStore
        SessionStore sessionStore = (SessionStore) tokenProvider.get();
        return new ApplicationIdentifierServiceImplementation(stringsRepository, encryptionService, sessionStore, application.getApplicationContext());
      }
      default: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // session.SessionStore
        SessionStore sessionStore = (SessionStore) tokenProvider.get();
        return new PaymentClientServiceImplementation(stringsRepository, encryptionService, sessionStore, application.getApplicationContext());
      }
    }
  }
}
