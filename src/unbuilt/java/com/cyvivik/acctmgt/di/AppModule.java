/*
 * Builds one instance of each repository, service and helper in the constructor and hands them to
 * a Dagger component through @Provides methods. The constructor wires objects in dependency order:
 * the preference, string and temp-data repositories come first, then the encryption service,
 * scheduler helper and cookie jar, then the service implementations that take them, and last the
 * notifier and cache store. Most service providers return the built implementation wrapped by
 * ObservableCache.newInstance with the one shared CacheStore, while the mock injectors and
 * ChatPresenter get the unwrapped implementations. The StringsRepository and EncryptionService
 * providers build new objects instead of returning the constructor's fields.
 */
package com.cyvivik.acctmgt.di;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.chat.ChatPresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepositoryImpl;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepositoryImpl;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepositoryImpl;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.AuthServiceImpl;
import com.cyvivik.acctmgt.data.services.AuthServiceImplMock;
import com.cyvivik.acctmgt.data.services.ChatService;
import com.cyvivik.acctmgt.data.services.ChatServiceImpl;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.CmsServiceImpl;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.EncryptionServiceImpl;
import com.cyvivik.acctmgt.data.services.LoginSupportService;
import com.cyvivik.acctmgt.data.services.LoginSupportServiceImpl;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.PaymentsServiceImpl;
import com.cyvivik.acctmgt.data.services.UnlockService;
import com.cyvivik.acctmgt.data.services.UnlockServiceImpl;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.data.services.UsageServiceImpl;
import com.cyvivik.acctmgt.data.services.mock.MockAuthApi;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLoginSupportServiceImpl;
import com.cyvivik.acctmgt.data.services.mock.MockPaymentsApi;
import com.cyvivik.acctmgt.data.services.mock.MockUsageApi;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.data.services.util.ObservableCache;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.util.MessageNotifier;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.CookieJar;

/**
 * Provides the app's services, repositories and helpers for injection.
 * Most services are handed out wrapped by ObservableCache with the shared CacheStore.
 */

@Module
public class AppModule {

    /**
     * Obtained once through FirebaseAnalytics.getInstance in the constructor and never reassigned.
     */
    private final FirebaseAnalytics firebaseAnalytics;

    //Needed for other objects
    private CacheStore cacheStore;
    /**
     * Kept for the life of the module; its contexts feed the repositories, services, cookie
     * persistor and notifier built in the constructor.
     */
    CricketApplication cricketApplication;
    SchedulerHelper schedulerHelper;
    TempDataRepository tempDataRepository;
    Context applicationContext;

    //Needed to use in providesXXXXService methods
    SharedPreferencesRepository sharedPreferencesRepository;
    StringsRepository stringsRepository;
    EncryptionService encryptionService;
    AuthService authService;
    PaymentsService paymentsService;
    UsageService usageService;
    UnlockService unlockService;
    CmsService cmsService;
    LoginSupportService loginSupportService;
    /**
     * These mocks are built from stringsRepository alone and reach consumers only through
     * MockInjector and MockLogSpprtSerInjector, not through their own providers.
     */
    MockLoginSupportServiceImpl mockLoginSupportServiceImpl;
    MockAuthApi mockAuthApi;
    MockPaymentsApi mockPaymentsApi;
    MockUsageApi mockUsageApi;
    private MessageNotifier messageNotifier;

    /**
     * Built with the same cookieJar instance as paymentsService, so the two services share one
     * cookie store.
     */
    private ChatService chatService;
    private CookieJar cookieJar;

    //Read from resources (R.bool.enableMocks)
    boolean enableMocks;

