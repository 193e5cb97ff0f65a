/*
 * Starts the app process: attachBaseContext hands both contexts to FS before the framework base is
 * attached, and onCreate then runs a fixed sequence of steps. That sequence sets a security flag,
 * builds one dependency graph of providers from eight module objects, publishes it in the
 * companion field component, and copies several repositories into the instance fields. It then
 * records device details, configures remote configuration, seeds it from a bundled XML resource
 * and subscribes to updates. Finally it requests the messaging token and starts Bugsnag error and
 * performance reporting. Activities receive their dependencies from the same component through
 * injectActivity, so that call only works once onCreate has assigned it.
 */
package com.cyvivik.acctmgt.di

import account.AccountModule
import analytics.FirebaseModule
import android.app.Application
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import app.di2.ProviderFactory as BindingProvider
import app.di2.ViewModelComponent
import application.ContextModule
import app.di3.ServiceFactory as CompositeProvider
import bindings.ConfigModule
import app.di3.RepositoryFactory as ContextProvider
import app.di3.ByodServiceFactory as ExtendedProvider
import app.di3.AccountServiceFactory as MultiProvider
import app.di3.ApplicationProvider as PairedProvider
import app.di3.IdentifierServiceFactory as QuadProvider
import app.di3.RepositoryProvider as SingleModuleProvider
import app.di3.ServiceProvider as TripleProvider
import consumers.ResultCodeConsumer
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.bugsnag.android.performance.c_2
import com.bugsnag.android.performance.h
import com.lormeto.cyfsecurity.k
import com.fullstory.FS
import com.google.android.gms.internal.mlkit_vision_barcode.j5_2
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.base.composeui.BaseComposeActivity
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.DeviceInfo
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.DeviceInfoV2
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository
import com.cyvivik.acctmgt.data.repository.StringsRepository
import com.cyvivik.acctmgt.data.repository.TempDataRepository
import com.cyvivik.acctmgt.data.services.EncryptionService
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModelFactory
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.EmailVerificationViewModelFactory
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.EsimActivationViewModelFactory
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModelProvider
import analytics.AnalyticsTracker
import config.ConfigSettings
import config.ConfigSettingsTask
import configstore.ConfigUpdateListener
import configstore.PersonalizationResult
import dependency.DependencyProvider
import executors.ImmediateExecutor
import listeners.TaskResultListener
import app.helpers.RepositoryModule
import modules.ServiceModule
import callbacks.HotlineFeeCallback
import app.firebase.AddSingleLineViewModelProvider as ScreenFactory
import security.SecuritySettings
import session.SessionStore
import startup.StartupLock
import system.SystemModule
import utility.UtilityModule
import java.io.IOException
import java.util.HashMap
import java.util.LinkedHashSet
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * onCreate is final, so a subclass of this open class cannot reorder the startup sequence; the
 * instance also registers itself as a process lifecycle observer in onCreate.
 */
open class CricketApplication : Application(), LifecycleObserver {

    /**
     * Set in onCreate from the graph providers, as are the two fields below; as lateinit
     * properties they throw UninitializedPropertyAccessException if read before onCreate reaches
     * them.
     */
    lateinit var sharedPreferences: SharedPreferencesRepository
    lateinit var tempDataRepository: TempDataRepository
    lateinit var stringsRepository: StringsRepository
    /**
     * Assigned from analyticsTrackerProvider in onCreate. The settings and defaults steps read it
     * with !!, so a null result throws NullPointerException there, before the update subscription,
     * which is the only step that tests it for null.
     */
    var remoteConfig: AnalyticsTracker? = null

