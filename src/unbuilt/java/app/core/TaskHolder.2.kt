package app.core

import analytics.ActionEntry
import analytics.ProductEntry
import analytics.PromotionEntry
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Handler
import android.security.KeyChain
import android.security.KeyChainException
import android.support.v4.media.session.d
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import anim.AnimationLog
import challenge.ChallengeListener
import checks.Checks
import clock.DefaultTimeSource
import com.telvovan.sdk.private_.b.q_2
import com.att.halox.common.base.JalleFenCommonCore
import com.att.halox.common.core.WebViewResponseListener
import com.att.halox.common.oauth.AccessTokenResponse
import com.att.halox.common.utils.EnvSelector
import com.att.halox.common.utils.HandleCertIDPwdOauth
import com.att.halox.common.utils.LogUtils
import com.att.halox.common.utils.N_2
import com.att.halox.common.utils.O_2
import com.att.halox.common.utils.i_2
import com.att.halox.common.utils.x_2
import com.att.halox.common.utils.y_2
import com.bugsnag.android.Plugin
import com.bugsnag.android.internal.f
import com.bugsnag.android.q0_2
import com.fullstory.FS
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.gtm.Q0_2
import com.google.android.gms.internal.gtm.R0_2
import com.google.android.gms.internal.gtm.T0_2
import com.google.android.gms.internal.gtm.o0
import com.google.android.gms.internal.gtm.p0_2
import com.google.android.gms.internal.measurement.Q1_2
import com.google.android.gms.internal.mlkit_vision_barcode.G7_2
import com.google.android.gms.internal.mlkit_vision_barcode.y7_2
import com.google.android.gms.internal.mlkit_vision_barcode.z0_2
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateCartResponse
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateOrderResponse
import containers.ContainerRequest
import dispatch.ErrorTask
import dispatch.FragmentTask
import dispatch.ListenerRegistry
import failures.ErrorHandler
import fetch.NetworkFetchTask
import functions.CallAction
import handlers.ResultHandler
import io.grpc.okhttp.internal.e_2
import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import jobs.BackgroundTask
import listeners.LoadListener
import loaders.MultiLoader
import loaders.RequestQueue
import logging.SdkLog
import network.NetworkMonitor
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import pairs.FontKey
import payments.AccountRequest
import payments.ErrorPayload
import payments.MetadataBuilder
import payments.PaymentApi
import payments.PaymentClient
import payments.SummaryModel
import payments.TokenizeCallback
import platform.AppHandle
import presenters.PaymentPresenter
import requests.PostTask
import results.FetchResult
import retry.RetryTimer
import streams.Stream
import tagmanager.ContainerDelegate
import tagmanager.ContainerSettings
import tasks.CompletionSource
import text.Strings
import timers.TimerRunnable
import tokens.TokenCallback
import ui.ResultRunnable