    /**
     * Order matters here because each constructor receives its dependencies directly.
     * sharedPreferencesRepository and tempDataRepository must exist before encryptionService, and
     * stringsRepository, encryptionService, schedulerHelper and cookieJar must exist before the
     * service implementations; moving a line up would pass a null into a service. cacheStore is
     * assigned last, but providers read it only after the constructor returns, so it is set by
     * then.
     */
    public AppModule(CricketApplication cricketApplication) {
        this.cricketApplication = cricketApplication;
        sharedPreferencesRepository = new SharedPreferencesRepositoryImpl(cricketApplication.getApplicationContext());
        stringsRepository = new StringsRepositoryImpl(cricketApplication.getApplicationContext());
        tempDataRepository = new TempDataRepositoryImpl();
        encryptionService = new EncryptionServiceImpl(cricketApplication.getApplicationContext(), sharedPreferencesRepository, tempDataRepository);
        schedulerHelper = new SchedulerHelper();
        //Cookies are cached in memory and persisted in shared preferences.
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(cricketApplication.getBaseContext()));
        firebaseAnalytics = FirebaseAnalytics.getInstance(cricketApplication.getApplicationContext());

        applicationContext = cricketApplication.getApplicationContext();

        String appVersionString = sharedPreferencesRepository.getAppVersionString();

        String phoneRelease = android.os.Build.VERSION.RELEASE;

        // On API 17 (JELLY_BEAN_MR1) and above getRealSize reports the full panel including system
        // bars; older devices fall back to getSize, which reports the area available to the app.
        Display display = ((WindowManager) cricketApplication.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealSize(size);
        } else {
            display.getSize(size);
        }
        // For a 1080 by 1920 panel this gives the string "1080x1920".
        String phoneScreenSize = size.x + "x" + size.y;

        // The raw implementation is kept in the field; providesAuthService wraps it, while
        // MockInjector and ChatPresenter receive this unwrapped object.
        authService = new AuthServiceImpl(
                stringsRepository,
                encryptionService,
                sharedPreferencesRepository,
                schedulerHelper,
                tempDataRepository,
                applicationContext
        );
        mockAuthApi = new MockAuthApi(stringsRepository);
        paymentsService = new PaymentsServiceImpl(
                stringsRepository,
                encryptionService,
                sharedPreferencesRepository,
                tempDataRepository,
                schedulerHelper,
                cookieJar,
                applicationContext
        );
        mockPaymentsApi = new MockPaymentsApi(stringsRepository);
        usageService = new UsageServiceImpl(
                stringsRepository,
                encryptionService,
                sharedPreferencesRepository,
                schedulerHelper,
                tempDataRepository,
                applicationContext
        );
        unlockService = new UnlockServiceImpl(
                stringsRepository,
                encryptionService,
                sharedPreferencesRepository,
                schedulerHelper,
                tempDataRepository,
                applicationContext
        );

        cmsService = new CmsServiceImpl(encryptionService, stringsRepository, applicationContext);
        mockUsageApi = new MockUsageApi(stringsRepository);
        loginSupportService = new LoginSupportServiceImpl(sharedPreferencesRepository,
                stringsRepository, tempDataRepository, encryptionService, applicationContext);

        mockLoginSupportServiceImpl = new MockLoginSupportServiceImpl(stringsRepository);
        chatService = new ChatServiceImpl(schedulerHelper, stringsRepository, tempDataRepository, cookieJar);

