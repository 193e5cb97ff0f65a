/*
 * Runs the sign-in screen. onCreate builds a LoginPresenter from the application component and
 * makes this activity its view. It then sends an application start event and sets up the
 * bot-challenge library when a key string is configured. Last, it puts the form, the
 * create-account or eSIM view and the troubleshoot view into the layout and restores the saved
 * username. onStart decides how the device unlock entry looks before calling into the presenter,
 * and biometric sign-in runs through BiometricAuthenticator with this activity as its
 * AuthListener. initSelteviaChallenge reads the global challenge config that onCreate stores, and
 * onWindowFocusChanged places the keep-me-signed-in tooltip using sizes measured when focus
 * changes.
 */
package com.cyvivik.acctmgt.feature.login

import app.analytics.ExperienceEventSender
import app.biometrics.AuthListener
import app.biometrics.BiometricAuthenticator
import app.login.LoginPresenter
import app.login.PasswordAuthCallback
import app.passwordchange.PasswordTooltipListener
import app.seltevia.listeners.SelteviaBlankListener
import app.seltevia.listeners.SelteviaCompletedListener
import app.seltevia.listeners.SelteviaEmptyListener
import app.seltevia.listeners.SelteviaErrorListener
import app.seltevia.listeners.SelteviaFailureListener
import app.seltevia.listeners.SelteviaHideListener
import app.seltevia.listeners.SelteviaIdleListener
import app.seltevia.listeners.SelteviaNoOpDataListener
import app.seltevia.listeners.SelteviaNoOpReadyListener
import app.seltevia.listeners.SelteviaReadyListener
import app.seltevia.listeners.SelteviaResetListener
import app.seltevia.listeners.SelteviaShowListener
import app.seltevia.listeners.SelteviaShownListener
import app.seltevia.listeners.SelteviaSuppressListener
import app.unlock.SsuUnlockTask
import challenge.AppHolder
import challenge.ChallengeCallbacks
import challenge.ChallengeConfig
import challenge.ChallengeConfigBuilder
import challenge.ChallengeManager
import challenge.ChallengeSession
import challenge.ConfigHolder
import challenge.DebugSettings
import challenge.DeviceSignals
import challenge.Logger
import challenge.MotionSensorSource
import challenge.OrientationSensorSource
import challenge.SensorTracker
import dependency.DependencyProvider
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.att.jallefen.common.beans.XEnv
import com.fullstory.FS
import com.google.android.gms.internal.mlkit_vision_barcode.BotChallengeAnalytics
import com.google.android.gms.internal.mlkit_vision_barcode.BuildEnvironment
import com.google.android.gms.internal.mlkit_vision_barcode.BotChallengePreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.base.BaseActivity
import com.cyvivik.acctmgt.data.network.accountauth.AccountAuthService
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.IdentifierRequest
import com.cyvivik.acctmgt.data.network.customermfa.CustomerMfaService
import com.cyvivik.acctmgt.data.network.firebasepushnotifications.FirebasePushNotificationsService
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository
import com.cyvivik.acctmgt.data.repository.StringsRepository
import com.cyvivik.acctmgt.data.repository.TempDataRepository
import com.cyvivik.acctmgt.data.services.AuthService
import com.cyvivik.acctmgt.data.services.CmsService
import com.cyvivik.acctmgt.data.services.EncryptionService
import com.cyvivik.acctmgt.design.custom.CricketTooltip
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelSecureInputField
import com.cyvivik.acctmgt.di.CricketApplication
import com.cyvivik.acctmgt.feature.biometrics.BioBaseActivity
import com.cyvivik.acctmgt.feature.login.view.LoginActivateEsimView
import com.cyvivik.acctmgt.feature.login.view.LoginCreateAccountView
import com.cyvivik.acctmgt.feature.login.view.LoginFormCardView
import com.cyvivik.acctmgt.feature.login.view.LoginTroubleshootView
import com.cyvivik.acctmgt.feature.tour.DynamicTourActivity
import com.cyvivik.acctmgt.feature.unlock.RsuProtocolHandler
import com.cyvivik.acctmgt.feature.unlock.exception.SimLockException
import com.samsung.ssu.service.DeviceUnlockClient
import java.net.URI
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Objects

