/*
 * A Provider2 that builds a new object on every get() call: a service for indexes 0 to 5, or a
 * view model in the default branch. The index chooses the class, and the held providers fill its
 * constructor. Nothing is cached here, so whether instances are shared depends on what the
 * providers return. The same provider fields feed different constructor slots depending on the
 * index, so a field's name matches what it supplies only in some branches. The second constructor
 * fixes the index at 6 and keeps an eighth provider in module for the view model. Every cast
 * assumes its provider returns that exact type; otherwise get() throws ClassCastException.
 */
package app.di3;

import modules.ServiceModule;

import inject.Provider2;

import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierV2Service;
import com.cyvivik.acctmgt.data.network.cloudassets.CloudCmsServiceImplementation;
import com.cyvivik.acctmgt.data.network.cwpos.CwposServiceImplementation;
import com.cyvivik.acctmgt.data.network.onlinecart.OnlineCartService;
import com.cyvivik.acctmgt.data.network.onlineorder.OnlineOrderService;
import com.cyvivik.acctmgt.data.network.onlinepayment.OnlinePaymentService;
import com.cyvivik.acctmgt.data.network.paymentclient.PaymentClientService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthServiceImpl;
import com.cyvivik.acctmgt.data.services.CmsServiceImpl;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopServiceImpl;
import com.cyvivik.acctmgt.data.services.UsageServiceImpl;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel;

import session.SessionStore;

import config.AppConfig;

import analytics.AnalyticsTracker;

import okhttp3.CookieJar;

public final class ServiceFactory implements Provider2 {
    /**
     * Holds an ServiceModule when built by the first constructor and a Provider2 when built by
     * the second. Only the default branch of get() reads it.
     */
    public final Object module;
    /**
     * Values 0 to 5 select the service cases; any other value, including the 6 set by the second
     * constructor, reaches the default branch.
     */
    public final int index;
    /**
     * Must return the application object for indexes 0 to 5 and a TempDataRepository in the
     * default branch.
     */
    public final Provider2 contextProvider;
    /**
     * Supplies a SharedPreferencesRepository for indexes 0, 3, 4, 5 and the default branch, but a
     * TempDataRepository for indexes 1 and 2.
     */
    public final Provider2 sharedPreferencesProvider;
    /**
     * Supplies a TempDataRepository for indexes 0 and 3 to 5, a StringsRepository for 1 and 2, and
     * an ApplicationIdentifierV2Service in the default branch.
     */
    public final Provider2 tempDataProvider;
    /**
     * Supplies a StringsRepository for indexes 0 and 3 to 5, an EncryptionService for 1 and 2, and
     * an OnlineCartService in the default branch.
     */
    public final Provider2 stringsProvider;
    /**
     * Supplies an EncryptionService for indexes 0 and 3 to 5, an AnalyticsTracker for 1 and 2, and
     * an OnlineOrderService in the default branch.
     */
    public final Provider2 encryptionProvider;
    /**
     * Supplies a SessionStore for indexes 0, 4 and 5, an AppConfig for 1 to 3, and a
     * PaymentClientService in the default branch.
     */
    public final Provider2 sessionProvider;
    /**
     * Supplies a CookieJar for indexes 0 to 5 and an OnlinePaymentService in the default branch.
     */
    public final Provider2 okHttpClientProvider;


    // region Constructors
    public ServiceFactory(
            ServiceModule module,
            Provider2 context,
            Provider2 shared,
            Provider2 tempData,
            Provider2 strings,
            Provider2 encryption,
            Provider2 session,
            Provider2 okHttpClient,
            int index
    ) {
        // No range check is made here; for example, index 9 is stored and get() then takes the
        // default branch, which reads module as a Provider2.
        this.index = index;
        this.module = module;
        this.contextProvider = context;
        this.sharedPreferencesProvider = shared;
        this.tempDataProvider = tempData;
        this.stringsProvider = strings;
        this.encryptionProvider = encryption;
        this.sessionProvider = session;
        this.okHttpClientProvider = okHttpClient;
    }

    public ServiceFactory(
            Provider2 contextProvider,
            Provider2 sharedPreferencesProvider,
            Provider2 tempDataProvider,
            Provider2 stringsProvider,
            Provider2 encryptionProvider,
            Provider2 sessionProvider,
            Provider2 okHttpClientProvider,
            Provider2 sessionStoreProvider
    ) {
        // No case matches 6, so every get() on a factory built this way returns a new
        // AlternativePaymentViewModel.
        index = 6;
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.tempDataProvider = tempDataProvider;
        this.stringsProvider = stringsProvider;
        this.encryptionProvider = encryptionProvider;
        this.sessionProvider = sessionProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        // The eighth provider, which supplies the view model's SessionStore, shares the
        // Object-typed slot that otherwise holds the module.
        this.module = sessionStoreProvider;
    }
    // endregion