// Piece of TaskHolder: the first commit's cases and members that the built TaskHolder leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 102-102
class TaskHolder : CallAction, BackgroundTask {
// first commit lines 135-196
        // Kind 15 starts a request builder with method "GET" and an empty tag map. Every other
        // kind starts a hit builder whose "&t" param is "screenview".
        when (kind) {
            15 -> {
                extra = LinkedHashMap<Class<*>, Any>()
                label = "GET"
                source = e_2(2, false)
            }
            else -> {
                target = HashMap<Any?, Any?>()
                source = HashMap<Any?, Any?>()
                store = ArrayList<Any?>()
                extra = ArrayList<Any?>()
                setParam("&t", "screenview")
            }
        }
    }

    constructor(context: Context) {
        kind = 9
        val map = HashMap<Any?, Any?>()
        val loader = MultiLoader(context)
        val clock = DefaultTimeSource.instance
        store = HashMap<Any?, Any?>()
        target = context.applicationContext
        source = clock
        label = loader
        extra = map
    }

    constructor(context: Context, settings: ContainerSettings?, delegate: ContainerDelegate?) {
        kind = 8
        val loaderHolder = TaskHolder(context)
        val service = o0.g(context)
        val scheduler = p0_2.a
        target = context.applicationContext
        Checks.notNull(settings)
        store = settings
        Checks.notNull(delegate)
        extra = delegate
        label = loaderHolder
        Checks.notNull(service)
        source = service
        Checks.notNull(scheduler)
    }

    constructor(
        webView: WebView?,
        retryTimer: RetryTimer?,
        retryManager: RetryManager,
        networkMonitor: NetworkMonitor?,
        fragment: q_2?
    ) {
        kind = 0
        target = webView
        label = retryTimer
        source = retryManager
        store = networkMonitor
        extra = fragment
    }

    constructor(userPlugins: HashSet<Plugin>, config: f, logger: q0_2?) {
// first commit lines 202-207
        val ndkPlugin = loadPlugin("com.bugsnag.android.NdkPlugin", config.c.b)
        store = ndkPlugin
        val errorTypes = config.c
        val anrPlugin = loadPlugin("com.bugsnag.android.AnrPlugin", errorTypes.a)
        extra = anrPlugin
        val reactNativePlugin = loadPlugin("com.bugsnag.android.BugsnagReactNativePlugin", errorTypes.d)
// first commit lines 224-250
    constructor(samplerExecutor: com.bugsnag.android.performance.internal.processing.g) {
        kind = 7
        target = samplerExecutor
    }

    constructor(client: PaymentClient) {
        kind = 2
        val callbackAdapter = TokenizeCallback(3)
        val api = PaymentApi(client)
        source = client
        store = callbackAdapter
        extra = api
        val builder = StringBuilder()
        val scheme = client.returnUrlScheme
        target = Strings.appendTo(builder, scheme, "://onetouch/v1/cancel")
        label = d.h(scheme, "://onetouch/v1/success")
    }

    constructor(callback: Drawable.Callback?) {
        kind = 16
        target = FontKey()
        label = HashMap<Any?, Any?>()
        source = HashMap<Any?, Any?>()
        extra = ".ttf"
        // Without a host View there are no assets, so store stays null.
        if (callback !is View) {
            AnimationLog.warning("LottieDrawable must be inside of a view for images to work.")
// first commit lines 257-263
    constructor(app: AppHandle) {
        kind = 3
        label = Any()
        source = CompletionSource()
        extra = CompletionSource()
        app.ensureActive()
        val context = app.context
// first commit lines 309-314
        synchronized(label!!) {
            if (isCollectionEnabled()) {
                (source as CompletionSource).complete(null)
            }
        }
    }
// first commit lines 343-343
    constructor(presenter: PaymentPresenter, target: String?, summary: SummaryModel?, amount: Float?, store: String?) {
// first commit lines 383-528
    fun addImpression(product: ProductEntry, listName: String?) {
        var name = listName
        // A null list name shares the "" list with every other unnamed impression.
        if (name == null) {
            name = ""
        }
        val impressions = source as HashMap<String, MutableList<ProductEntry>>
        if (!impressions.containsKey(name)) {
            impressions[name] = ArrayList()
        }
        impressions[name]!!.add(product)
    }

    fun handleResponse(jsonResponse: String) {
        var response = jsonResponse
        try {
            // The response is parsed only to check that it is JSON. Plain text is wrapped as
            // {"error": text} so dispatchError can parse it.
            JSONObject(response)
        } catch (e: JSONException) {
            // Wrap non-JSON responses in an error object
            val json = JSONObject()
            json.put("error", response)
            response = json.toString()
        }
        val retryTimer = label as RetryTimer?
        if (retryTimer != null && retryTimer.delay > 0) {
            retryTimer.reset()
        }
        // The offline check comes before any retry, so the web view is never reloaded while there
        // is no connection.
        if (!(store as NetworkMonitor).isConnected()) {
            val json = JSONObject()
            json.put("error", "No internet connection")
            val message = json.toString()
            dispatchError(message)
            return
        }
        val retryManager = source as RetryManager
        val retryCount = retryManager.retryCount
        val maxRetries = retryManager.maxRetries
        // When maxRetries is 0 or below, every response is dispatched as an error with no retry.
        if (maxRetries > 0) {
            // Only responses containing one of these four markers are retried. Any other text goes
            // straight to dispatchError.
            if (!response.contains("Challenge load error.")
                && !response.contains("API_REQUEST_ERROR")
                && !response.contains("API_REQUEST_TIMEOUT")
                && !response.contains("{\"error\":\"SDK_TIMEOUT\"}")
            ) {
                dispatchError(response)
            } else if (retryCount < maxRetries) {
                if (retryTimer != null) {
                    val delay = retryTimer.delay
                    // The pending flag allows only one delayed timer post at a time.
                    if (delay > 0 && !retryTimer.pending) {
                        retryTimer.pending = true
                        (retryTimer.handler as Handler).postDelayed(TimerRunnable(retryTimer, 5), delay.toLong())
                    }
                }
                val webView = target as WebView?
                if (webView != null) {
                    try {
                        // The count is read again before it is incremented. For example, with
                        // maxRetries 3 there are at most three reloads. A later matching error is
                        // then logged and dispatched.
                        val count = retryManager.retryCount
                        if (count < maxRetries) {
                            retryManager.retryCount = count + 1
                            webView.reload()
                        } else {
                            val fragment = retryManager.fragment as q_2
                            SdkLog.instance.log(
                                6, "ChallengeFragment", "Number of retry counts are exhausted.", emptyArray<Throwable>()
                            )
                            fragment.K_3.post(FragmentTask(2, fragment))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                SdkLog.instance.log(6, "ErrorManager", "Number of retry counts are exhausted.", emptyArray<Throwable>())
                dispatchError(response)
            }
        } else {
            dispatchError(response)
        }
    }

    fun buildParams(): HashMap<Any?, Any?> {
        // The base params are copied first, then overwritten by the action params on any shared
        // key. Promotion, product and impression keys are added after these.
        val map = HashMap<Any?, Any?>(target as HashMap<*, *>)
        val action = label as ActionEntry?
        if (action != null) {
            map.putAll(HashMap(action.params))
        }
        var promotionIndex = 1
        // Each promotion's keys get a prefix built from "&promo" and its 1-based position.
        for (promotion in store as ArrayList<PromotionEntry>) {
            val prefix = z0_2.a(promotionIndex, "&promo")
            val promotionParams = HashMap<Any?, Any?>()
            for (entry in (promotion.params as Map<*, *>).entries) {
                val key = (entry.key as String?).toString()
                val value = entry.value as String?
                promotionParams[prefix + key] = value
            }
            map.putAll(promotionParams)
            promotionIndex++
        }
        var productIndex = 1
        for (product in extra as ArrayList<ProductEntry>) {
            map.putAll(product.build(z0_2.a(productIndex, "&pr")))
            productIndex++
        }
        var listIndex = 1
        // Lists are numbered in HashMap iteration order, not in the order they were added.
        // Products within a list are numbered from 1.
        for (entry in (source as HashMap<String?, List<ProductEntry>>).entries) {
            val products = entry.value
            val prefix = z0_2.a(listIndex, "&il")
            var position = 1
            for (product in products) {
                map.putAll(product.build(prefix + z0_2.a(position, "pi")))
                position++
            }
            // A list added with a null name is stored under "" and gets no name parameter.
            if (!TextUtils.isEmpty(entry.key)) {
                val key = entry.key
                map[prefix + "nm"] = key
            }
            listIndex++
        }
        return map
    }

    override fun call(o: Any?) {
        val id = (o as CreateCartResponse).data.id
        val presenter = extra as PaymentPresenter
        val subscriptions = presenter.subscriptions
        // The order is created from the id of the cart response. The subscription is kept in the
        // presenter's subscriptions together with its result and error handlers.
        val orders: Stream<CreateOrderResponse> = presenter.service.createOrder(id)
        subscriptions.add(
            (presenter.scheduler.transform(orders) as Stream<*>).subscribe(ResultHandler(this, 23), ErrorHandler(this, 24))
// first commit lines 536-592
        val headers = (source as e_2).g()
        val body = store as RequestBody?
        val tags = extra as LinkedHashMap<Class<*>, Any>
        val immutableTags: Map<Class<*>, Any>
        if (tags.isEmpty()) {
            immutableTags = emptyMap()
        } else {
            // The tags are copied into an unmodifiable map, so later tag() calls do not change a
            // request that has already been built.
            immutableTags = Collections.unmodifiableMap(LinkedHashMap(tags))
        }
        return Request(url, method, headers, body, immutableTags)
    }

    fun dispatchError(s: String) {
        val fragment = extra as q_2
        var json: JSONObject?
        try {
            json = JSONObject(s)
        } catch (e: JSONException) {
            val message = e.message
            SdkLog.instance.log(6, "ErrorManager", message, emptyArray<Throwable>())
            json = null
        }
        // When the text is not valid JSON, the payload carries a null object.
        val payload = ErrorPayload(json, 1)
        val activity = fragment.activity
        // The payload is posted to the UI thread only while the fragment is added, has an activity
        // and N_3 is false. Otherwise it goes to the listeners registered under the session's key.
        if (fragment.isAdded && !fragment.N_3 && activity != null) {
            activity.runOnUiThread(ErrorTask(2, fragment, payload))
        } else {
            // Fragment is gone: notify registered listeners directly
            val session = fragment.M
            if (session != null) {
                val registry = ListenerRegistry.forKey(session.options.key)
                if (registry != null) {
                    for (listener in registry.listeners.values as Collection<ChallengeListener?>) {
                        if (listener != null) {
                            listener.onError(payload)
                        }
                    }
                }
            }
        }
    }

    fun header(name: String, value: String) {
        val headers = source as e_2
        G7_2.a(name)
        G7_2.b(value, name)
        headers.j(name)
        headers.d(name, value)
    }

    fun loadPlugin(className: String, isWarningEnabled: Boolean): Plugin? {
        val logger = label as q0_2
// first commit lines 600-609
        }
        return plugin
    }

    override fun execute() {
        when (kind) {
            4 -> {
                val listener = store as WebViewResponseListener
                val handler = extra as HandleCertIDPwdOauth
                try {
// first commit lines 635-638
                                }
                            }
                            i++
                        }
// first commit lines 644-647
                        // The result runnable is posted only when a certificate chain was
                        // returned.
                        handler.mactivity.runOnUiThread(ResultRunnable(this, 6))
                    }
// first commit lines 663-677
                }
            }
            else -> {
                val params = HashMap<Any?, Any?>()
                // The success and error callbacks share one params map with the request.
                val request = y_2(
                    this,
                    EnvSelector.endPoint.Endpoint4loadAccessTokenByIPW(),
                    x_2(TokenCallback(23, this, false, params), 0),
                    Q1_2(22, this, false, params), JalleFenCommonCore.yeslog, params
                )
                RequestQueue(2).submit(request)
            }
        }
    }
// first commit lines 685-694
        } else {
            result = false
            try {
                // An IllegalStateException from the app handle counts as collection disabled.
                result = (target as AppHandle).isDataCollectionDefaultEnabled()
            } catch (e: IllegalStateException) {
            }
        }
        return result
    }
// first commit lines 700-721
        }
        if (body == null) {
            // These five methods require a body. A body is accepted only for methods that y7_2.a
            // allows.
            if (method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH"
                || method == "REPORT"
            ) {
                val s = d.j("method ", method, " must have a request body.")
                throw IllegalArgumentException(s.toString())
            }
        } else if (!y7_2.a(method)) {
            val s = d.j("method ", method, " must not have a request body.")
            throw IllegalArgumentException(s.toString())
        }
        // The method and body are stored together and only after both checks pass.
        label = method
        store = body
    }

    fun setParam(key: String?, value: String?) {
        (target as HashMap<String?, String?>)[key] = value
    }
