/*
 * Builds one of twenty-four account-related service objects, chosen by an integer id fixed at
 * construction. Each get() call pulls one value from each of six held providers, always in field
 * order (application, repository, strings, encryption, token, CookieJar). It casts each value to
 * the type that id expects and passes them to a newly constructed service. Which type a provider
 * must yield depends on the id, so the providers handed to an instance have to match its id. A
 * mismatch surfaces only on the first get(), as a ClassCastException.
 */
package app.di3;

import com.cyvivik.acctmgt.data.network.accountauth.AccountAuthServiceImplementation;
import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.AccountCommunicationPreferencesServiceImplementation;
import com.cyvivik.acctmgt.data.network.accountrewards.AccountRewardsServiceImplementation;
import com.cyvivik.acctmgt.data.network.appaccountsecurity.AppAccountSecurityServiceImplementation;
import com.cyvivik.acctmgt.data.network.appaccountsummary.AppAccountSummaryServiceImplementation;
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierV2ServiceImplementation;
import com.cyvivik.acctmgt.data.network.autopay.AutoPayManagementServiceImplementation;
import com.cyvivik.acctmgt.data.network.customermfa.CustomerMfaServiceImplementation;
import com.cyvivik.acctmgt.data.network.customerplansservice.CustomerPlanServiceImplementation;
import com.cyvivik.acctmgt.data.network.datausage.DataUsageServiceImplementation;
import com.cyvivik.acctmgt.data.network.dfflowadvisory.DfFlowAdvisoryServiceImplementation;
import com.cyvivik.acctmgt.data.network.firebasepushnotifications.FirebasePushNotificationsServiceImplementation;
import com.cyvivik.acctmgt.data.network.onlineavailableservice.OnlineAvailableServiceImplementation;
import com.cyvivik.acctmgt.data.network.onlinecart.OnlineCartServiceImplementation;
import com.cyvivik.acctmgt.data.network.onlinecatalog.OnlineCatalogServiceImplementation;
import com.cyvivik.acctmgt.data.network.onlineorder.OnlineOrderServiceImplementation;
import com.cyvivik.acctmgt.data.network.onlinepayment.OnlinePaymentServiceImplementation;
import com.cyvivik.acctmgt.data.network.passwordmanagement.PasswordManagementServiceImplementation;
import com.cyvivik.acctmgt.data.network.paymentcollector.PaymentCollectorServiceImplementation;
import com.cyvivik.acctmgt.data.network.selfserviceregistration.SelfServiceRegistrationServiceImplementation;
import com.cyvivik.acctmgt.data.network.targetedoffer.TargetedOfferServiceImplementation;
import com.cyvivik.acctmgt.data.network.topupcardsevice.TopUpCardServiceImplementation;
import com.cyvivik.acctmgt.data.network.videooptimizationpreference.VideoOptimizationPreferenceServiceImplementation;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsServiceImpl;
import com.cyvivik.acctmgt.di.CricketApplication;

import inject.Provider2;
import modules.ServiceModule;
import config.AppConfig;
import session.SessionStore;
import okhttp3.CookieJar;

/**
 * One class covers every id, so many instances can exist side by side, each wired with its own
 * providers and id. As a Provider2 it can be handed anywhere a single provider is expected, and
 * callers cast the Object from get() to the service type of the id they chose.
 */
public final class AccountServiceFactory implements Provider2 {
  /**
   * Set once from the constructor's id and final, so an instance always builds the same kind of
   * service. Ids 0 to 22 have their own cases, and every other value, negative or too large, falls
   * to the default; for example, id 23 and id -1 both return a
   * VideoOptimizationPreferenceServiceImplementation.
   */
  public final int switchIndex;

  public final ServiceModule module;

  /**
   * Must yield the application object at every id. Every case but index 9 calls
   * getApplicationContext() on it, so a null result throws NullPointerException inside get()
   * there. Index 9 instead hands the object itself, null or not, to its constructor.
   */
  public final Provider2 applicationProvider;