    @Override
    public Object get() {
        switch (index) {
            case 0:
                // Only this object's getApplicationContext() is passed on, in every case that
                // reads it.
                CricketApplication context = (CricketApplication) contextProvider.get();
                SharedPreferencesRepository sharedPrefs = (SharedPreferencesRepository) sharedPreferencesProvider.get();
                TempDataRepository tempData = (TempDataRepository) tempDataProvider.get();
                StringsRepository strings = (StringsRepository) stringsProvider.get();
                EncryptionService encryption = (EncryptionService) encryptionProvider.get();
                SessionStore session = (SessionStore) sessionProvider.get();
                CookieJar okHttpClient = (CookieJar) okHttpClientProvider.get();

                // The constructor order differs from the fetch order; cases 4 and 5 pass the same
                // seven kinds of argument in this same order.
                return new AuthServiceImpl(
                        strings,
                        encryption,
                        sharedPrefs,
                        session,
                        tempData,
                        okHttpClient,
                        context.getApplicationContext()
                );
            case 1:
                context = (CricketApplication) contextProvider.get();
                // For indexes 1 and 2, each provider supplies the type listed on its field, not
                // the type its name suggests.
                tempData = (TempDataRepository) sharedPreferencesProvider.get();
                strings = (StringsRepository) tempDataProvider.get();
                encryption = (EncryptionService) stringsProvider.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) encryptionProvider.get();
                AppConfig appConfig = (AppConfig) sessionProvider.get();
                CookieJar cloudOkHttpClient = (CookieJar) okHttpClientProvider.get();

                return new CloudCmsServiceImplementation(
                        context.getApplicationContext(),
                        encryption,
                        strings,
                        tempData,
                        analyticsTracker,
                        appConfig,
                        cloudOkHttpClient
                );
            case 2:
                context = (CricketApplication) contextProvider.get();
                // Reads the same providers in the same roles as case 1; only the class built and
                // its argument order differ.
                tempData = (TempDataRepository) sharedPreferencesProvider.get();
                strings = (StringsRepository) tempDataProvider.get();
                encryption = (EncryptionService) stringsProvider.get();
                analyticsTracker = (AnalyticsTracker) encryptionProvider.get();
                appConfig = (AppConfig) sessionProvider.get();
                cloudOkHttpClient = (CookieJar) okHttpClientProvider.get();

                return new CmsServiceImpl(
                        encryption,
                        strings,
                        context.getApplicationContext(),
                        tempData,
                        analyticsTracker,
                        appConfig,
                        cloudOkHttpClient
                );
            case 3:
                context = (CricketApplication) contextProvider.get();
                // Providers match their names again here, except sessionProvider, which supplies
                // an AppConfig; no SessionStore is read.
                sharedPrefs = (SharedPreferencesRepository) sharedPreferencesProvider.get();
                tempData = (TempDataRepository) tempDataProvider.get();
                strings = (StringsRepository) stringsProvider.get();
                encryption = (EncryptionService) encryptionProvider.get();
                appConfig = (AppConfig) sessionProvider.get();
                CookieJar cwposOkHttpClient = (CookieJar) okHttpClientProvider.get();

                return new CwposServiceImplementation(
                        context.getApplicationContext(),
                        encryption,
                        sharedPrefs,
                        strings,
                        tempData,
                        appConfig,
                        cwposOkHttpClient
                );
            case 4:
                context = (CricketApplication) contextProvider.get();
                // Uses the same providers and roles as case 0, so ShopServiceImpl gets the same
                // kinds of dependency as AuthServiceImpl.
                sharedPrefs = (SharedPreferencesRepository) sharedPreferencesProvider.get();
                tempData = (TempDataRepository) tempDataProvider.get();
                strings = (StringsRepository) stringsProvider.get();
                encryption = (EncryptionService) encryptionProvider.get();
                session = (SessionStore) sessionProvider.get();
                CookieJar shopOkHttpClient = (CookieJar) okHttpClientProvider.get();

                return new ShopServiceImpl(
                        strings,
                        encryption,
                        sharedPrefs,
                        session,
                        tempData,
                        shopOkHttpClient,
                        context.getApplicationContext()
                );
            case 5:
                // The wiring is identical to cases 0 and 4; only the class built differs.
                context = (CricketApplication) contextProvider.get();
                sharedPrefs = (SharedPreferencesRepository) sharedPreferencesProvider.get();
                tempData = (TempDataRepository) tempDataProvider.get();
                strings = (StringsRepository) stringsProvider.get();
                encryption = (EncryptionService) encryptionProvider.get();
                session = (SessionStore) sessionProvider.get();
                CookieJar usageOkHttpClient = (CookieJar) okHttpClientProvider.get();

                return new UsageServiceImpl(
                        strings,
                        encryption,
                        sharedPrefs,
                        session,
                        tempData,
                        usageOkHttpClient,
                        context.getApplicationContext()
                );
            default:
                // The fetch order matches the view model's constructor order, and each provider
                // gives a different type than its field name implies.
                TempDataRepository tempDataRepository = (TempDataRepository) contextProvider.get();
                SharedPreferencesRepository sharedPreferencesRepository = (SharedPreferencesRepository) sharedPreferencesProvider.get();
                ApplicationIdentifierV2Service applicationIdentifierV2Service = (ApplicationIdentifierV2Service) tempDataProvider.get();
                OnlineCartService onlineCartService = (OnlineCartService) stringsProvider.get();
                OnlineOrderService onlineOrderService = (OnlineOrderService) encryptionProvider.get();
                PaymentClientService paymentClientService = (PaymentClientService) sessionProvider.get();
                OnlinePaymentService onlinePaymentService = (OnlinePaymentService) okHttpClientProvider.get();
                // The session store comes from the eighth provider, which the second constructor
                // stored in module.
                SessionStore sessionStore  = (SessionStore) ((Provider2) module).get();

                // No application context is read in this branch.
                return new AlternativePaymentViewModel(
                        tempDataRepository,
                        sharedPreferencesRepository,
                        applicationIdentifierV2Service,
                        onlineCartService,
                        onlineOrderService,
                        paymentClientService,
                        onlinePaymentService,
                        sessionStore
                );
        }
    }
}
