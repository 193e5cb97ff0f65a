package com.cyvivik.acctmgt.di

import account.AccountModule
import analytics.FirebaseModule
import android.app.Application
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import appgraph.BindingProvider
import app.di2.ViewModelComponent
import application.ContextModule
import bindings.CompositeProvider
import bindings.ConfigModule
import bindings.ContextProvider
import bindings.ExtendedProvider
import bindings.MultiProvider
import bindings.PairedProvider
import bindings.QuadProvider
import bindings.SingleModuleProvider
import bindings.TripleProvider
import callbacks.ResultCodeConsumer
import com.bugsnag.android.j
import com.bugsnag.android.n_2
import com.bugsnag.android.performance.c_2
import com.bugsnag.android.performance.h
import com.lormeto.cyfsecurity.k
import com.fullstory.FS
import com.google.android.gms.internal.mlkit_vision_barcode.j5_2
import com.google.android.gms.internal.mlkit_vision_common.w_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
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
import completion.CompletionCallback
import config.AnalyticsTracker
import config.ConfigSettings
import config.ConfigSettingsTask
import configstore.ConfigUpdateListener
import configstore.PersonalizationResult
import core.AppRegistry
import dependency.DependencyProvider
import executors.ImmediateExecutor
import listeners.TaskResultListener
import app.helpers.RepositoryModule
import modules.ServiceModule
import readiness.HotlineFeeCallback
import screens.ScreenFactory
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
 * Builds the dependency graph once in onCreate and publishes it through component. It also starts
 * config, messaging and crash reporting.
 */
open class CricketApplication : Application(), LifecycleObserver {

    lateinit var sharedPreferences: SharedPreferencesRepository
    lateinit var tempDataRepository: TempDataRepository
    lateinit var stringsRepository: StringsRepository
    var remoteConfig: AnalyticsTracker? = null

    companion object {

        lateinit var component: ViewModelComponent

        @JvmStatic
        fun injectActivity(activity: BaseComposeActivity) {
            val baseComposeActivity = activity
            val graph = component
            baseComposeActivity.firebaseAnalytics = graph.firebaseAnalyticsProvider.get() as FirebaseAnalytics?
            val remoteConfig = graph.unusedProviderF2.get() as AnalyticsTracker?
            baseComposeActivity.sharedPreferencesRepository = graph.sharedPreferencesRepositoryProvider.get() as SharedPreferencesRepository?
            baseComposeActivity.encryptionService = graph.encryptionServiceProvider.get() as EncryptionService?
            baseComposeActivity.stringsProvider = DependencyProvider.resolve(graph.stringsRepositoryProvider)
            DependencyProvider.resolve(graph.tempDataRepositoryProvider2)
        }
    }

    /**
     * FS.init receives the context before super.attachBaseContext runs, which is before onCreate.
     */
    public override fun attachBaseContext(base: Context) {
        FS.init(this, base)
        super.attachBaseContext(base)
    }