/**
 * Acts as both the presenter's view and the biometric listener. The lateinit view fields are
 * assigned in onCreate, and reading one earlier throws, so onStart and onWindowFocusChanged depend
 * on onCreate having finished.
 */
class LoginActivity : BioBaseActivity(), AuthListener {

    /**
     * Built and wired in onCreate. The presenter also reaches back into this activity through its
     * loginActivity field, which onStart and the prefill code use.
     */
    lateinit var presenter: LoginPresenter
    lateinit var usernameField: CricketFloatingLabelInputField
    lateinit var passwordField: CricketFloatingLabelSecureInputField
    lateinit var fingerprintContainer: LinearLayoutCompat
    /**
     * Nullable because it comes straight from the troubleshoot view's property; every use in this
     * class goes through a safe call.
     */
    var dividerDeviceUnlock: View? = null
    lateinit var spacerLayout: LinearLayoutCompat
    lateinit var frameLayout: FrameLayout

    /**
     * Kept only so onPause can cancel a prompt that is still open; onPause sets it back to null.
     */
    var biometricPrompt: BiometricPrompt? = null
    lateinit var stringsRepository: StringsRepository
    lateinit var experienceEventSender: ExperienceEventSender
    var cachedValue: String? = null
    lateinit var tempDataRepository: TempDataRepository
    lateinit var encryptionService: EncryptionService
    lateinit var sharedPreferencesRepository: SharedPreferencesRepository
    /**
     * Stops startBiometricAuth from opening a second prompt. It is set true after authenticate and
     * cleared by onError, onFailure and onPause; onSuccess leaves it as it is.
     */
    var biometricInProgress = false
    /**
     * True when the launching intent carried justSignedOut. The prompt is then not started
     * automatically and opens only when the fingerprint container is tapped.
     */
    var signedOut = false

    lateinit var keepMeSignedInBox: CheckBox
    var formWidth: Int = 0
    /**
     * Set in onWindowFocusChanged. It keeps its previous value, 0 at first, when the platform
     * status bar dimension is not found.
     */
    var statusBarHeight: Int = 0
    /**
     * Becomes true when the info icon adds the tooltip to the form; while it is true, further taps
     * on the icon add nothing.
     */
    @JvmField
    var pendingFlag: Boolean = false
    // "Standard" for the form, "Biometrics" for the fingerprint; sent with the login analytics.
    @JvmField
    var loginType: String? = null
    lateinit var infoIcon: ImageView

    lateinit var deviceUnlockButton: TextView

    companion object {
        @JvmField
        val DEFAULT_FLAG: Int = 0
        /**
         * Shared by the whole process rather than held per activity. The sensor trackers are
         * created and the lifecycle callbacks registered once, and later instances of this screen
         * reuse them.
         */
        private var sensorsStarted = false
    }

    /**
     * Always shows the unlock button and its divider. When the flag is true the button is also
     * greyed, disabled and given the failed label. onStart passes the saved isPhoneUnlocked value,
     * so true leaves a visible but disabled button, and false leaves it enabled with its layout
     * text.
     */
    fun updateDeviceUnlockState(canUnlock: Boolean) {
        if (canUnlock) {
            deviceUnlockButton.setTextColor(getColor(R.color.txt_disabled))
            deviceUnlockButton.isEnabled = false
            deviceUnlockButton.text = getString(R.string.netunlock_failed_label)
        }
        dividerDeviceUnlock?.visibility = View.VISIBLE
        deviceUnlockButton.visibility = View.VISIBLE
    }

    /**
     * Creates a new ChallengeSession from ConfigHolder.config. Its outcome listeners report to a
     * PasswordAuthCallback built from the four arguments, and the other listeners get the same
     * analytics, event sender and public key.
     */
    fun initSelteviaChallenge(
        publicKey: String?,
        seltevia_publickey: String?,
        isAddCloseButton: Boolean,
        isPhoneUnlock: Boolean,
    ) {
        var analytics = firebaseAnalytics
        val eventSender = experienceEventSender
        val resultHandler = PasswordAuthCallback(
            this,
            publicKey,
            seltevia_publickey,
            isAddCloseButton,
            isPhoneUnlock
        )
        // Falls back to a fresh FirebaseAnalytics instance when the inherited field has not been
        // set.
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(this)
        }
        val config = ConfigHolder.config
        val enabled = true
        ChallengeManager.getInstance().checkInitialized()
        val session = ChallengeSession()
        // The config comes from the global holder that onCreate fills; a session created before
        // that gets whatever the holder held then.
        session.configure(config, this, enabled)

