/*
 * Builds one of five service objects, chosen by an integer id fixed at construction. Each get()
 * call pulls one value from each of eight held providers in field order, casts them to the same
 * types whatever the id, and passes them to a newly constructed service. Ids differ only in the
 * class built and in which fetched values the constructor takes and in what order. The application
 * context is the last argument in every case.
 */
package app.di3;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationServiceImplementation;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.byod.ByodServiceImplementation;
import com.cyvivik.acctmgt.data.services.byod.OrderSubmitServiceImplementation;
import com.cyvivik.acctmgt.data.services.byod.PaymentBraintreeClientServiceImplementation;
import com.cyvivik.acctmgt.data.services.esimactivation.ActivationServiceImpl;
import com.cyvivik.acctmgt.di.CricketApplication;

import inject.Provider2;
import modules.ServiceModule;
import config.AppConfig;
import session.SessionStore;
import okhttp3.CookieJar;

/**
 * Because every case reads every provider as the same type, one set of providers can back
 * instances for all ids; only the id changes.
 */
public final class ByodServiceFactory implements Provider2 {
  /**
   * Ids 0 to 3 have their own cases; any other value, such as 4 or -1, builds the default case's
   * service instead of failing.
   */
  public final int switchIndex;

  public final ServiceModule module;

  public final Provider2 applicationProvider;

  public final Provider2 sharedPreferencesRepositoryProvider;

  public final Provider2 tempDataRepositoryProvider;

  public final Provider2 stringsRepositoryProvider;

  public final Provider2 encryptionServiceProvider;

  /**
   * Cast to SessionStore in every case, while tokenProvider2 is cast to AppConfig. Swapping the
   * two at construction makes the casts throw ClassCastException unless the objects are of both
   * types.
   */
  public final Provider2 tokenProvider;

  public final Provider2 tokenProvider2;

  /**
   * Its value is cast to CookieJar, not to a client type, in every case.
   */
  public final Provider2 okHttpClientProvider;

  /**
   * Only stores its arguments; nothing is fetched or checked until get(), so a null provider
   * throws NullPointerException there. The id comes last, after all eight providers.
   */
  public ByodServiceFactory(ServiceModule module,
      Provider2 applicationProvider,
      Provider2 sharedPreferencesRepositoryProvider,
      Provider2 tempDataRepositoryProvider,
      Provider2 stringsRepositoryProvider, Provider2 encryptionServiceProvider,
      Provider2 tokenProvider, Provider2 tokenProvider2,
      Provider2 okHttpClientProvider, int id) {
    this.switchIndex = id;
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.tempDataRepositoryProvider = tempDataRepositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.tokenProvider = tokenProvider;
    this.tokenProvider2 = tokenProvider2;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Each call returns a new service after calling all eight providers once in field order. A
   * provider that throws stops the call before any service is constructed.
   */
  @Override
  public Object get() {
    switch (switchIndex) {
      // All eight fetched values go to this constructor.
      case 0: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository
        SharedPreferencesRepository sharedPreferencesRepository = (SharedPreferencesRepository) sharedPreferencesRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) tempDataRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // session.SessionStore
        SessionStore sessionStore = (SessionStore) tokenProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider2.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        // The argument order here is strings, encryption service, shared preferences, session
        // store, temp data, CookieJar, config, context.
        return new ActivationServiceImpl(stringsRepository, encryptionService, sharedPreferencesRepository, sessionStore, tempDataRepository, okHttp, appConfig, application.getApplicationContext());
      }
      case 1: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository
        SharedPreferencesRepository sharedPreferencesRepository = (SharedPreferencesRepository) sharedPreferencesRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) tempDataRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // session.SessionStore
        SessionStore sessionStore = (SessionStore) tokenProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider2.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        // The order here is strings, encryption service, temp data, CookieJar, shared preferences,
        // config, context. Index 3 and the default case use this same order.
        return new ByodServiceImplementation(stringsRepository, encryptionService, tempDataRepository, okHttp, sharedPreferencesRepository, appConfig, application.getApplicationContext());
      }
      // Like index 0, passes all eight fetched values to the constructor.
      case 2: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository
        SharedPreferencesRepository sharedPreferencesRepository = (SharedPreferencesRepository) sharedPreferencesRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) tempDataRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // session.SessionStore
        SessionStore sessionStore = (SessionStore) tokenProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider2.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        // This is close to index 0's order, except that config comes before CookieJar.
        return new OnlineAuthenticationServiceImplementation(stringsRepository, encryptionService, sharedPreferencesRepository, sessionStore, tempDataRepository, appConfig, okHttp, application.getApplicationContext());
      }
      // Providers are read exactly as in every other case, in field order.
      case 3: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository
        SharedPreferencesRepository sharedPreferencesRepository = (SharedPreferencesRepository) sharedPreferencesRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) tempDataRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // session.SessionStore
        SessionStore sessionStore = (SessionStore) tokenProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider2.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        return new OrderSubmitServiceImplementation(stringsRepository, encryptionService, tempDataRepository, okHttp, sharedPreferencesRepository, appConfig, application.getApplicationContext());
      }
      // Reached by any id other than 0 to 3, so a mistaken id gets this service rather than an
      // exception.
      default: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository
        SharedPreferencesRepository sharedPreferencesRepository = (SharedPreferencesRepository) sharedPreferencesRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) tempDataRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // session.SessionStore
        SessionStore sessionStore = (SessionStore) tokenProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider2.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        // As in every branch, the application context goes last.
        return new PaymentBraintreeClientServiceImplementation(stringsRepository, encryptionService, tempDataRepository, okHttp, sharedPreferencesRepository, appConfig, application.getApplicationContext());
      }
    }
  }
}