    companion object {

        /**
         * Assigned once, at the end of graph construction in onCreate, so readers never see a
         * partly wired graph. injectActivity reads it without the isInitialized test that
         * viewModelFactory makes, so calling injectActivity before onCreate throws
         * UninitializedPropertyAccessException.
         */
        lateinit var component: ViewModelComponent

        /**
         * The view model factory of the graph (payment, alternative payment, eSIM activation, ...);
         * null until onCreate has built the graph.
         */
        @JvmStatic
        fun viewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory? =
            if (this::component.isInitialized) component.createViewModelFactory() else null

        /**
         * Copies four dependencies from component onto the activity: analytics, shared
         * preferences, encryption service and strings provider. It needs onCreate to have finished
         * building the graph.
         */
        @JvmStatic
        fun injectActivity(activity: BaseComposeActivity) {
            val baseComposeActivity = activity
            val graph = component
            baseComposeActivity.firebaseAnalytics = graph.firebaseAnalyticsProvider.get()
            val remoteConfig = graph.analyticsTrackerProvider.get() as AnalyticsTracker?
            baseComposeActivity.sharedPreferencesRepository = graph.sharedPreferencesRepositoryProvider.get()
            baseComposeActivity.encryptionService = graph.encryptionServiceProvider.get()
            baseComposeActivity.stringsProvider = DependencyProvider.resolve(graph.stringsRepositoryProvider)
            DependencyProvider.resolve(graph.tempDataRepositoryProvider)
        }
    }

    /**
     * Android calls this before onCreate, so FS.init runs before every startup step below; it
     * receives both the application and the base context and is called before
     * super.attachBaseContext, while the application's own base context is not yet set.
     */
    public override fun attachBaseContext(base: Context) {
        FS.init(this, base)
        super.attachBaseContext(base)
    }

    /**
     * Runs as the last step of onCreate. Both manifest reads turn any exception into the same
     * IllegalStateException message, so only the cause chain tells an error reporter config
     * failure from a performance config failure.
     */
    fun startBugsnag() {
        val config = try {
            // Reads the com.bugsnag.android.* meta-data of the manifest. A failure is rethrown as
            // IllegalStateException, which is not caught in onCreate, so startup stops there.
            Configuration.load(this)
        } catch (e: Exception) {
            throw IllegalStateException("Bugsnag is unable to read config from manifest.", e)
        }
        // Only the first start creates the client. A later call only logs and keeps the first
        // client.
        Bugsnag.start(this, config)

        val performance = c_2.a
        // Any exception from the package lookup or from j5_2.a is rethrown with the same message
        // as above; this config is built on every call, even when the start below is skipped.
        val performanceConfig = try {
            val applicationInfo = packageManager.getApplicationInfo(packageName, 128)
            j5_2.a(this, applicationInfo.metaData, null)
        } catch (e: Exception) {
            throw IllegalStateException(
                "Bugsnag is unable to read config from manifest.",
                e
            )
        }
        // Start performance monitoring only once
        if (!c_2.c) {
            val instance = c_2.a
            synchronized(instance) {
                // Second test of the flag, made inside the lock: two threads that both passed the
                // outer test start only once, because the second finds the flag already set. The
                // flag is set only after the start call returns, so if that call throws the flag
                // stays false and a later call tries again.
                if (!c_2.c) {
                    instance.b(com.bugsnag.android.performance.internal.processing.c_2(performanceConfig))
                    c_2.c = true
                }
            }
        } else {
            // Reached only when the flag was already set before the lock; a call that loses the
            // race inside the lock returns without this log line.
            h.a.b("BugsnagPerformance.start has already been called")
        }
    }

