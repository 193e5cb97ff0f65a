/*
 * Bundles several unrelated jobs behind five untyped slots whose meaning is set by the constructor
 * and recorded in kind: an okhttp request builder (15), a Bugsnag plugin set (6), PayPal account
 * tokenizing through Braintree (2), Lottie font lookup state (16), a Crashlytics data-collection
 * flag (3), a string queue kept in preferences (13), client-certificate loading (4), token-request
 * values (5) and an order step for a payment presenter (14). Methods cast the slots to what their
 * kind stored, so a method called on a holder of another kind generally throws a cast error.
 * Request holders are filled through header, method and tag before buildRequest, and queue holders
 * come from createQueue, which loads the saved items.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.security.KeyChain
import android.security.KeyChainException
import android.text.TextUtils
import android.view.View
import com.airbnb.lottie.model.MutablePair
import com.airbnb.lottie.utils.Logger as LottieLogger
import com.att.halox.common.base.JalleFenCommonCore
import com.att.halox.common.core.WebViewResponseListener
import com.att.halox.common.oauth.AccessTokenResponse
import com.att.jallefen.common.utils.EnvSelector
import com.att.halox.common.utils.HandleCertIDPwdOauth
import com.att.halox.common.utils.LogUtils
import com.att.halox.common.utils.OAuthRequest
import com.att.halox.common.utils.TypedObjectResponse
import com.bugsnag.android.Plugin
import com.bugsnag.android.Logger as BugsnagLogger
import com.bugsnag.android.internal.ImmutableConfig
import com.fullstory.FS
import com.google.android.gms.internal.measurement.Q1_2
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateCartResponse
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateOrderResponse
import app.callback2.TaskDispatcher
import rx.functions.Action1
import app.util.taskqueue.Task
import app.callback.TaggedCallbackHandler
import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.logging.Level
import java.util.logging.Logger
import media.source.TaskExecutor
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.internal.http.HttpMethod
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import payments.AccountRequest
import com.braintreepayments.api.MetadataBuilder
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.HttpResponseCallback
import com.braintreepayments.api.PayPalAccountNonce
import app.auth3.ApiClient
import com.google.firebase.FirebaseApp
import app.payment.PaymentAmountPresenter2
import com.braintreepayments.api.Configuration
import rx.Observable
import com.google.android.gms.tasks.TaskCompletionSource
import app.service.util.MultiTaskHandler

// Multi-purpose holder: [kind] selects which role the generic slots play.
class TaskHolder : Action1<Any?>, Task {
    /**
     * Fixed at construction and the only record of which role the slots play; execute2 branches on
     * it, sending kind 4 to certificate loading and every other kind to the token request.
     */
    @JvmField
    val kind: Int

    /**
     * Per kind: 15 the HttpUrl, 6 the ImmutableConfig, 2 the cancel URL, 16 a MutablePair, 3 the
     * FirebaseApp, 13 the SharedPreferences, 4 the first name read from the certificate, 5 the
     * AccessTokenResponse, 14 the constructor's target.
     */
    @JvmField
    var target: Any? = null

    /**
     * Per kind: 15 the Headers.Builder, 6 the final plugin set, 2 the BraintreeClient, 16 a
     * HashMap, 3 the TaskCompletionSource completed when collection is on, 13 the item separator,
     * 4 the server name, 14 the amount.
     */
    @JvmField
    var source: Any? = null

    /**
     * Per kind: 15 the request body, 6 the NDK plugin or null, 16 the AssetManager or null, 3 the
     * stored on/off override (null means no override), 13 the ArrayDeque of queued items, 4 the
     * response listener, 14 the constructor's store string.
     */
    @JvmField
    var store: Any? = null

    /**
     * Per kind: 15 the tag map, 6 the ANR plugin or null, 16 the font file extension, 3 a second
     * TaskCompletionSource, 13 the executor, 4 the certificate handler, 14 the presenter that
     * call() uses.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Per kind: 15 the HTTP method, 6 the Bugsnag logger, 2 the success URL, 16 a HashMap, 3 the
     * lock object, 13 the preference key, 4 the last name from the certificate, 14 the
     * Configuration.
     */
    @JvmField
    var label: Any? = null

    /**
     * Sets only kind and leaves all five slots null, whatever the kind; flag is not read.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Gives kind 15 without the header builder, method and tag map that constructor(Int) creates,
     * so header and buildRequest throw until source and extra are filled.
     */
    constructor(flag: Boolean) {
        kind = 15
    }

    /**
     * Only kind 15 gets starting values here; any other kind keeps all slots null.
     */
    constructor(kind: Int) {
        this.kind = kind
        // Kind 15 starts a request builder with method "GET" and an empty tag map.
        when (kind) {
            15 -> {
                extra = LinkedHashMap<Class<*>, Any>()
                label = "GET"
                source = Headers.Builder()
            }
        }
    }

    /**
     * label must hold the logger before the loadPlugin calls, because loadPlugin reads it from
     * there. The LinkedHashSet keeps user plugins first, then NDK, ANR and React Native, and drops
     * any plugin already present by equality; toSet then copies it into a read-only set.
     */
    constructor(userPlugins: HashSet<Plugin>, config: ImmutableConfig, logger: BugsnagLogger?) {
        kind = 6
        target = config
        label = logger
        val ndkPlugin = loadPlugin("com.bugsnag.android.NdkPlugin", config.enabledErrorTypes.ndkCrashes)
        store = ndkPlugin
        val errorTypes = config.enabledErrorTypes
        val anrPlugin = loadPlugin("com.bugsnag.android.AnrPlugin", errorTypes.anrs)
        extra = anrPlugin
        val reactNativePlugin = loadPlugin("com.bugsnag.android.BugsnagReactNativePlugin", errorTypes.unhandledRejections)
        val plugins = LinkedHashSet<Plugin>()
        plugins.addAll(userPlugins)
        if (ndkPlugin != null) {
            plugins.add(ndkPlugin)
        }
        if (anrPlugin != null) {
            plugins.add(anrPlugin)
        }
        if (reactNativePlugin != null) {
            plugins.add(reactNativePlugin)
        }
        source = plugins.toSet()
    }

    constructor(client: BraintreeClient) {
        kind = 2
        source = client
        val builder = StringBuilder()
        val scheme = client.getReturnUrlScheme()
        target = builder.append(scheme).append("://onetouch/v1/cancel").toString()
        label = scheme + "://onetouch/v1/success"
    }

    /**
     * Assets can only be reached through a View's context, so any other callback, or null, leaves
     * store null.
     */
    constructor(callback: Drawable.Callback?) {
        kind = 16
        target = MutablePair<String>()
        label = HashMap<Any?, Any?>()
        source = HashMap<Any?, Any?>()
        extra = ".ttf"
        if (callback !is View) {
            LottieLogger.warning("LottieDrawable must be inside of a view for images to work.")
            store = null
        } else {
            store = callback.context.assets
        }
    }

    /**
     * The on/off choice is taken from the saved preference first, then from manifest meta-data;
     * when neither has the key, store stays null and isCollectionEnabled falls back to the app's
     * default. source is completed at once only when collection is on, while extra is left
     * pending.
     */
    constructor(app: FirebaseApp) {
        kind = 3
        label = Any()
        source = TaskCompletionSource<Void?>()
        extra = TaskCompletionSource<Void?>()
        // applicationContext fails for a deleted app.
        val context = app.applicationContext
        target = app
        val sharedPreferences = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE)
        var enabled: Boolean?
        if (sharedPreferences.contains("firebase_crashlytics_collection_enabled")) {
            // The default true is never used, since the key was checked just above.
            enabled = sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", true)
        } else {
            enabled = null
        }
        if (enabled == null) {
            // Fall back to the manifest meta-data flag
            var manifestValue: Boolean?
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    // GET_META_DATA is needed for metaData to be filled in.
                    val applicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        if (metaData != null && metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                            manifestValue = applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled")
                        } else {
                            manifestValue = null
                        }
                    } else {
                        manifestValue = null
                    }
                } else {
                    manifestValue = null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                FS.log_e("FirebaseCrashlytics", "Could not read data collection permission from manifest", e)
                manifestValue = null
            }
            if (manifestValue == null) {
                enabled = null
            } else {
                // Equals the manifest value itself: true stays true and false stays false.
                enabled = true == manifestValue
            }
        }
        store = enabled
        // Locks on the label object, which is a different monitor from the one @Synchronized
        // isCollectionEnabled holds on this holder.
        synchronized(label!!) {
            if (isCollectionEnabled()) {
                (source as TaskCompletionSource<Void?>).trySetResult(null)
            }
        }
    }

    /**
     * Direct construction leaves the deque empty; createQueue builds through here and then loads
     * the saved items.
     */
    constructor(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor) {
        kind = 13
        store = ArrayDeque<String>()
        target = preferences
        label = "topic_operation_queue"
        source = ","
        extra = executor
    }

    /**
     * The name slots start null and are filled by execute2 from the certificate's alternative
     * names.
     */
    constructor(handler: HandleCertIDPwdOauth, listener: WebViewResponseListener) {
        kind = 4
        extra = handler
        store = listener
        target = null
        label = null
        source = null
    }

    /**
     * Keeps four strings and the token response; execute2's token branch passes this holder itself
     * to the request.
     */
    constructor(label: String?, source: String?, store: String?, extra: String?, response: AccessTokenResponse?) {
        kind = 5
        target = response
        this.label = label
        this.source = source
        this.store = store
        this.extra = extra
    }

    /**
     * The presenter in extra is what call() uses to place the order.
     */
    constructor(presenter: PaymentAmountPresenter2, target: Any?, summary: Configuration?, amount: Float?, store: String?) {
        kind = 14
        extra = presenter
        this.target = target
        label = summary
        source = amount
        this.store = store
    }

    companion object {
        @JvmStatic
        fun createQueue(preferences: SharedPreferences, executor: ScheduledThreadPoolExecutor): TaskHolder {
            val holder = TaskHolder(preferences, executor)
            val queue = holder.store as ArrayDeque<String>
            // Clearing and refilling happen under the deque's own lock, so code that locks the
            // same deque never sees it half loaded.
            synchronized(queue) {
                (holder.store as ArrayDeque<String>).clear()
                val string = (holder.target as SharedPreferences).getString(holder.label as String, "")
                // Only a saved value that contains the separator is split; a value such as "a"
                // with no comma loads nothing, while "a,b," splits into "a", "b" and "" and the
                // empty piece is skipped below, giving [a, b].
                if (!TextUtils.isEmpty(string) && string!!.contains(holder.source as String)) {
                    val parts = string.split(Regex(holder.source as String))
                    if (parts.isEmpty()) {
                        FS.log_e(
                            "FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided"
                        )
                    }
                    for (part in parts) {
                        if (!TextUtils.isEmpty(part)) {
                            (holder.store as ArrayDeque<String>).add(part)
                        }
                    }
                }
            }
            return holder
        }
    }

    /**
     * Runs when the cart is created: the cart id starts an order request, the presenter's default
     * transformer is applied to it, and the subscription joins the presenter's disposables so it
     * is disposed along with the others.
     */
    override fun call(o: Any?) {
        val id = (o as CreateCartResponse).data.id
        val presenter = extra as PaymentAmountPresenter2
        val subscriptions = presenter.disposables
        val orders: Observable<CreateOrderResponse> = presenter.paymentsService.createOrder(id)
        subscriptions.add(
            (presenter.defaultTransformer.call(orders) as Observable<*>).subscribe(TaggedCallbackHandler(this, 23) as Action1<Any?>, TaskDispatcher(this, 24) as Action1<Throwable>)
        )
    }

    fun buildRequest(): Request {
        // A URL is the one value with no default, so building without one throws at once.
        val url = target as HttpUrl? ?: throw IllegalStateException("url == null")
        val method = label as String
        // Headers are built fresh on each call, so later header() calls affect only requests built
        // after them.
        val headers = (source as Headers.Builder).build()
        val body = store as RequestBody?
        val tags = extra as LinkedHashMap<Class<*>, Any>
        // okhttp's builder copies the tags, so later tag() calls do not change a request that
        // has already been built.
        val builder = Request.Builder().url(url).headers(headers).method(method, body)
        for ((type, tag) in tags) {
            builder.tag(type as Class<Any>, tag)
        }
        return builder.build()
    }

    fun header(name: String, value: String) {
        // The name and value are checked, and any earlier value under the name is replaced.
        val headers = source as Headers.Builder
        headers.set(name, value)
    }

    /**
     * Creates the plugin by reflection through its no-argument constructor. A class missing from
     * the classpath yields null without logging, and any other failure is logged and also yields
     * null; isWarningEnabled is not read.
     */
    fun loadPlugin(className: String, isWarningEnabled: Boolean): Plugin? {
        val logger = label as BugsnagLogger
        var plugin: Plugin? = null
        try {
            plugin = Class.forName(className).getDeclaredConstructor().newInstance() as Plugin
        } catch (e: ClassNotFoundException) {
            // Optional plugin not on the classpath
        } catch (e: Throwable) {
            logger.e("Failed to load plugin '$className'", e)
        }
        return plugin
    }

    override fun execute2() {
        when (kind) {
            4 -> {
                val listener = store as WebViewResponseListener
                val handler = extra as HandleCertIDPwdOauth
                try {
                    // KeyChain lookups can block waiting on another process, so this work must run
                    // off the main thread.
                    handler.certificates = KeyChain.getCertificateChain(handler.mactivity, handler.alias)
                    LogUtils.i(
                        "handleCertIDPwdOauth :",
                        "Certificate in HandleCert : " + Arrays.toString(handler.certificates)
                    )
                    handler.privateKey = KeyChain.getPrivateKey(handler.mactivity, handler.alias)
                    LogUtils.i("handleCertIDPwdOauth :", "Private Key retrieved : " + (handler.privateKey != null))
                    LogUtils.i("handleCertIDPwdOauth :", "Certificates extracted.")
                    if (handler.certificates != null) {
                        // Only the first certificate of the chain is inspected for names.
                        val certificate: X509Certificate = handler.certificates[0]
                        LogUtils.i("Cert User Name:", certificate.subjectX500Principal.name)
                        // Each alternative name is a list whose index 1 holds the value; i counts
                        // entries, so the entries at positions 1, 2 and 3 are stored.
                        val iterator = certificate.subjectAlternativeNames?.iterator()
                        var i = 0
                        while (iterator != null && iterator.hasNext()) {
                            val names = iterator.next() as List<*>
                            LogUtils.i("AppUtility", "iterarer value: $names")
                            for (entry in names) {
                                LogUtils.i("AppUtility", "value= " + names[1])
                                val value = names[1] as String?
                                // The 2nd, 3rd and 4th alternative names hold server, first and last name
                                when (i) {
                                    1 -> source = value
                                    2 -> target = value
                                    3 -> label = value
                                }
                            }
                            i++
                        }
                        LogUtils.i(
                            "handleCertIDPwdOauth :",
                            "Certificate Results ==== Firstname: " + (target as String?) + ", Lastname: " + (label as String?)
                                + ", userid : null, server name: " + (source as String?)
                        )
                        // The web view with the client certificate is started on the UI thread, only
                        // when a certificate chain was returned.
                        handler.mactivity.runOnUiThread { handler.startWebView() }
                    } else {
                        listener.onFailure("KeyChainException : no certificate chain for alias")
                        // Each failure path reports through the listener and clears the handler's
                        // timeout flag.
                        HandleCertIDPwdOauth.timeout = false
                    }
                } catch (e: KeyChainException) {
                    LogUtils.i("handleCertIDPwdOauth :", "Exception getting KeyChain " + e.message)
                    listener.onFailure("KeyChainException : " + e.message)
                    HandleCertIDPwdOauth.timeout = false
                } catch (e: InterruptedException) {
                    // An interrupted lookup also drops any certificates or key already fetched.
                    handler.certificates = null
                    handler.privateKey = null
                    listener.onFailure("InterruptedException : " + e.message)
                    HandleCertIDPwdOauth.timeout = false
                } catch (e: CertificateParsingException) {
                    Logger.getLogger(HandleCertIDPwdOauth::class.java.name).log(Level.SEVERE, null, e)
                    listener.onFailure("CertificateParsingException : " + e.message)
                    HandleCertIDPwdOauth.timeout = false
                }
            }
            else -> {
                // The same params map is given to both callback objects and to the request, which
                // is run on a newly created TaskExecutor.
                val params = HashMap<Any?, Any?>()
                val request = OAuthRequest(
                    this,
                    EnvSelector.endPoint.Endpoint4loadAccessTokenByIPW(),
                    TypedObjectResponse(MultiTaskHandler(23, this, false, params), 0),
                    Q1_2(22, this, false, params), JalleFenCommonCore.yeslog, params
                )
                TaskExecutor(2).submit(request)
            }
        }
    }

    @Synchronized
    fun isCollectionEnabled(): Boolean {
        // A stored override wins; without one the app's default is used, and a deleted app, whose
        // lookup throws IllegalStateException, counts as false.
        val enabled = store as Boolean?
        var result: Boolean
        if (enabled != null) {
            result = enabled
        } else {
            result = false
            try {
                result = (target as FirebaseApp).isDataCollectionDefaultEnabled
            } catch (e: IllegalStateException) {
            }
        }
        return result
    }

    /**
     * For example method("GET", body) throws because GET takes no body, method("POST", null)
     * throws, and method("DELETE", null) is accepted.
     */
    fun method(method: String, body: RequestBody?) {
        if (method.length <= 0) {
            throw IllegalArgumentException("method.isEmpty() == true")
        }
        if (body == null) {
            // These five methods require a body. A body is accepted only for methods that
            // okhttp permits a body for.
            if (method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH"
                || method == "REPORT"
            ) {
                throw IllegalArgumentException("method $method must have a request body.")
            }
        } else if (!HttpMethod.permitsRequestBody(method)) {
            throw IllegalArgumentException("method $method must not have a request body.")
        }
        label = method
        store = body
    }

    /**
     * A null tag removes the entry for that type; otherwise type.cast throws ClassCastException
     * when the tag is not an instance of type.
     */
    fun tag(type: Class<*>, tag: Any?) {
        if (tag == null) {
            (extra as LinkedHashMap<Class<*>, Any>).remove(type)
        } else {
            if ((extra as LinkedHashMap<*, *>).isEmpty()) {
                extra = LinkedHashMap<Class<*>, Any>()
            }
            val tags = extra as LinkedHashMap<Class<*>, Any>
            val cast = type.cast(tag)
            tags[type] = cast!!
        }
    }

    @Throws(JSONException::class)
    fun tokenizePayPal(request: AccountRequest, callback: ApiClient) {
        // The answer is read into the account nonce by the library's own parser (not public there);
        // analytics tell success or failure.
        val responseCallback = HttpResponseCallback { responseBody, httpError ->
            val client = source as BraintreeClient
            // A missing body means the request failed, so the HTTP error is passed on.
            if (responseBody == null) {
                client.sendAnalyticsEvent("card.rest.tokenization.failure")
                callback.onResult(null, httpError)
                return@HttpResponseCallback
            }
            try {
                val fromJson = PayPalAccountNonce::class.java.getDeclaredMethod("fromJSON", JSONObject::class.java)
                fromJson.isAccessible = true
                val nonce = fromJson.invoke(null, JSONObject(responseBody)) as PayPalAccountNonce
                client.sendAnalyticsEvent("card.rest.tokenization.success")
                callback.onResult(nonce, null)
            } catch (e: Exception) {
                // A JSONException from the parser arrives wrapped by the reflective call.
                val cause = (e as? java.lang.reflect.InvocationTargetException)?.targetException
                client.sendAnalyticsEvent("card.rest.tokenization.failure")
                callback.onResult(null, cause as? Exception ?: e)
            }
        }
        val url = "/v1/" + "payment_methods/paypal_accounts"
        val client = source as BraintreeClient
        // The client's session id is copied into the request before the metadata reads it.
        request.sessionId = client.sessionId
        client.sendAnalyticsEvent("card.rest.tokenization.started")
        val json = JSONObject()
        val sessionId = request.sessionId
        val requestSource = request.source
        val meta = MetadataBuilder().sessionId(sessionId).source(requestSource).integration("custom").build()
        json.put("_meta", meta)
        val account = JSONObject()
        account.put("correlationId", request.correlationId)
        account.put("intent", request.intent)
        // Single payments ask the server not to validate the account.
        if ("single-payment".equals(request.paymentType, ignoreCase = true)) {
            val options = JSONObject()
            options.put("validate", false)
            account.put("options", options)
        }
        // Extras are copied after intent and options, so an extra with the same key replaces them.
        val keys = request.extras.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            account.put(key, request.extras.get(key))
        }
        val merchantAccountId = request.merchantAccountId
        if (merchantAccountId != null) {
            json.put("merchant_account_id", merchantAccountId)
        }
        json.put("paypalAccount", account)
        val body = json.toString()
        client.sendPOST(url, body, emptyMap(), responseCallback)
    }
}