        enableMocks = cricketApplication.getResources().getBoolean(R.bool.enableMocks);
        // Uses the base context rather than the application context; the same instance is returned
        // by providesSoundFactory and passed into ChatPresenter.
        messageNotifier = new MessageNotifier(cricketApplication.getBaseContext(), tempDataRepository);
        // This one store is passed to every ObservableCache wrapper the providers below create.
        cacheStore = new CacheStore();
    }

    @Provides
    @Singleton
    CacheStore providesCacheStore() {
        return cacheStore;
    }

    @Provides
    @Singleton
    CricketApplication providesCricketApplication() {
    	return cricketApplication;
    }

    @Provides
    @Singleton
    SharedPreferencesRepository providesSharedPreferencesRepository() {
    	return sharedPreferencesRepository;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return applicationContext;
    }

    @Provides
    @Singleton
    StringsRepository providesStringsRepository() {
        return new StringsRepositoryImpl(cricketApplication.getApplicationContext());
    }

    /**
     * Likewise builds a second EncryptionServiceImpl from the same repositories, distinct from the
     * encryptionService inside AuthServiceImpl and the other services.
     */
    @Provides
    @Singleton
    EncryptionService providesEncryptionService() {
        return new EncryptionServiceImpl(cricketApplication.getApplicationContext(), sharedPreferencesRepository,
                tempDataRepository);
    }


    @Provides
    @Singleton
    AuthService providesAuthService() {
        //Wraps the service with the shared cache store
        return (AuthService) ObservableCache.newInstance(authService, cacheStore);
    }

    /**
     * Wrapped the same way as providesAuthService; every wrapper is handed the one cacheStore
     * field.
     */
    @Provides
    @Singleton
    PaymentsService providesPaymentsService() {
        return (PaymentsService) ObservableCache.newInstance(paymentsService, cacheStore);
    }

    @Provides
    @Singleton
    UsageService providesUsageService() {
        return (UsageService) ObservableCache.newInstance(usageService, cacheStore);
    }

    @Provides
    @Singleton
    UnlockService providesUnlockService() {
        return  (UnlockService) ObservableCache.newInstance(unlockService, cacheStore);
    }

    @Provides
    @Singleton
    CmsService providesCmsService() {
        return (CmsService) ObservableCache.newInstance(cmsService, cacheStore);
    }

    @Provides
    @Singleton
    LoginSupportService providesLoginSupportService() {
        return (LoginSupportService) ObservableCache.newInstance(loginSupportService, cacheStore);
    }

    /**
     * Builds the mock from the constructor's repositories and scheduler helper, with no
     * ObservableCache wrapper and no tempDataRepository or context.
     */
    @Provides
    @Singleton
    AuthServiceImplMock providesAuthServiceMock() {
        return new AuthServiceImplMock(stringsRepository, encryptionService, sharedPreferencesRepository,
                schedulerHelper);
    }

    @Provides
    @Singleton
    SchedulerHelper providesSchedulerHelper() {
        return schedulerHelper;
    }

    @Provides
    @Singleton
    TempDataRepository providesTempDataRepository() {
        return tempDataRepository;
    }

    /**
     * Receives the unwrapped service implementations alongside their mock APIs, so it holds the
     * implementations, not the cached wrappers the providers above return.
     */
    @Provides
    @Singleton
    MockInjector providesMockInjector() {
        return new MockInjector(authService, mockAuthApi, paymentsService,
                mockPaymentsApi, usageService, mockUsageApi);
    }

    /**
     * Pairs the unwrapped loginSupportService with its mock counterpart.
     */
    @Provides
    @Singleton
    MockLogSpprtSerInjector providesMockLogSpprtSerInjector() {
        return new MockLogSpprtSerInjector(loginSupportService, mockLoginSupportServiceImpl);
    }

    @Provides
    @Singleton
    ChatService providesChatService() {
        return (ChatService) ObservableCache.newInstance(chatService, cacheStore);
    }

    @Provides
    @Singleton
    CookieJar providesCookieJar() {
        return cookieJar;
    }

    /**
     * Built from the unwrapped authService and chatService, so its calls do not pass through the
     * ObservableCache wrappers that other consumers are given.
     */
    @Provides
    @Singleton
    ChatPresenter providesChatPresenter() {
        return new ChatPresenter(authService, encryptionService, sharedPreferencesRepository, stringsRepository,
                schedulerHelper, chatService, tempDataRepository, messageNotifier);
    }

    /**
     * Returns the notifier made in the constructor, the same object handed to ChatPresenter.
     */
    @Provides
    @Singleton
    MessageNotifier providesSoundFactory() { return messageNotifier;}

    @Provides
    FirebaseAnalytics providesFirebaseAnalytics() {
        return firebaseAnalytics;
    }
}