        // Listeners are registered per session in the callback registry
        val completedListener = SelteviaCompletedListener(eventSender, resultHandler, analytics, publicKey)
        // The registry slots are keyed by null, so each session holds one listener per kind. If
        // forSession returns null, the safe calls skip registration and that listener is never
        // attached.
        ChallengeCallbacks.forSession(session.id)?.completedListeners?.put(null, completedListener)
        val failedListener = SelteviaFailureListener(eventSender, resultHandler, analytics, publicKey)
        ChallengeCallbacks.forSession(session.id)?.failedListeners?.put(null, failedListener)
        val errorListener = SelteviaErrorListener(eventSender, resultHandler, analytics, publicKey)
        ChallengeCallbacks.forSession(session.id)?.errorListeners?.put(null, errorListener)
        val readyListener = SelteviaReadyListener(analytics, eventSender, publicKey)
        ChallengeCallbacks.forSession(session.id)?.readyListeners?.put(null, readyListener)
        val resetListener = SelteviaResetListener()
        ChallengeCallbacks.forSession(session.id)?.resetListeners?.put(null, resetListener)
        val showListener = SelteviaShowListener(analytics, eventSender, publicKey)
        ChallengeCallbacks.forSession(session.id)?.showListeners?.put(null, showListener)
        val shownListener = SelteviaShownListener(analytics, eventSender, publicKey)
        ChallengeCallbacks.forSession(session.id)?.shownListeners?.put(null, shownListener)
        // Suppress, hide and extra shown listeners go straight onto the session, two of each,
        // rather than through the per-session registry.
        session.addSuppressListener(SelteviaEmptyListener())
        session.addSuppressListener(SelteviaSuppressListener(analytics, eventSender, publicKey))
        session.addHideListener(SelteviaIdleListener())
        session.addHideListener(SelteviaHideListener(eventSender, resultHandler, analytics, publicKey))
        val resizeListener = SelteviaBlankListener()
        ChallengeCallbacks.forSession(session.id)?.resizeListeners?.put(null, resizeListener)
        val loadListener = SelteviaNoOpDataListener()
        ChallengeCallbacks.forSession(session.id)?.loadListeners?.put(null, loadListener)
        session.addShownListener(SelteviaNoOpReadyListener())
        session.addShownListener(SelteviaShownListener(analytics, eventSender, publicKey))
    }

    /**
     * Opens a prompt only when biometrics were enabled in preferences, no prompt is in progress
     * and the device reports the fingerprint feature; otherwise it does nothing. It is called from
     * onCreate unless the user just signed out, and on every tap of the fingerprint container.
     */
    fun startBiometricAuth() {
        if (sharedPreferencesRepository.biometricEnabled && !biometricInProgress &&
            packageManager.hasSystemFeature("android.hardware.fingerprint")
        ) {
            // Uses the username decrypted under the eUser alias when decryption gives a value, and
            // otherwise the stored value as it is. The prefill at the end of onCreate uses the
            // same fallback.
            val username = if (encryptionService.decryptString(
                    "eUser",
                    sharedPreferencesRepository.encryptedUsername
                ) == null
            ) sharedPreferencesRepository.encryptedUsername
            else encryptionService.decryptString("eUser", sharedPreferencesRepository.encryptedUsername)
            val biometricHelper = BiometricAuthenticator.INSTANCE
            if (username != null) {
                biometricHelper.listener = this
            }
            // Logs the analytics event with the Biometrics login type before the prompt opens.
            logScreenEvent(null, "bio_subsequent_enabled", "Biometrics")
            biometricHelper.listener = this
            // The returned prompt is kept so onPause can cancel it if the screen leaves the
            // foreground.
            biometricPrompt = biometricHelper.authenticate(
                this,
                getString(R.string.biometric_prompt_title),
                getString(R.string.biometric_prompt_subtitle),
                getString(R.string.biometric_prompt_cancel)
            )
            // Stays true until onError, onFailure or onPause clears it, so repeated taps on the
            // fingerprint container do not stack prompts.
            biometricInProgress = true
        }
    }

    /**
     * The result object is not read; the presenter does the biometric login on the UI thread, as
     * onError also does for its presenter call.
     */
    override fun onSuccess(result: BiometricPrompt.AuthenticationResult) {
        runOnUiThread { presenter.loginWithBiometrics() }
    }

    /**
     * Finishes this activity after starting the tour with isAfterLogin set, so going back from the
     * tour does not return to sign-in.
     */
    fun openTourAfterLogin() {
        val intent = Intent(this, DynamicTourActivity::class.java)
        intent.putExtra("isAfterLogin", true)
        startActivity(intent)
        finish()
    }

    /**
     * Any error frees the guard so a prompt can start again. Only ERROR_NO_BIOMETRICS, which means
     * no biometrics are enrolled, also has the presenter turn biometrics off.
     */
    override fun onError(errorCode: Int, errString: CharSequence) {
        biometricInProgress = false
        Objects.toString(errString)
        if (errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS) {
            runOnUiThread { presenter.disableBiometrics() }
        }
    }

    /**
     * The order matters. Dependencies and the presenter come first, then the start event and the
     * challenge setup, then the views. The prefill at the end writes into usernameField and
     * keepMeSignedInBox, which exist only after the form view is created further down.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.startFsPage("Sign In")
        // FLAG_SECURE: block screenshots of the sign-in screen
        if (BuildEnvironment.isProduction(BuildEnvironment.current())) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }

        // The content view must be set before the findViewById calls below can find the wrapper
        // and containers.
        setContentView(R.layout.activity_login)

        val component = CricketApplication.component
        firebaseAnalytics = component.firebaseAnalyticsProvider.get()
        analyticsTracker = component.analyticsTrackerProvider.get()
        (this as BaseActivity).sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get()
        (this as BaseActivity).encryptionService = component.encryptionServiceProvider.get()
        // stringsProvider is a lazy holder; the challenge key and network name below are read
        // through it.
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider)
        DependencyProvider.lazy(component.tempDataRepositoryProvider)

        val preferences: SharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get()
        val strings: StringsRepository = component.stringsRepositoryProvider.get()
        val encryption: EncryptionService = component.encryptionServiceProvider.get()
        val authService: AuthService = component.authServiceProvider.get()
        val accountAuthService: AccountAuthService = component.accountAuthServiceProvider.get()
        val onlineAuthenticationService: OnlineAuthenticationService =
            component.onlineAuthenticationServiceProvider.get()
        val customerMfaService: CustomerMfaService = component.customerMfaServiceProvider.get()
        val firebasePushNotificationsService: FirebasePushNotificationsService =
            component.firebasePushNotificationsServiceProvider.get()
        val sessionStore = component.sessionStoreProvider.get()
        val cmsService: CmsService = component.cmsServiceProvider.get()

        // Core dependencies go through the constructor and the rest are assigned afterwards. Each
        // get() is a separate provider call, so whether the same instance comes back depends on
        // how the component scopes it.
        val loginPresenter = LoginPresenter(
            preferences,
            strings,
            encryption,
            authService,
            accountAuthService,
            onlineAuthenticationService,
            customerMfaService,
            firebasePushNotificationsService,
            sessionStore,
            cmsService
        )
        // This must be assigned before the version lookup below, which writes versionName into it
        // and reads deviceInfo from it.
        loginPresenter.tempDataRepository = component.tempDataRepositoryProvider.get()
        loginPresenter.cmsService = component.cmsServiceProvider.get()
        loginPresenter.paymentsService = component.paymentsServiceProvider.get()
        loginPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get()
        loginPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get()
        loginPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get()
        loginPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get()
        loginPresenter.applicationIdentifierService2 = component.applicationIdentifierServiceProvider.get()
        loginPresenter.tempDataRepository9 = component.tempDataRepositoryProvider.get()
        presenter = loginPresenter
        stringsRepository = component.stringsRepositoryProvider.get()
        experienceEventSender = component.experienceEventSenderProvider.get() as ExperienceEventSender
        tempDataRepository = component.tempDataRepositoryProvider.get()
        encryptionService = component.encryptionServiceProvider.get()
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get()

        // The presenter is attached before its view references are set; the code below reads
        // presenter.loginActivity and would fail if these assignments came later.
        setPaymentLifecycle(presenter)
        val viewPresenter = presenter
        // The view and loginActivity both point to this activity; onStart and the prefill below
        // reach the fields through presenter.loginActivity.
        viewPresenter.view = this
        viewPresenter.loginActivity = this

        // If the package lookup throws, version keeps this initial value, versionName is not
        // saved, and the identifier request is still built and sent.
        var version: String? = ""
        try {
            version = packageManager.getPackageInfo(packageName, 0).versionName
            viewPresenter.tempDataRepository.setString("versionName", version)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Carries the app version, the stored device info and an application start event marked
        // SUCCESS.
        val identifierRequest = IdentifierRequest(
            "DalviZo",
            version,
            null
        )
        identifierRequest.deviceInfo = viewPresenter.tempDataRepository.deviceInfo
        val appEvents = HashMap<String, String>()
        appEvents["status"] = "SUCCESS"
        appEvents["eventName"] = "start"
        appEvents["eventType"] = "application"
        identifierRequest.applicationEvents = appEvents

        // Registration waits for the asynchronous app instance id, and only a success listener is
        // attached, so it never happens if that task fails.
        viewPresenter.firebaseAnalytics.appInstanceId
            .addOnSuccessListener { appInstanceId ->
                viewPresenter.registerApplication(identifierRequest, appInstanceId, false)
            }

        // Read through the lazy strings holder, not through the stringsRepository field assigned
        // above.
        val SELTEVIA_KEY = (stringsProvider.get() as StringsRepository).getStringById(R.string.seltevia_label)

        // Without a key the whole challenge setup is skipped; initSelteviaChallenge reads
        // ConfigHolder.config and the shared ChallengeManager, which are only configured here.
        if (SELTEVIA_KEY != null && SELTEVIA_KEY.isNotEmpty()) {

            XEnv.valueOf((stringsProvider.get() as StringsRepository).getStringById(R.string.network_name))
            BotChallengeAnalytics.apiKey = SELTEVIA_KEY
            val enabled = true
            val disabled = false
            val selteviaApplication: Application = application
            TextUtils.isEmpty("")
            // The loading indicator is on, while debug and the close button are off. The API key
            // is the one just stored on BotChallengeAnalytics, and colours, theme and extra data
            // are zero or blank.
            val configBuilder = ChallengeConfigBuilder()
            configBuilder.backgroundColor = 0
            configBuilder.indicatorColor = 0
            configBuilder.extraData = ""
            configBuilder.themeId = 0
            configBuilder.apiKey = BotChallengeAnalytics.apiKey
            configBuilder.baseUrl = ""
            configBuilder.showLoading = enabled
            configBuilder.debug = disabled
            configBuilder.closeButton = disabled
            // The device language is lower-cased with the root locale, so EN becomes en. An empty
            // language or an exception keeps en.
            var language = "en"
            try {
                val deviceLanguage = Locale.getDefault().language
                if (!TextUtils.isEmpty(deviceLanguage)) {
                    language = deviceLanguage.lowercase(Locale.ROOT)
                }
            } catch (e: Exception) {
                FS.log_w("SelteviaChallenge - ", "Unable to determine device language, falling back to 'en'", e)
            }
            configBuilder.language = language
            configBuilder.indicatorColor = 0
            configBuilder.extraData = ""
            configBuilder.backgroundColor = 0
            configBuilder.themeId = 0
            val config = ChallengeConfig(configBuilder)
            Logger.instance.level = 4
            // Stored globally so initSelteviaChallenge can build sessions from it later; each run
            // of onCreate with a key replaces it.
            ConfigHolder.config = config
            val applicationContext: Context = selteviaApplication.applicationContext
            // The private preferences file is opened only if none is held yet; after that the same
            // instance is reused for the whole process.
            if (BotChallengePreferences.preferences == null) {
                BotChallengePreferences.preferences = applicationContext.getSharedPreferences("TelvoVanSDK", Context.MODE_PRIVATE)
            }
            // A debug URL is worked out only when the config reports debug options; otherwise
            // DebugSettings is left alone.
            if (config.debugOptions != null) {
                val endpoint = config.baseUrl
                AppHolder.application = selteviaApplication
                var debugUrl = "https://client-api.telvovan.com"
                if (endpoint != null) {
                    // Any parse error is swallowed, and the default debug URL set above stays in
                    // place.
                    try {
                        val fullUrl = if (!endpoint.startsWith("http://") && !endpoint.startsWith("https://"))
                            "https://" + endpoint else endpoint
                        val uri = URI(fullUrl)
                        val host = uri.host
                        // A bare "domain.tld" host gets the client-api subdomain
                        val apiHost = if (host != null && host.split(".").size == 2)
                            "client-api." + host else host
                        debugUrl = uri.scheme + "://" + apiHost
                    } catch (e: Exception) {
                    }
                }
                DebugSettings.debugUrl = debugUrl
            }
            val manager = ChallengeManager.getInstance()
            manager.application = selteviaApplication
            // Without this flag, every onCreate would create new trackers and register the manager
            // for lifecycle callbacks once more.
            if (!sensorsStarted) {
                manager.motionTracker = SensorTracker(selteviaApplication.applicationContext, 2)
                manager.orientationTracker = SensorTracker(selteviaApplication.applicationContext, 3)
                manager.deviceSignals = DeviceSignals(selteviaApplication.applicationContext)
                manager.motionTracker.enabled = true
                manager.orientationTracker.enabled = true
                selteviaApplication.registerActivityLifecycleCallbacks(manager)
                sensorsStarted = true
            }
            val motionTracker = manager.motionTracker
            val logger = Logger.instance
            logger.log(4, "MotionManager", "Start..")
            // Only a tracker in state 1 is restarted: its samples are cleared, its source is
            // started and it moves to state 2. A tracker already in state 2 keeps running
            // untouched, and the orientation tracker below follows the same rule.
            if (motionTracker.state == 1) {
                (motionTracker.samples as ArrayList<*>).clear()
                (motionTracker.source as MotionSensorSource).start()
                motionTracker.state = 2
            }
            val orientationTracker = manager.orientationTracker
            logger.log(4, "OrientationManager", "Start..")
            if (orientationTracker.state == 1) {
                (orientationTracker.samples as ArrayList<*>).clear()
                (orientationTracker.source as OrientationSensorSource).start()
                orientationTracker.state = 2
            }

        } else {

            // The missing key is only logged; the screen is still built below.
            FS.log_e(
                "BaseActivity",
                "Seltevia API key is null or empty. Skipping Seltevia initialization."
            )

        }

        // The !! asserts that the layout holds these ids, and a missing one throws
        // NullPointerException here.
        frameLayout = findViewById<FrameLayout>(R.id.login_wrapper)!!
        val loginSignInContainer = findViewById<LinearLayoutCompat>(R.id.login_signin_container)!!
        val loginTroubleshootContainer =
            findViewById<LinearLayoutCompat>(R.id.login_troubleshoot_container)!!

        // Top spacer layout
        spacerLayout = LinearLayoutCompat(this)
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        spacerLayout.setLayoutParams(params)

        // Inflate login sign in views
        val loginCreateAccountView = LoginCreateAccountView(
            this, layoutInflater, this, analyticsTracker
        )
        // The form view is given the create-account view even when the feature flag below puts the
        // eSIM view in the container instead.
        val loginFormView = LoginFormCardView(
            this,
            layoutInflater,
            this,
            analyticsTracker,
            loginCreateAccountView
        )
        val loginTroubleshootView = LoginTroubleshootView(
            this,
            layoutInflater,
            this
        )

        // Top level views
        usernameField = loginFormView.getUsername()
        // These fields come from the created sub-views, and all later code reaches the form
        // through them.
        passwordField = loginFormView.getPassword()
        keepMeSignedInBox = loginFormView.getKeepMeSignedIn()
        infoIcon = loginFormView.getInfoKeepMeSignedIn()
        fingerprintContainer = loginFormView.getFingerprintContainer()
        deviceUnlockButton = loginTroubleshootView.getDeviceUnlock()
        dividerDeviceUnlock = loginTroubleshootView.dividerDeviceUnlock

        // The top gap is an empty layout of fixed height, with the dimension rounded to whole
        // pixels. The container gets its children in this order: gap, spacer, form, then the eSIM
        // or create-account view.
        val spacerLayoutTopMargin =
            Math.round(this.resources.getDimension(R.dimen.margin_login_top_spacer))
        val view = LinearLayoutCompat(this)
        val viewParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            spacerLayoutTopMargin
        )
        view.setLayoutParams(viewParams)
        loginSignInContainer.addView(view)
        loginSignInContainer.addView(spacerLayout)
        loginSignInContainer.addView(loginFormView)

        // A feature flag chooses which one of the two views is added.
        if (analyticsTracker.isFeatureEnabled("display_activate_esim_android")) {
            loginSignInContainer.addView(
                LoginActivateEsimView(this, layoutInflater)
            )
        } else {
            loginSignInContainer.addView(loginCreateAccountView)
        }

        loginTroubleshootContainer.addView(loginTroubleshootView)

        // An exception during the check counts as not permitted. The unlock client is attached to
        // the presenter only when permission is granted and its creation succeeds; otherwise the
        // presenter's field keeps its earlier value.
        var isPermitted: Boolean = false
        try {
            val permission = ContextCompat.checkSelfPermission(
                this,
                "com.samsung.ssu.permission.NETWORK_UNLOCK"
            )
            if (permission == PackageManager.PERMISSION_GRANTED) {
                isPermitted = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (isPermitted) {
            try {
                val deviceUnlockClient = DeviceUnlockClient.getInstance(this)
                presenter.deviceUnlockClient = deviceUnlockClient
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // justSignedOut turns off the automatic prompt below, but tapping the fingerprint
        // container still starts one.
        val extras: Bundle? = getIntent().getExtras()
        if (extras != null && extras.getBoolean("justSignedOut")) {
            signedOut = true
        }

        fingerprintContainer.setOnClickListener { v: View? -> startBiometricAuth() }

        if (!signedOut) {
            // onCreate already runs on the UI thread, so runOnUiThread runs this call at once, not
            // later.
            runOnUiThread { startBiometricAuth() }
        }

        // Prefill the saved username and "keep me signed in" state
        val restorePresenter = presenter
        val savedPreferences = restorePresenter.sharedPreferencesRepository
        // The prefill happens only when keep-me-signed-in or biometrics is saved. With biometrics
        // alone the username is filled in, but the box ends up unchecked.
        if (savedPreferences.keepMeSignedIn || savedPreferences.biometricEnabled) {
            // A stored value that does not decrypt under eUser is shown in the field exactly as
            // stored.
            if (restorePresenter.encryptionService.decryptString(
                    "eUser",
                    savedPreferences.encryptedUsername
                ) == null
            ) {
                val activity = restorePresenter.loginActivity
                val encryptedUsername = savedPreferences.encryptedUsername
                activity.usernameField.setText(encryptedUsername)
            } else {
                val activity = restorePresenter.loginActivity
                val username = restorePresenter.encryptionService.decryptString(
                    "eUser",
                    savedPreferences.encryptedUsername
                )
                activity.usernameField.setText(username)
            }
            val activity = restorePresenter.loginActivity
            val keepMeSignedIn = savedPreferences.keepMeSignedIn
            activity.keepMeSignedInBox.isChecked = keepMeSignedIn
        }
    }

    /**
     * Cancels and drops any open prompt and clears the guard, so a tap can start a fresh prompt
     * once the screen is back.
     */
    override fun onPause() {
        super.onPause()
        hideProgress()
        biometricInProgress = false
        if (biometricPrompt != null) {
            biometricPrompt!!.cancelAuthentication()
            biometricPrompt = null
        }
    }

    /**
     * Runs on every start, so the unlock state is checked again each time the screen comes back.
     * If the network unlock permission is granted, an SsuUnlockTask built with the presenter and 1
     * handles it. Otherwise the SIM lock check decides.
     */
    override fun onStart() {
        super.onStart()

        val loginPresenter = presenter
        val sharedPreferencesRepository =
            loginPresenter.sharedPreferencesRepository
        val activity = loginPresenter.loginActivity

        var isPermitted: Boolean
        try {
            val permission = ContextCompat.checkSelfPermission(
                activity,
                "com.samsung.ssu.permission.NETWORK_UNLOCK"
            )

            isPermitted = permission == PackageManager.PERMISSION_GRANTED
        } catch (e: Exception) {
            e.printStackTrace()
            isPermitted = false
        }
        if (isPermitted) {
            SsuUnlockTask(
                loginPresenter,
                1
            ).execute()
        } else {
            // If checkSimLock returns, the button is shown according to isPhoneUnlocked and RSU is
            // saved as the firmware type. If it throws SimLockException, the catch below hides the
            // button and divider, and the firmware type is not saved.
            try {
                RsuProtocolHandler.checkSimLock()
                loginPresenter.loginActivity.updateDeviceUnlockState(sharedPreferencesRepository.isPhoneUnlocked)
                sharedPreferencesRepository.setUnlockFirmwareType("RSU")
            } catch (expectedError: SimLockException) {
                expectedError.printStackTrace()
                val errorActivity = loginPresenter.loginActivity
                expectedError.message
                errorActivity.dividerDeviceUnlock?.visibility = View.GONE
                errorActivity.deviceUnlockButton.visibility = View.GONE
            }
        }

        // The presenter's start hook runs after the unlock branch in both cases.
        presenter.onViewStarted()
    }

    /**
     * Builds a new tooltip, close image and overlay on every focus change, whether focus is gained
     * or lost, from positions measured at that moment. Each call replaces the info icon's
     * listener, so a tap adds only the latest set.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        formWidth = frameLayout.width

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val resourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the platform has no such dimension, and statusBarHeight
        // then keeps its old value.
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }

        // get horizontal space
        val tooltipWidth = (formWidth * 0.33).toInt()

        // Holds the icon's on-screen x and y, which include the status bar; the y is corrected
        // below.
        val location = IntArray(2)
        infoIcon.getLocationOnScreen(location)
        val iconWidth = infoIcon.width
        val infoSize = Math.round(resources.getDimension(R.dimen.icon_info_size))
        val infoImgSize =
            Math.round(resources.getDimension(R.dimen.icon_info_image_size))

        // set start and end of tooltip/divide by 2 horizontally on form
        val startX = location[0]
        val halfIconWidth = iconWidth / 2
        val startY = location[1]
        val barHeight = statusBarHeight
        // Centres the tooltip on the icon. For example, formWidth 900 gives tooltipWidth 297, and
        // an icon at x 600 with width 40 gives 600 - (148 - 20) = 472. The y drops the status bar
        // height, so 700 - 63 gives 637.
        val centeredX = startX - (tooltipWidth / 2 - halfIconWidth)
        val centeredY = startY - barHeight
        val tooltip = CricketTooltip(
            this,
            layoutInflater,
            getString(R.string.tooltip_keep_me_signed_in),
            tooltipWidth,
            centeredX,
            centeredY
        )

        val imgClose = ImageView(this)
        val paramsm: ViewGroup.MarginLayoutParams = LinearLayoutCompat.LayoutParams(
            infoSize, infoImgSize
        )
        // The close image's left edge sits 10 px left of the icon's centre, and its top is 34 px
        // above the tooltip's y. Continuing the example, that is 610 and 603. These fixed pixel
        // offsets do not scale with screen density.
        paramsm.setMargins(halfIconWidth - 10 + startX, startY - (barHeight + 34), 0, 0)
        imgClose.setLayoutParams(paramsm)
        imgClose.setImageDrawable(
            FS.Resources_getDrawable(
                resources,
                R.drawable.ic_close_tooltip
            )
        )

        // The overlay fills the frame and is clickable, so it catches taps outside the tooltip.
        val overlay = View(this)
        val overlayParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        overlay.setLayoutParams(overlayParams)
        overlay.setClickable(true)
        // Tapping the overlay takes the tooltip, the overlay and the close image off the form.
        overlay.setOnClickListener(PasswordTooltipListener(this, tooltip, overlay, imgClose, 2))

        // Shown only when not already shown; pendingFlag pairs the removal above with this add.
        infoIcon.setOnClickListener(View.OnClickListener { view: View? ->
            if (!pendingFlag) {
                frameLayout.addView(tooltip)
                frameLayout.addView(overlay)
                frameLayout.addView(imgClose)
                // The tooltip is at 102, above the close image at 101, which is above the overlay
                // at 100, so taps on the tooltip and close image are not caught by the overlay.
                tooltip.translationZ = 102.0f
                imgClose.translationZ = 101.0f
                overlay.translationZ = 100.0f
                pendingFlag = true
            }
        })
    }

    /**
     * Only clears the guard, so a new prompt can be started; unlike onError, it makes no presenter
     * call.
     */
    override fun onFailure() {
        biometricInProgress = false
    }
}