    /**
     * Each later step reads state set by an earlier one: the graph must exist before the fields
     * are copied, remoteConfig must be set before the settings, defaults and update steps, and
     * startBugsnag runs after all of them.
     */
    final override fun onCreate() {
        super.onCreate()

        // Both blocks take StartupLock first and then the k class lock, always in that order; one
        // fixed order for nested locks keeps two threads from each holding one lock while waiting
        // for the other. The flag is set in the first block, before the call in the second.
        synchronized(StartupLock::class.java) {
            val securityInstance = k.a
            synchronized(k::class.java) {
                SecuritySettings.enabled = true
            }
        }

        synchronized(StartupLock::class.java) {
            synchronized(k::class.java) {
                k.c(this)
            }
        }

        // AppCompat's vector-from-resources switch is process-wide and static; setting it here,
        // before any activity exists, means every inflation in the process sees it.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Registers this application with the process-wide lifecycle owner, which reports the
        // whole app moving to the foreground or background rather than single activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Each module object is shared by every provider built from it below; serviceModule alone
        // feeds most of the service bindings.
        val contextModule = ContextModule(this, 10)
        val configModule = ConfigModule()
        val firebaseModule = FirebaseModule(4)
        val repositoryModule = RepositoryModule(5)
        val serviceModule = ServiceModule(5)
        val utilityModule = UtilityModule(4)
        val accountModule = AccountModule(4)
        val systemModule = SystemModule(4)
        // Each provider is built from graph fields assigned on earlier lines; for example
        // contextProvider comes first because nearly every later line reads it. A line must stay
        // below every field it reads. The trailing number picks which binding of the module is
        // meant: applicationIdentifierV2ServiceProvider and
        // selfServiceRegistrationServiceProvider differ only in that number (5 and 20).
        val graph = ViewModelComponent()
        graph.contextProvider = DependencyProvider.provide(BindingProvider(contextModule, 0))
        // Two ContextProvider instances on repositoryModule, number 0 here and 1 for strings two
        // lines below, give different repositories from the same module and context; both read
        // contextProvider, so they must stay after it.
        graph.sharedPreferencesRepositoryProvider = DependencyProvider.provide(ContextProvider(repositoryModule, graph.contextProvider, 0))
        graph.sessionStoreProvider = DependencyProvider.provide(BindingProvider(serviceModule, 2))
        graph.tempDataRepositoryProvider = DependencyProvider.provide(BindingProvider(repositoryModule, 3))
        graph.stringsRepositoryProvider = DependencyProvider.provide(ContextProvider(repositoryModule, graph.contextProvider, 1))
        graph.analyticsTrackerProvider = DependencyProvider.provide(BindingProvider(firebaseModule, 1))
        // Needs the context, shared preferences and temp data providers, so it can only come after
        // the lines that set them; nearly every service below then takes encryptionServiceProvider
        // in turn.
        graph.encryptionServiceProvider = DependencyProvider.provide(TripleProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider, 1))
        graph.appConfigProvider = DependencyProvider.provide(SingleModuleProvider(utilityModule, 1))
        graph.cookieJarProvider = DependencyProvider.provide(PairedProvider(serviceModule, graph.contextProvider, 3))
        // Five ExtendedProvider bindings take these same nine inputs and differ only in the final
        // number: 2 here, 0 for the eSIM binding, 1 for byod, 3 for order submit and 4 for the
        // binding that follows order submit.
        graph.onlineAuthenticationServiceProvider = DependencyProvider.provide(ExtendedProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.sessionStoreProvider, graph.appConfigProvider, graph.cookieJarProvider, 2))
        graph.authServiceProvider = DependencyProvider.provide(CompositeProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.sessionStoreProvider, graph.cookieJarProvider, 0))
        // Same inputs as the next line; only the final number, 1 here and 2 there, selects a
        // different CompositeProvider binding. Both read analyticsTrackerProvider, which is why
        // that provider is set earlier.
        graph.cloudCmsServiceProvider = DependencyProvider.provide(CompositeProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.analyticsTrackerProvider, graph.appConfigProvider, graph.cookieJarProvider, 1))
        graph.cmsServiceProvider = DependencyProvider.provide(CompositeProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.analyticsTrackerProvider, graph.appConfigProvider, graph.cookieJarProvider, 2))
        // MultiProvider on serviceModule is used with each number from 0 to 23 exactly once in
        // this method. Most lines pass context, temp data, strings, encryption, app config and
        // cookie jar in that order, but this one passes shared preferences and session store
        // instead, and numbers 6, 9, 10, 18, 21 and 22 pass encryption before strings and temp
        // data, so arguments do not sit in the same position on every line.
        graph.paymentsServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.sessionStoreProvider, graph.cookieJarProvider, 19))
        graph.onlinePaymentServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.appConfigProvider, graph.cookieJarProvider, 16))
        // QuadProvider is used twice with identical inputs, 0 here and 1 for
        // paymentClientServiceProvider further down; both take sessionStoreProvider rather than
        // temp data or app config.
        graph.applicationIdentifierServiceProvider = DependencyProvider.provide(QuadProvider(serviceModule, graph.contextProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.sessionStoreProvider, 0))
        // Set before experienceEventSenderProvider, which reads it, and later passed to the eSIM,
        // payment and alternative payment factories.
        graph.applicationIdentifierV2ServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.appConfigProvider, graph.cookieJarProvider, 5))
        graph.firebaseAnalyticsProvider = DependencyProvider.provide(PairedProvider(firebaseModule, graph.contextProvider, 2))
        graph.accountAuthServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.appConfigProvider, graph.cookieJarProvider, 0))
        graph.customerMfaServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.appConfigProvider, graph.cookieJarProvider, 8))
        graph.firebasePushNotificationsServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.appConfigProvider, graph.cookieJarProvider, 11))
        graph.configStoreProvider = DependencyProvider.provide(PairedProvider(systemModule, graph.contextProvider, 0))
        // Built from accountModule with temp data, shared preferences and the V2 identifier
        // service, so it must follow that binding; it is then passed to the eSIM, byod,
        // add-single-line, customer order and price factories below.
        graph.experienceEventSenderProvider = DependencyProvider.provide(TripleProvider(accountModule, graph.tempDataRepositoryProvider, graph.sharedPreferencesRepositoryProvider, graph.applicationIdentifierV2ServiceProvider, 0))
        graph.accountRewardsServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.appConfigProvider, graph.cookieJarProvider, 2))
        graph.usageServiceProvider = DependencyProvider.provide(CompositeProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.sessionStoreProvider, graph.cookieJarProvider, 5))
        graph.paymentClientServiceProvider = DependencyProvider.provide(QuadProvider(serviceModule, graph.contextProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.sessionStoreProvider, 1))
        graph.onlineCartServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.appConfigProvider, graph.cookieJarProvider, 13))
        graph.onlineOrderServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.appConfigProvider, graph.cookieJarProvider, 15))
        graph.autoPayManagementServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.encryptionServiceProvider, graph.stringsRepositoryProvider, graph.tempDataRepositoryProvider, graph.appConfigProvider, graph.cookieJarProvider, 6))
        graph.appAccountSummaryServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.appConfigProvider, graph.cookieJarProvider, 4))
        graph.topUpCardServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.encryptionServiceProvider, graph.stringsRepositoryProvider, graph.tempDataRepositoryProvider, graph.appConfigProvider, graph.cookieJarProvider, 22))
        graph.videoOptimizationPreferenceServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.appConfigProvider, graph.cookieJarProvider, 23))
        graph.customerPlanServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.appConfigProvider, graph.cookieJarProvider, 7))
        graph.appAccountSecurityServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.appConfigProvider, graph.cookieJarProvider, 3))
        graph.accountCommunicationPreferencesServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.appConfigProvider, graph.cookieJarProvider, 1))
        graph.onlineAvailableServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.appConfigProvider, graph.cookieJarProvider, 12))
        // PairedProvider is reused here with configModule and number 1; the same class also serves
        // serviceModule, firebaseModule and systemModule with other numbers, and is built without
        // a module for customerOrderViewModelProvider.
        graph.cricketDatabaseProvider = DependencyProvider.provide(PairedProvider(configModule, graph.contextProvider, 1))
        graph.dataUsageServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.encryptionServiceProvider, graph.stringsRepositoryProvider, graph.tempDataRepositoryProvider, graph.appConfigProvider, graph.cookieJarProvider, 9))
        graph.targetedOfferServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.encryptionServiceProvider, graph.stringsRepositoryProvider, graph.tempDataRepositoryProvider, graph.appConfigProvider, graph.cookieJarProvider, 21))
        graph.dfFlowAdvisoryServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.encryptionServiceProvider, graph.stringsRepositoryProvider, graph.tempDataRepositoryProvider, graph.appConfigProvider, graph.cookieJarProvider, 10))
        graph.shopServiceProvider = DependencyProvider.provide(CompositeProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.sessionStoreProvider, graph.cookieJarProvider, 4))
        graph.onlineCatalogServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.appConfigProvider, graph.cookieJarProvider, 14))
        // The only binding built from a factory class of its own rather than a numbered module
        // factory; it takes contextProvider last, unlike the module-based lines.
        graph.onlineAdapterServiceProvider = DependencyProvider.provide(com.cyvivik.acctmgt.data.network.onlineadapter.OnlineAdapterServiceImplementation_Factory(graph.stringsRepositoryProvider, graph.sharedPreferencesRepositoryProvider, graph.encryptionServiceProvider, graph.tempDataRepositoryProvider, graph.appConfigProvider, graph.cookieJarProvider, graph.contextProvider))
        graph.cwposServiceProvider = DependencyProvider.provide(CompositeProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.appConfigProvider, graph.cookieJarProvider, 3))
        graph.passwordManagementServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.appConfigProvider, graph.cookieJarProvider, 17))
        graph.selfServiceRegistrationServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.appConfigProvider, graph.cookieJarProvider, 20))
        // Kept in a local rather than on graph, so its only consumer is the eSIM activation
        // factory on the next line.
        val esimBinding = DependencyProvider.provide<Any>(ExtendedProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.sessionStoreProvider, graph.appConfigProvider, graph.cookieJarProvider, 0))
        // View-model factories such as this one are stored directly, not wrapped by
        // DependencyProvider.provide as the service bindings are. It reads
        // selfServiceRegistrationServiceProvider, so it must stay below that binding.
        graph.activationViewModelFactory = EsimActivationViewModelFactory(esimBinding, graph.tempDataRepositoryProvider, graph.sharedPreferencesRepositoryProvider, graph.applicationIdentifierV2ServiceProvider, graph.selfServiceRegistrationServiceProvider, graph.experienceEventSenderProvider)
        graph.paymentCollectorServiceProvider = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.encryptionServiceProvider, graph.stringsRepositoryProvider, graph.tempDataRepositoryProvider, graph.appConfigProvider, graph.cookieJarProvider, 18))
        // Takes thirteen providers, among them paymentCollectorServiceProvider set just above;
        // every one must already be assigned when this line runs.
        graph.paymentViewModelProvider = PaymentViewModelProvider(graph.cmsServiceProvider, graph.tempDataRepositoryProvider, graph.sharedPreferencesRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.onlineCartServiceProvider, graph.onlineOrderServiceProvider, graph.onlinePaymentServiceProvider, graph.paymentCollectorServiceProvider, graph.autoPayManagementServiceProvider, graph.accountAuthServiceProvider, graph.paymentsServiceProvider, graph.applicationIdentifierV2ServiceProvider)
        // CompositeProvider is called here without a module and with eight providers, a different
        // constructor from the module-based bindings above, and the result is stored unwrapped.
        graph.alternativePaymentViewModelFactory = CompositeProvider(graph.tempDataRepositoryProvider, graph.sharedPreferencesRepositoryProvider, graph.applicationIdentifierV2ServiceProvider, graph.onlineCartServiceProvider, graph.onlineOrderServiceProvider, graph.paymentClientServiceProvider, graph.onlinePaymentServiceProvider, graph.sessionStoreProvider)
        graph.byodServiceProvider = DependencyProvider.provide(ExtendedProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.sessionStoreProvider, graph.appConfigProvider, graph.cookieJarProvider, 1))
        // AddSingleLineViewModelFactory is built twice: number 1 here with
        // stringsRepositoryProvider, number 0 on the next line with cmsServiceProvider in that
        // position; both share the byod, temp data, analytics and event sender inputs.
        graph.byodViewModelFactory = AddSingleLineViewModelFactory(graph.byodServiceProvider, graph.stringsRepositoryProvider, graph.tempDataRepositoryProvider, graph.analyticsTrackerProvider, graph.experienceEventSenderProvider, 1)
        graph.addSingleLineViewModel2Factory = AddSingleLineViewModelFactory(graph.byodServiceProvider, graph.cmsServiceProvider, graph.tempDataRepositoryProvider, graph.analyticsTrackerProvider, graph.experienceEventSenderProvider, 0)
        graph.customerOrderViewModelProvider = PairedProvider(graph.byodServiceProvider, graph.experienceEventSenderProvider)
        graph.orderSubmitServiceProvider = DependencyProvider.provide(ExtendedProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.sessionStoreProvider, graph.appConfigProvider, graph.cookieJarProvider, 3))
        graph.paymentBraintreeClientServiceProvider = DependencyProvider.provide(ExtendedProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.sessionStoreProvider, graph.appConfigProvider, graph.cookieJarProvider, 4))
        // Reads the two ExtendedProvider bindings set on the previous two lines, so these three
        // lines must keep this order.
        graph.addSingleLineViewModelProvider = ScreenFactory(graph.byodServiceProvider, graph.orderSubmitServiceProvider, graph.paymentBraintreeClientServiceProvider, graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.analyticsTrackerProvider, graph.experienceEventSenderProvider, 1)
        // EmailVerificationViewModelFactory also serves the price view model with number 0; the
        // email verification line uses number 1 with different inputs, including
        // eventLoggerProvider set between them.
        graph.priceViewModelFactory = EmailVerificationViewModelFactory(graph.tempDataRepositoryProvider, graph.stringsRepositoryProvider, graph.experienceEventSenderProvider, 0)
        graph.eventLoggerProvider = DependencyProvider.provide(SingleModuleProvider(utilityModule, 0))
        graph.emailVerificationViewModelFactory = EmailVerificationViewModelFactory(graph.accountCommunicationPreferencesServiceProvider, graph.sharedPreferencesRepositoryProvider, graph.eventLoggerProvider, 1)
        // Published only after every binding above is set; activities created after onCreate
        // returns can then read it through injectActivity and viewModelFactory.
        component = graph

        val appComponent = component
        // The casts throw ClassCastException if a provider yields a different type, which ends
        // onCreate at that point.
        sharedPreferences = appComponent.sharedPreferencesRepositoryProvider.get() as SharedPreferencesRepository
        val sessionStore = appComponent.sessionStoreProvider.get() as SessionStore?
        tempDataRepository = appComponent.tempDataRepositoryProvider.get() as TempDataRepository
        stringsRepository = appComponent.stringsRepositoryProvider.get() as StringsRepository
        // Assigned without a cast, so a null from the provider is kept and surfaces at the first
        // !! below.
        remoteConfig = appComponent.analyticsTrackerProvider.get()

        // System.getProperty returns null when http.agent is unset, and that null is passed into
        // both device records.
        val deviceInfo = DeviceInfo("Android",
                Build.VERSION.RELEASE,
                Build.MODEL,
                Build.MANUFACTURER, System.getProperty(
                "http.agent"))
        // Unlike DeviceInfo, maker and model are joined with one space: maker "A" and model "B1"
        // give "A B1".
        val deviceInfoV2 = DeviceInfoV2(
            "Android",
            Build.VERSION.RELEASE,
            Build.MANUFACTURER + " " + Build.MODEL,
            System.getProperty("http.agent"),
            "",
            ""
        )
        // Both records are stored before the remote configuration steps, so they are in place
        // before anything later in onCreate runs.
        tempDataRepository.setDeviceInfo(deviceInfo)
        tempDataRepository.setDeviceInfoV2(deviceInfoV2)

        val settingsBuilder = ConfigSettings()
        // The guard tests a constant, so with 3600 it never throws; it would only fire if the
        // interval were changed to a negative number.
        if (3600L < 0L) {
            throw IllegalArgumentException(StringBuilder("Minimum interval between fetches has to be a non-negative number. ")
                .append(3600L).append(" is an invalid argument").toString())
        }
        settingsBuilder.minimumFetchInterval = 3600L
        val settings = ConfigSettings(settingsBuilder)
        val settingsTracker = remoteConfig!!
        // Tasks.call runs the task on the tracker's own executor and returns a Task that is not
        // kept, so onCreate neither waits for the settings to apply nor sees a failure from them.
        val settingsTask = ConfigSettingsTask(0, settingsTracker, settings)
        Tasks.call(settingsTracker.executor, settingsTask)

        // Read the default key/value entries from the bundled XML resource
        val defaultsTracker = remoteConfig!!
        // Resources come from the tracker's context, not from this application directly.
        val trackerContext = defaultsTracker.context
        // Collected as key to value; a key that appears twice keeps the value of its later entry,
        // because HashMap replaces on put.
        val map = HashMap<String, String>()
        try {
            val resources = trackerContext.resources
            if (resources == null) {
                FS.log_e("FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML.")
            } else {
                val xml: XmlPullParser = resources.getXml(R.xml.remote_config_defaults)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                // The numbers are XmlPullParser event types: 1 END_DOCUMENT ends the loop, 2
                // START_TAG remembers the tag name, 3 END_TAG closes it and 4 TEXT stores text for
                // an open key or value tag. Trace for an entry with key a and value b: text a sets
                // key, text b sets value, and the closing entry tag puts a to b into the map and
                // clears both.
                while (eventType != 1) {
                    if (eventType == 2) {
                        tagName = xml.name
                    } else if (eventType == 3) {
                        // An entry missing its key or value text is dropped with a warning;
                        // clearing both afterwards stops a half-filled entry from leaking into the
                        // next one.
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                map[key] = value
                            } else {
                                FS.log_w("FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag.")
                            }
                            key = null
                            value = null
                        }
                        // Cleared on every end tag, so text after a closing tag is not credited to
                        // the tag that just closed; text directly inside any tag other than key or
                        // value gets the unexpected-tag warning instead.
                        tagName = null
                    } else if (eventType == 4 && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> FS.log_w("FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML.")
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            FS.log_e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            FS.log_e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }
        // return@run leaves only this block on a JSON failure; the update subscription, token
        // request and Bugsnag start still run.
        run {
            val defaults: PersonalizationResult
            try {
                val builder = PersonalizationResult.newBuilder()
                // Built from the collected string map; an empty map, left by missing resources or
                // an early parse error, still reaches build.
                builder.configsJson = JSONObject(map)
                defaults = builder.build()
            } catch (e: JSONException) {
                FS.log_e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                Tasks.forResult(null)
                return@run
            }
            // onSuccessTask runs its continuation only if put succeeds; a failed put skips the
            // continuation, and the returned task is not kept, so the failure is not reported
            // here.
            defaultsTracker.defaultsStore.put(defaults).onSuccessTask(ImmediateExecutor.INSTANCE, ResultCodeConsumer(16))
        }

        val updateTracker = remoteConfig
        if (updateTracker != null) {
            updateTracker.refresh()
            val listener = ConfigUpdateListener(this, 1)
            val updateHandler = updateTracker.updateHandler
            // The add and the j call happen under one lock on updateHandler, so no other thread
            // holding that lock runs between them; adding to a LinkedHashSet ignores an equal
            // listener already present.
            synchronized(updateHandler) {
                (updateHandler.b as LinkedHashSet<Any>).add(listener)
                updateHandler.j()
            }
        }

        val instance = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance()
        }
        // The token is fetched on the instance's executor, not on this thread, so onCreate does not
        // wait for it. The result reaches TaskResultListener through the returned task.
        instance.token.addOnCompleteListener(TaskResultListener(this, 26))

        // Bugsnag starts only after every step above, so an exception thrown earlier in onCreate
        // happens before its client exists; a manifest read failure inside startBugsnag also ends
        // onCreate before the next line.
        startBugsnag()
        // Registered last; the callback receives this application, whose lateinit fields are all
        // set by this point.
        FS.setReadyListener(HotlineFeeCallback(this, 10))
    }

}