// first commit lines 727-763
        } else {
            // An empty tag map is replaced by a fresh one before the first put. type.cast throws
            // if the tag is not an instance of type.
            if ((extra as LinkedHashMap<*, *>).isEmpty()) {
                extra = LinkedHashMap<Class<*>, Any>()
            }
            val tags = extra as LinkedHashMap<Class<*>, Any>
            val cast = type.cast(tag)
            tags[type] = cast!!
        }
    }

    @Throws(JSONException::class)
    fun tokenizePayPal(request: AccountRequest, callback: TokenizeCallback) {
        val responseCallback = N_2(callback, 5)
        val api = extra as PaymentApi
        val url = "/v1/" + "payment_methods/paypal_accounts"
        val client = api.client
        request.sessionId = client.sessionId
        PaymentClient.sendEvent(client, "card.rest.tokenization.started")
        val json = JSONObject()
        val meta = MetadataBuilder().json
        val sessionId = request.sessionId
        // A failure to add a single metadata field is ignored, and the request is still sent.
        try {
            meta.put("sessionId", sessionId)
        } catch (e: JSONException) {
        }
        val requestSource = request.source
        try {
            meta.put("source", requestSource)
        } catch (e: JSONException) {
        }
        try {
            meta.put("integration", "custom")
        } catch (e: JSONException) {
        }
// first commit lines 773-773
        }