    fun startBugsnag() {
        val config = try {
            // 128 is PackageManager.GET_META_DATA; without it metaData is null and no config can
            // be read from the manifest. A failure is rethrown as IllegalStateException, which is
            // not caught in onCreate, so startup stops there.
            j.i(packageManager.getApplicationInfo(packageName, 128).metaData)
        } catch (e: Exception) {
            throw IllegalStateException("Bugsnag is unable to read config from manifest.", e)
        }
        // The check and the assignment of j.b happen under j.a, so only the first call creates the
        // client. A later call only logs and keeps the first client.
        synchronized(j.a) {
            if (j.b == null) {
                j.b = n_2(this, config)
            } else {
                j.e().q.b("Multiple Bugsnag.start calls detected. Ignoring.")
            }
        }

        val performance = c_2.a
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
                if (!c_2.c) {
                    instance.b(com.bugsnag.android.performance.internal.processing.c_2(performanceConfig))
                    c_2.c = true
                }
            }
        } else {
            h.a.b("BugsnagPerformance.start has already been called")
        }
    }

    final override fun onCreate() {
        super.onCreate()

        // Both blocks take StartupLock first and then k's class lock. Keep this order anywhere
        // both are held. SecuritySettings.enabled is set before k.c(this) runs.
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

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Registers this application, which is a LifecycleObserver, with the process-wide
        // lifecycle for the rest of the process.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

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
        // meant: multiBinding5 and multiBinding20 differ only in that number.
        val graph = ViewModelComponent()
        graph.contextProvider = DependencyProvider.provide(BindingProvider(contextModule, 0))
        graph.sharedPreferencesRepositoryProvider = DependencyProvider.provide(ContextProvider(repositoryModule, graph.contextProvider, 0))
        graph.analyticsDataProvider = DependencyProvider.provide(BindingProvider(serviceModule, 2))
        graph.tempDataRepositoryProvider2 = DependencyProvider.provide(BindingProvider(repositoryModule, 3))
        graph.stringsRepositoryProvider = DependencyProvider.provide(ContextProvider(repositoryModule, graph.contextProvider, 1))
        graph.unusedProviderF2 = DependencyProvider.provide(BindingProvider(firebaseModule, 1))
        graph.encryptionServiceProvider = DependencyProvider.provide(TripleProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider2, 1))
        graph.moduleBinding1 = DependencyProvider.provide(SingleModuleProvider(utilityModule, 1))
        graph.pairedBinding3 = DependencyProvider.provide(PairedProvider(serviceModule, graph.contextProvider, 3))
        graph.extendedBinding2 = DependencyProvider.provide(ExtendedProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.analyticsDataProvider, graph.moduleBinding1, graph.pairedBinding3, 2))
        graph.compositeBinding0 = DependencyProvider.provide(CompositeProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.analyticsDataProvider, graph.pairedBinding3, 0))
        graph.compositeBinding1 = DependencyProvider.provide(CompositeProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.unusedProviderF2, graph.moduleBinding1, graph.pairedBinding3, 1))
        graph.compositeBinding2 = DependencyProvider.provide(CompositeProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.unusedProviderF2, graph.moduleBinding1, graph.pairedBinding3, 2))
        graph.multiBinding19 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.analyticsDataProvider, graph.pairedBinding3, 19))
        graph.multiBinding16 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.moduleBinding1, graph.pairedBinding3, 16))
        graph.quadBinding0 = DependencyProvider.provide(QuadProvider(serviceModule, graph.contextProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.analyticsDataProvider, 0))
        graph.multiBinding5 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.moduleBinding1, graph.pairedBinding3, 5))
        graph.firebaseAnalyticsProvider = DependencyProvider.provide(PairedProvider(firebaseModule, graph.contextProvider, 2))
        graph.multiBinding0 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.moduleBinding1, graph.pairedBinding3, 0))
        graph.multiBinding8 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.moduleBinding1, graph.pairedBinding3, 8))
        graph.multiBinding11 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.moduleBinding1, graph.pairedBinding3, 11))
        graph.pairedBinding0 = DependencyProvider.provide(PairedProvider(systemModule, graph.contextProvider, 0))
        graph.tripleBinding0 = DependencyProvider.provide(TripleProvider(accountModule, graph.tempDataRepositoryProvider2, graph.sharedPreferencesRepositoryProvider, graph.multiBinding5, 0))
        graph.multiBinding2 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.moduleBinding1, graph.pairedBinding3, 2))
        graph.compositeBinding5 = DependencyProvider.provide(CompositeProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.analyticsDataProvider, graph.pairedBinding3, 5))
        graph.quadBinding1 = DependencyProvider.provide(QuadProvider(serviceModule, graph.contextProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.analyticsDataProvider, 1))
        graph.multiBinding13 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.moduleBinding1, graph.pairedBinding3, 13))
        graph.multiBinding15 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.moduleBinding1, graph.pairedBinding3, 15))
        graph.multiBinding6 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.encryptionServiceProvider, graph.stringsRepositoryProvider, graph.tempDataRepositoryProvider2, graph.moduleBinding1, graph.pairedBinding3, 6))
        graph.multiBinding4 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.moduleBinding1, graph.pairedBinding3, 4))
        graph.multiBinding22 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.encryptionServiceProvider, graph.stringsRepositoryProvider, graph.tempDataRepositoryProvider2, graph.moduleBinding1, graph.pairedBinding3, 22))
        graph.multiBinding23 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.moduleBinding1, graph.pairedBinding3, 23))
        graph.multiBinding7 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.moduleBinding1, graph.pairedBinding3, 7))
        graph.multiBinding3 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.moduleBinding1, graph.pairedBinding3, 3))
        graph.multiBinding1 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.moduleBinding1, graph.pairedBinding3, 1))
        graph.multiBinding12 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.moduleBinding1, graph.pairedBinding3, 12))
        graph.pairedBinding1 = DependencyProvider.provide(PairedProvider(configModule, graph.contextProvider, 1))
        graph.multiBinding9 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.encryptionServiceProvider, graph.stringsRepositoryProvider, graph.tempDataRepositoryProvider2, graph.moduleBinding1, graph.pairedBinding3, 9))
        graph.multiBinding21 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.encryptionServiceProvider, graph.stringsRepositoryProvider, graph.tempDataRepositoryProvider2, graph.moduleBinding1, graph.pairedBinding3, 21))
        graph.multiBinding10 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.encryptionServiceProvider, graph.stringsRepositoryProvider, graph.tempDataRepositoryProvider2, graph.moduleBinding1, graph.pairedBinding3, 10))
        graph.compositeBinding4 = DependencyProvider.provide(CompositeProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.analyticsDataProvider, graph.pairedBinding3, 4))
        graph.multiBinding14 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.moduleBinding1, graph.pairedBinding3, 14))
        graph.compositeBinding3 = DependencyProvider.provide(CompositeProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.moduleBinding1, graph.pairedBinding3, 3))
        graph.multiBinding17 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.moduleBinding1, graph.pairedBinding3, 17))
        graph.multiBinding20 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.moduleBinding1, graph.pairedBinding3, 20))
        val esimBinding = DependencyProvider.provide(ExtendedProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.analyticsDataProvider, graph.moduleBinding1, graph.pairedBinding3, 0))
        graph.esimActivationViewModelFactory = EsimActivationViewModelFactory(esimBinding, graph.tempDataRepositoryProvider2, graph.sharedPreferencesRepositoryProvider, graph.multiBinding5, graph.multiBinding20, graph.tripleBinding0)
        graph.multiBinding18 = DependencyProvider.provide(MultiProvider(serviceModule, graph.contextProvider, graph.encryptionServiceProvider, graph.stringsRepositoryProvider, graph.tempDataRepositoryProvider2, graph.moduleBinding1, graph.pairedBinding3, 18))
        graph.paymentViewModelFactory = PaymentViewModelProvider(graph.compositeBinding2, graph.tempDataRepositoryProvider2, graph.sharedPreferencesRepositoryProvider, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.multiBinding13, graph.multiBinding15, graph.multiBinding16, graph.multiBinding18, graph.multiBinding6, graph.multiBinding0, graph.multiBinding19, graph.multiBinding5)
        graph.sharedCompositeBinding = CompositeProvider(graph.tempDataRepositoryProvider2, graph.sharedPreferencesRepositoryProvider, graph.multiBinding5, graph.multiBinding13, graph.multiBinding15, graph.quadBinding1, graph.multiBinding16, graph.analyticsDataProvider)
        graph.extendedBinding1 = DependencyProvider.provide(ExtendedProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.analyticsDataProvider, graph.moduleBinding1, graph.pairedBinding3, 1))
        graph.addSingleLineViewModelFactory1 = AddSingleLineViewModelFactory(graph.extendedBinding1, graph.stringsRepositoryProvider, graph.tempDataRepositoryProvider2, graph.unusedProviderF2, graph.tripleBinding0, 1)
        graph.addSingleLineViewModelFactory0 = AddSingleLineViewModelFactory(graph.extendedBinding1, graph.compositeBinding2, graph.tempDataRepositoryProvider2, graph.unusedProviderF2, graph.tripleBinding0, 0)
        graph.pairedLineBinding = PairedProvider(graph.extendedBinding1, graph.tripleBinding0)
        graph.extendedBinding3 = DependencyProvider.provide(ExtendedProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.analyticsDataProvider, graph.moduleBinding1, graph.pairedBinding3, 3))
        graph.extendedBinding4 = DependencyProvider.provide(ExtendedProvider(serviceModule, graph.contextProvider, graph.sharedPreferencesRepositoryProvider, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.encryptionServiceProvider, graph.analyticsDataProvider, graph.moduleBinding1, graph.pairedBinding3, 4))
        graph.screenFactory1 = ScreenFactory(graph.extendedBinding1, graph.extendedBinding3, graph.extendedBinding4, graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.unusedProviderF2, graph.tripleBinding0, 1)
        graph.emailVerificationViewModelFactory0 = EmailVerificationViewModelFactory(graph.tempDataRepositoryProvider2, graph.stringsRepositoryProvider, graph.tripleBinding0, 0)
        graph.moduleBinding0 = DependencyProvider.provide(SingleModuleProvider(utilityModule, 0))
        graph.emailVerificationViewModelFactory1 = EmailVerificationViewModelFactory(graph.multiBinding1, graph.sharedPreferencesRepositoryProvider, graph.moduleBinding0, 1)
        // The graph is published only after every binding is set. injectActivity reads the
        // lateinit component and throws UninitializedPropertyAccessException if called before this
        // line runs.
        component = graph

        val appComponent = component
        // These lateinit fields are set here. Reading them before onCreate reaches this point
        // throws. The non-null casts throw if a provider yields null.
        sharedPreferences = appComponent.sharedPreferencesRepositoryProvider.get() as SharedPreferencesRepository
        val sessionStore = appComponent.analyticsDataProvider.get() as SessionStore?
        tempDataRepository = appComponent.tempDataRepositoryProvider2.get() as TempDataRepository
        stringsRepository = appComponent.stringsRepositoryProvider.get() as StringsRepository
        remoteConfig = appComponent.unusedProviderF2.get() as AnalyticsTracker?

        val deviceInfo = DeviceInfo("Android",
                Build.VERSION.RELEASE,
                Build.MODEL,
                Build.MANUFACTURER, System.getProperty(
                "http.agent"))
        val deviceInfoV2 = DeviceInfoV2(
            "Android",
            Build.VERSION.RELEASE,
            android.support.v4.media.session.d.C(Build.MANUFACTURER, " ", Build.MODEL),
            System.getProperty("http.agent"),
            "",
            ""
        )
        // Both device descriptions are stored before the config, messaging and Bugsnag steps below
        // run. System.getProperty("http.agent") may return null, and that null is passed on as is.
        tempDataRepository.setDeviceInfo(deviceInfo)
        tempDataRepository.setDeviceInfoV2(deviceInfoV2)

        val settingsBuilder = ConfigSettings()
        if (3600L < 0L) {
            throw IllegalArgumentException(StringBuilder("Minimum interval between fetches has to be a non-negative number. ")
                .append(3600L).append(" is an invalid argument").toString())
        }
        // The interval must be non-negative. 3600 passes the check above, so the builder always
        // gets this value.
        settingsBuilder.minimumFetchInterval = 3600L
        val settings = ConfigSettings(settingsBuilder)
        // The !! throws if the tracker provider yielded null, so onCreate never passes this point
        // without a tracker.
        val settingsTracker = remoteConfig!!
        val settingsTask = ConfigSettingsTask(0, settingsTracker, settings)
        w_2.c(settingsTracker.executor, settingsTask)

        // Read the default key/value entries from the bundled XML resource
        val defaultsTracker = remoteConfig!!
        val trackerContext = defaultsTracker.context
        val map = HashMap<String, String>()
        try {
            val resources = trackerContext.resources
            // With no resources the map stays empty, and an empty defaults object is still built
            // and stored below.
            if (resources == null) {
                FS.log_e("FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML.")
            } else {
                val xml: XmlPullParser = resources.getXml(2132148229)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                // Event codes are the XmlPullParser constants: 1 END_DOCUMENT, 2 START_TAG, 3
                // END_TAG, 4 TEXT. The loop stops only at end of document; a malformed file leaves
                // it through the XmlPullParserException catch below.
                while (eventType != 1) {
                    if (eventType == 2) {
                        tagName = xml.name
                    } else if (eventType == 3) {
                        if (xml.name == "entry") {
                            // An entry missing its key or its value is logged and skipped, not
                            // stored. A repeated key overwrites the earlier one in the map, so the
                            // last entry wins.
                            if (key != null && value != null) {
                                map[key] = value
                            } else {
                                FS.log_w("FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag.")
                            }
                            // Key and value are reset after every entry, so a half-filled entry
                            // cannot lend its key or value to the next one.
                            key = null
                            value = null
                        }
                        // Any end tag clears tagName, so whitespace text between tags is never
                        // taken as a key or value. Only text directly inside a key or value
                        // element is kept.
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
        run {
            val defaults: PersonalizationResult
            try {
                val builder = PersonalizationResult.newBuilder()
                builder.configsJson = JSONObject(map)
                defaults = builder.build()
            } catch (e: JSONException) {
                FS.log_e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                w_2.e(null)
                return@run
            }
            defaultsTracker.defaultsStore.put(defaults).continueOnSuccess(ImmediateExecutor.INSTANCE, ResultCodeConsumer(16))
        }

        val updateTracker = remoteConfig
        if (updateTracker != null) {
            updateTracker.refresh()
            val listener = ConfigUpdateListener(this, 1)
            val updateHandler = updateTracker.updateHandler
            // The listener set and the j() call are changed under the handler's own monitor, so
            // both steps happen together for any other code that also locks the handler.
            synchronized(updateHandler) {
                (updateHandler.b as LinkedHashSet<Any>).add(listener)
                updateHandler.j()
            }
        }

        val messagingStore = FirebaseMessaging.k
        // getInstance is called while holding the FirebaseMessaging class lock.
        val instance = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(AppRegistry.getDefault())
        }
        val completion = CompletionCallback()
        val messagingTask = androidx.window.embedding.c_2(6, instance, completion)
        // The task runs on the instance's executor, not on this thread, so onCreate does not wait
        // for it. The result reaches TaskResultListener through the completion task.
        instance.f.execute(messagingTask)
        completion.task.addCompletionListener(TaskResultListener(this, 26))

        // Bugsnag starts only after the graph, device info, config and messaging steps. A manifest
        // read failure inside it is rethrown out of onCreate.
        startBugsnag()
        FS.setReadyListener(HotlineFeeCallback(this, 10))
    }

}