  // For some indices this provider supplies the EncryptionService (or the
  // SharedPreferencesRepository) and encryptionServiceProvider the TempDataRepository.
  public final Provider2 repositoryProvider;

  /**
   * The one repository-side source whose type never changes: every case casts its value to
   * StringsRepository.
   */
  public final Provider2 stringsRepositoryProvider;

  /**
   * Its value is cast to EncryptionService at most ids, including 19, but to TempDataRepository at
   * 6, 9, 10, 18, 21 and 22. So one provider cannot serve both groups unless the object it returns
   * is of both types.
   */
  public final Provider2 encryptionServiceProvider;

  /**
   * Cast to AppConfig at every id except 19, where the value must be a SessionStore instead; no
   * case uses both.
   */
  public final Provider2 tokenProvider;

  /**
   * This must supply a CookieJar for every index. It is the last constructor argument in every case
   * except index 19, where the context comes after it.
   */
  public final Provider2 okHttpClientProvider;

  /**
   * Only stores its arguments, without checks, and calls no provider. A null provider therefore
   * fails only when get() reaches it, with a NullPointerException, and a provider of the wrong
   * type fails at its cast in get().
   */
  public AccountServiceFactory(ServiceModule module,
      Provider2 applicationProvider, Provider2 repositoryProvider,
      Provider2 stringsRepositoryProvider, Provider2 encryptionServiceProvider,
      Provider2 tokenProvider, Provider2 okHttpClientProvider, int id) {
    // Because this field is final, pointing a factory at a different service means constructing a
    // new one with another id.
    this.switchIndex = id;
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.stringsRepositoryProvider = stringsRepositoryProvider;
    this.encryptionServiceProvider = encryptionServiceProvider;
    this.tokenProvider = tokenProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Every branch ends in a new expression, so each call returns a fresh service object. Whether
   * the injected values are shared between those objects depends on the providers, not on this
   * method.
   */
  @Override
  public Object get() {
    // Provider calls run before the constructor in a fixed order, so if one throws, the providers
    // listed earlier have already been called and no service is built. For instance, a failing
    // tokenProvider is reached only after the application, repository, strings and encryption
    // providers have returned.
    switch (switchIndex) {
      // Index 0 sets the common wiring: TempDataRepository from repositoryProvider,
      // EncryptionService from encryptionServiceProvider and AppConfig from tokenProvider. Indices
      // 1 to 5, 7, 8, 11 to 16, 20 and the default case share both this wiring and its argument
      // order; index 17 shares the wiring only.
      case 0: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        // The argument order here is context, encryption service, strings, temp data, config, CookieJar.
        // Most cases follow it, and the ones that differ are marked.
        return new AccountAuthServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      // Identical to index 0 in wiring and argument order; only the constructed class differs.
      case 1: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        return new AccountCommunicationPreferencesServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      // Uses index 0's wiring and argument order unchanged.
      case 2: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        return new AccountRewardsServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      // Same wiring and argument order as index 0.
      case 3: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        return new AppAccountSecurityServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      // Index 0's pattern again: temp data from repositoryProvider, encryption service from
      // encryptionServiceProvider, config from tokenProvider.
      case 4: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        return new AppAccountSummaryServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      // Follows index 0. This builds the V2 identifier class, while IdentifierServiceFactory in
      // this package builds the other identifier class at its index 0.
      case 5: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        return new ApplicationIdentifierV2ServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      // First of the swapped ids: repositoryProvider must yield the EncryptionService and
      // encryptionServiceProvider the TempDataRepository, the reverse of index 0. Providers wired
      // for index 0 would fail here with ClassCastException unless their objects are of both
      // types. Indices 9, 10, 18, 21 and 22 use the same swap.
      case 6: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        // Despite the swapped sources, the arguments go in index 0's order: context, encryption
        // service, strings, temp data, config, CookieJar.
        return new AutoPayManagementServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      // Index 0's wiring and argument order apply here and again at index 8.
      case 7: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        return new CustomerPlanServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      // Like index 7, takes the context, encryption service, strings, temp data, config and
      // CookieJar in that order.
      case 8: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        return new CustomerMfaServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      // Uses index 6's swapped wiring: encryption service from repositoryProvider, temp data from
      // encryptionServiceProvider.
      case 9: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        // The only case that passes the application object itself instead of
        // getApplicationContext(), so the constructor's first parameter must accept the
        // application type. A null application reaches that constructor rather than throwing here.
        // Otherwise the argument order matches index 0.
        return new DataUsageServiceImplementation(application, encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      // Swapped wiring as at index 6, with the usual getApplicationContext() call and index 0's
      // argument order.
      case 10: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        return new DfFlowAdvisoryServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      // Returns to index 0's wiring after the swapped ids 9 and 10.
      case 11: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        return new FirebasePushNotificationsServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      // From here through index 16, every case is wired and ordered as index 0, differing only in
      // the class built.
      case 12: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        return new OnlineAvailableServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      case 13: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        return new OnlineCartServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      case 14: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        return new OnlineCatalogServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      case 15: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        return new OnlineOrderServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      // Last of the run patterned on index 0 before the changed argument order at index 17.
      case 16: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        return new OnlinePaymentServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      // The wiring is index 0's; only the argument order below departs from it.
      case 17: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        // The order here is strings, context, encryption service, temp data, config, CookieJar.
        // The strings repository moves to the front and the context to second place, unlike any
        // other case in this file.
        return new PasswordManagementServiceImplementation(stringsRepository, application.getApplicationContext(), encryptionService, tempDataRepository, appConfig, okHttp);
      }
      // Swapped wiring again, as at index 6, with index 0's argument order.
      case 18: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        return new PaymentCollectorServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      // The only id that reads a SharedPreferencesRepository from repositoryProvider and a
      // SessionStore from tokenProvider, with the EncryptionService back on
      // encryptionServiceProvider. It fetches no TempDataRepository or AppConfig, and its class
      // comes from the services package rather than the network package.
      case 19: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository
        SharedPreferencesRepository sharedPreferencesRepository = (SharedPreferencesRepository) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // session.SessionStore
        SessionStore sessionStore = (SessionStore) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        // The argument order here is strings, encryption service, shared preferences, session
        // store, CookieJar, then the context last.
        return new PaymentsServiceImpl(stringsRepository, encryptionService, sharedPreferencesRepository, sessionStore, okHttp, application.getApplicationContext());
      }
      // Index 0's wiring and argument order once more.
      case 20: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        return new SelfServiceRegistrationServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      // Swapped wiring, as at index 6.
      case 21: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        // The argument order is index 0's even though the sources of the encryption service and
        // temp data are swapped.
        return new TargetedOfferServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      // The last explicit case, again with index 6's swapped wiring; any higher id skips it and
      // lands in the default.
      case 22: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        return new TopUpCardServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
      // Catches every id not listed above, so an out-of-range id yields this service rather than
      // an error. It needs index 0's wiring, so an instance built with a stray id and swapped
      // providers fails at the casts here.
      default: {
        // com.cyvivik.acctmgt.di.CricketApplication
        CricketApplication application = (CricketApplication) applicationProvider.get();
        // com.cyvivik.acctmgt.data.repository.TempDataRepository
        TempDataRepository tempDataRepository = (TempDataRepository) repositoryProvider.get();
        // com.cyvivik.acctmgt.data.repository.StringsRepository
        StringsRepository stringsRepository = (StringsRepository) stringsRepositoryProvider.get();
        // com.cyvivik.acctmgt.data.services.EncryptionService
        EncryptionService encryptionService = (EncryptionService) encryptionServiceProvider.get();
        // config.AppConfig
        AppConfig appConfig = (AppConfig) tokenProvider.get();
        // okhttp3.CookieJar
        CookieJar okHttp = (CookieJar) okHttpClientProvider.get();
        // Because the default branch returns too, every path through the switch returns, which is
        // why no statement follows it.
        return new VideoOptimizationPreferenceServiceImplementation(application.getApplicationContext(), encryptionService, stringsRepository, tempDataRepository, appConfig, okHttp);
      }
    }
  }
}