// first commit lines 780-780
        }
// first commit lines 786-893
        }
        json.put("paypalAccount", account)
        val body = json.toString()
        val loader = MultiLoader(3, api, client, responseCallback)
        client.enqueue(PostTask(1, client, loader, url, body))
    }

    fun fetchFromSource(
        request: O_2,
        sources: List<*>,
        index: Int,
        callback: com.google.android.gms.internal.gtm.N_2,
        listener: LoadListener?
    ) {
        // Running past the end of the list reports status 16 for the last source tried. The
        // non-empty check in loadContainer means index is at least 1 here.
        if (index >= sources.size) {
            val message = "There is no valid resource for the container: " +
                ((request.b as ContainerRequest).containerId as String?)
            callback.a(FetchResult(Status(16, message, null, null), sources[index - 1] as Int, null, null))
            return
        }
        // Source type 0 goes through the cache and schedule. Types 1 and 2 hand a task to the
        // loader's executor and return. Each callback is given the index so that it can continue
        // with the list.
        val sourceType = sources[index] as Int
        if (sourceType != 0) {
            if (sourceType != 1) {
                if (sourceType != 2) {
                    throw UnsupportedOperationException(Strings.withNumber(index, "Unknown fetching source: "))
                }
                val containerRequest = request.b as ContainerRequest
                val loader = label as MultiLoader
                val path = containerRequest.urlPath()
                val extraParams = containerRequest.extraParams as String?
                val fetchCallback = Q0_2(this, 2, request, sources, index, callback, null)
                val task = com.att.halox.common.utils.q_2(loader, path, extraParams, fetchCallback, 3, false)
                (loader.executor as ExecutorService).execute(task)
                return
            }
            val containerRequest = request.b as ContainerRequest
            val loader = label as MultiLoader
            val path = containerRequest.urlPath()
            val fetchCallback = Q0_2(this, 1, request, sources, index, callback, null)
            val task = NetworkFetchTask(11, loader, path, fetchCallback)
            (loader.executor as ExecutorService).execute(task)
            return
        }
        val containerRequest = request.b as ContainerRequest
        val cached = (store as HashMap<*, *>)[containerRequest.containerId as String?] as R0_2?
        if (!(request.b as ContainerRequest).preview) {
            val lastUpdated: Long
            if (cached != null) {
                lastUpdated = cached.a
            } else {
                val file = (label as MultiLoader).resourceFile(containerRequest.containerId as String?)
                lastUpdated = if (file.exists()) file.lastModified() else 0L
            }
            // A cached copy younger than 15 minutes is still fresh: try the next source
            if (lastUpdated + 900000L >= System.currentTimeMillis()) {
                fetchFromSource(request, sources, index + 1, callback, listener)
                return
            }
        }
        val schedules = extra as HashMap<String?, T0_2>
        val current = request.b as ContainerRequest?
        var schedule = schedules[if (current == null) "" else current.containerId as String?]
        if (schedule == null) {
            schedule = T0_2()
            val map = extra as HashMap<String?, T0_2>
            val latest = request.b as ContainerRequest?
            map[if (latest == null) "" else latest.containerId as String?] = schedule
        }
        val context = target as Context
        val fetchCallback = Q0_2(this, 0, request, sources, index, callback, listener)
        // A load still pending for this container is cancelled before the new one is scheduled, so
        // each container has at most one queued load. cancel(false) does not interrupt a load that
        // is already running.
        synchronized(schedule) {
            val pending = schedule.b
            if (pending != null) {
                pending.cancel(false)
            }
            val task = i_2(context, request, fetchCallback)
            schedule.b = schedule.a.schedule(task, 0L, TimeUnit.MILLISECONDS)
        }
    }

    fun loadContainer(
        containerId: String,
        versionId: String?,
        environment: String?,
        sources: ArrayList<*>,
        callback: com.google.android.gms.internal.gtm.N_2,
        listener: LoadListener?
    ) {
        // A non-empty list guarantees that the end-of-list branch in fetchFromSource can read
        // sources[index - 1].
        Checks.argument(!sources.isEmpty())
        val request = O_2(13)
        val previewState = com.google.android.gms.internal.gtm.c0_2.a()
        // Preview is set only when previewState.c is 2 and previewState.a equals this containerId.
        val preview = previewState.c == 2 && containerId == previewState.a
        val previewUrl = com.google.android.gms.internal.gtm.c0_2.a().b
        request.b = ContainerRequest(containerId, versionId, environment, previewUrl, preview)
        fetchFromSource(request, Collections.unmodifiableList(sources), 0, callback, listener)
    }
}
