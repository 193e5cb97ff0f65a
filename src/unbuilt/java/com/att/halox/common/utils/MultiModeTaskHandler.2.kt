package com.att.halox.common.utils

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.att.halox.common.base.JalleFenCommonCore
import com.att.halox.common.beans.AppConsentInfoBean
import com.att.halox.common.beans.AuthsvcResponse
import com.att.halox.common.beans.BaseRequest
import com.att.halox.common.beans.ChangePwdMKHaloE
import com.att.halox.common.beans.ForgotPasswordBean
import com.att.halox.common.beans.SecretKeyBean
import com.att.halox.common.beans.SelfApprovalPushBean
import com.att.halox.common.core.UniversalCallBack
import com.att.halox.common.oauth.AccessTokenResponse
import com.fullstory.FS
import com.google.android.gms.internal.gtm.e0_2
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.mlkit_vision_barcode.O6_2
import com.google.android.gms.internal.mlkit_vision_barcode.t0_2
import com.google.android.gms.internal.mlkit_vision_barcode.w7_2
import com.google.android.gms.internal.mlkit_vision_common.R4
import io.reactivex.exceptions.CompositeException
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.internal.f0_2
import org.json.JSONException
import org.json.JSONObject

// Piece of MultiModeTaskHandler: the first commit's cases and members that the built MultiModeTaskHandler leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 44-51
/**
 * Shared handler whose behaviour is selected by [mode]; [_this] and [set_var] hold the state of that mode.
 */
class MultiModeTaskHandler : I7.c_2, UniversalCallBack, z1.f<Any?>, com.bumptech.glide.load.data.d<Any?>, f3.a_2,
    z1.c_2<Any?, Any?>, c8.u_2<Any?>, c8.b_2, c8.j<Any?>, r8.b_2<Any?>, l0.m_2 {

    /**
     * Fixed at construction. Each method casts _this and set_var to the types its mode stores, so
// first commit lines 56-72
    @JvmField
    var _this: Any? = null
    @JvmField
    var set_var: Any? = null


    constructor(mode: Int, _this: Any?, set_var: Any?) {
        this.mode = mode
        this._this = _this
        this.set_var = set_var
    }

    constructor(mode: Int, set_var: Any?, flag: Boolean, _this: Any?) {
        this.mode = mode
        this.set_var = set_var
        this._this = _this
    }
// first commit lines 78-102
    constructor(gtmModule: com.google.android.gms.internal.gtm.m_2) {
        this.mode = 11
        this._this = gtmModule
        val config = com.google.android.gms.internal.gtm.z_2()
        // Both numeric settings stay at -1 until putInt or putBoolean sets them.
        config.a = -1
        config.b = -1
        this.set_var = config
    }

    constructor(source: E4.a_2) {
        this.mode = 15
        this.set_var = w7_2()
        this._this = source
        R4.b()
    }

    constructor(owner: e0_2) {
        this.mode = 12
        this.set_var = owner
        // Messages for this handler are delivered on the main looper.
        val handler = com.google.android.gms.internal.common.k(owner.a.getMainLooper(), U0.k(this, 2), 1)
        Looper.getMainLooper()
        this._this = handler
    }
// first commit lines 106-139
        when (mode) {
            24 -> {
                // producer and consumer both start at the same empty node
                val producerNode = AtomicReference<io.reactivex.rxjava3.internal.queue.a_2<Any?>>()
                this._this = producerNode
                val consumerNode = AtomicReference<io.reactivex.rxjava3.internal.queue.a_2<Any?>>()
                this.set_var = consumerNode
                val node = io.reactivex.rxjava3.internal.queue.a_2<Any?>()
                // Both references start at one empty sentinel node, so the queue begins empty, as
                // isEmpty requires.
                consumerNode.lazySet(node)
                producerNode.getAndSet(node)
            }
            else -> {
                // The two maps are the commands and callbacks that runCallbacks reads in ascending
                // key order.
                this._this = TreeMap<Any?, Any?>()
                this.set_var = TreeMap<Any?, Any?>()
            }
        }
    }

    constructor(classLoaders: HashSet<*>) {
        this.mode = 9
        // Class names already searched, checked by loadConverters.
        this._this = HashSet<String>()
        this.set_var = (classLoaders as Collection<ClassLoader>).toTypedArray()
    }

    constructor(strategies: Array<f3.a_2>) {
        this.mode = 18
        this._this = strategies
        this.set_var = Y1.e_2(8)
    }
// first commit lines 143-155
        when (mode) {
            27 -> {
                this._this = function as kotlin.jvm.internal.q_2
                // Mode 27 caches per class in a ConcurrentHashMap. Other modes use s_2, and
                // getSerializer picks the matching branch.
                this.set_var = ConcurrentHashMap<Any?, Any?>()
            }
            else -> {
                this._this = function as kotlin.jvm.internal.q_2
                this.set_var = kotlinx.serialization.internal.s_2()
            }
        }
    }
// first commit lines 157-194
    override fun OnFailed(responseObj: Any?) {
        val theTask = set_var as i9.d
        if (theTask.b != null) {
            val errorObj = responseObj as MyError
            // Response headers are attached to the error before the listener sees it, and nothing
            // is reported when theTask.b is null.
            errorObj.setHttpResponseHeader(_this as HashMap<String, String>?)
            (theTask.b as AccessTokenResponse).onTokenFailed(errorObj)
        }
    }

    override fun onSuccess(p0: Any?) {
        when (mode) {
            7 -> {
                val authsvc_r = p0 as AuthsvcResponse?
                val theTask = set_var as i9.d
                if (theTask.b != null) {
                    // The headers are attached only when the response is non-null.
                    authsvc_r?.setHttpResponseHeader(_this as HashMap<String, String>?)
                    (theTask.b as AccessTokenResponse).onTokenSuccess(authsvc_r)
                }
            }
            20 -> {
                val b = set_var as c8.u_2<Any?>
                b.onSuccess(p0)
            }
            22 -> {
                val b = _this as c8.j<Any?>
                b.onSuccess(p0)
            }
            else -> {
                val b = _this as c8.u_2<Any?>
                // The consumer runs before downstream is told. If it throws, downstream receives
                // onError and never onSuccess.
                try {
                    ((set_var as io.reactivex.internal.operators.single.g).c as g8.b_2<Any?>).accept(p0)
                } catch (th: Throwable) {
                    O6_2.a(th)
// first commit lines 203-218
    override fun toString(): String {
        when (mode) {
            8 -> {
                val b = set_var as com.bugsnag.android.performance.internal.s_2
                return "RetryDelivery($b)"
            }
            else -> {
                return super.toString()
            }
        }
    }

    fun redeliver() {
        val delivery = set_var as com.bugsnag.android.performance.internal.s_2
        delivery.a(delivery.f)
    }
// first commit lines 220-231
    override fun onError(p0: Throwable) {
        when (mode) {
            20 -> {
                val b = set_var as c8.u_2<Any?>
                b.onError(p0)
            }
            21 -> {
                val b = _this as c8.b_2
                try {
                    (set_var as io.reactivex.internal.operators.completable.c_2).javaClass
                } catch (th2: Throwable) {
                    O6_2.a(th2)
// first commit lines 237-244
                b.b()
            }
            22 -> {
                val b = _this as c8.j<Any?>
                b.onError(p0)
            }
            else -> {
                val b = _this as c8.u_2<Any?>
// first commit lines 250-263
    override fun onSubscribe(p0: e8.c_2) {
        when (mode) {
            20 -> {
                h8.b_2.c(_this as io.reactivex.internal.operators.single.e_2, p0)
            }
            21 -> {
                val b = _this as c8.b_2
                b.onSubscribe(p0)
            }
            22 -> {
                h8.b_2.e(set_var as io.reactivex.internal.operators.maybe.w_2, p0)
            }
            else -> {
                val b = _this as c8.u_2<Any?>
// first commit lines 269-324
    override fun i() {
        when (mode) {
            0 -> {
                val request: BaseRequest = _this as ChangePwdMKHaloE
                val url =
                    if (!TextUtils.isEmpty(request.requestUrl)) request.requestUrl else EnvSelector.endPoint
                        .Endpoint4ChangePasswordMKHaloE()
                val k_requset = ChangePasswordRequest(this, url, ApiResponseListener(this, 4), ApiErrorListener(this, 0), JalleFenCommonCore.yeslog)
                i9.d(2).u(k_requset)
            }
            1 -> {
                val request: BaseRequest = _this as ForgotPasswordBean
                val c_url =
                    if (!TextUtils.isEmpty(request.requestUrl)) request.requestUrl else EnvSelector.endPoint
                        .Endpoint4FNForgotPwdApplyChange()
                val c_requset = ForgotPasswordRequest(this, c_url, ApiResponseListener(this, 6), ApiFailureListener(this, 0), JalleFenCommonCore.yeslog)
                i9.d(2).u(c_requset)
            }
            2 -> {
                val get_secret_key: BaseRequest = _this as SecretKeyBean
                val url1 =
                    if (!TextUtils.isEmpty(get_secret_key.requestUrl)) get_secret_key.requestUrl else EnvSelector.endPoint
                        .EndPoint4SecretKey()
                val f_r = HaloApiRequest(this, url1, ApiResponseListener(this, 8), ApiFailureListener(this, 11), JalleFenCommonCore.yeslog)
                i9.d(2).u(f_r)
            }
            3 -> {
                val push: BaseRequest = _this as SelfApprovalPushBean
                val url1 =
                    if (!TextUtils.isEmpty(push.requestUrl)) push.requestUrl else EnvSelector.endPoint
                        .EndPoint4SelfApprovalPush()
                val f_r = HaloApiRequest(this, url1, ApiResponseListener(this, 11), p4.c_2(this, 12), JalleFenCommonCore.yeslog)
                i9.d(2).u(f_r)
            }
            4 -> {
                val consentInfo = _this as AppConsentInfoBean
                val url = if (!TextUtils.isEmpty(consentInfo.requestUrl)) consentInfo.requestUrl else EnvSelector.endPoint.Endpoint4Consent()
                // The consent URL is the base URL followed directly by the bean's redirect value.
                val consent_url = A9.c_2.j(url).append(consentInfo.rediect_uri).toString()
                JalleFenCommonCore.yeslog.e(">>> consent end url: $consent_url")
                val param: HashMap<String, String> = HashMap<String, String>()
                val t_r = ConsentRequest(this, consent_url, ApiResponseListener(this, 14), T.p_2(this, 13), JalleFenCommonCore.yeslog, consent_url, param)
                i9.d(2).u(t_r)
            }
            5 -> {
                val url = EnvSelector.endPoint.EndPoint4ConsentedAppList()
                val h_r = ConsentedAppListRequest(this, url, ApiResponseListener(this, 16), ApiErrorListener(this, 11), JalleFenCommonCore.yeslog)
                i9.d(2).u(h_r)
            }
            else -> {
                val url = EnvSelector.endPoint.EndPoint4RegisterSFDevice()
                val f_r = HaloApiRequest(this, url, ApiResponseListener(this, 19), ApiFailureListener(this, 12), JalleFenCommonCore.yeslog, 0.toByte())
                i9.d(2).u(f_r)
            }
        }
    }
// first commit lines 326-744
    override fun isEmpty(): Boolean {
        // The queue is empty exactly when the consumer and producer reference the same node.
        return (set_var as AtomicReference<*>).get() === (_this as AtomicReference<*>).get()
    }

    override fun poll(): Any? {
        val consumer = set_var as AtomicReference<Any?>
        val cicular_buffer = consumer.get() as io.reactivex.rxjava3.internal.queue.a_2<Any?>
        val cicular_buffer_next = cicular_buffer.get() as io.reactivex.rxjava3.internal.queue.a_2<Any?>?
        if (cicular_buffer_next != null) {
            val o = cicular_buffer_next.a()
            // The consumer moves to the node whose value was just taken, and that node becomes the
            // new sentinel.
            consumer.lazySet(cicular_buffer_next)
            return o
        }
        // The consumer node is not the producer node, but its link is still null. offer has
        // already swapped the producer reference and has not yet linked the old node, so this
        // spins until that link becomes visible.
        if (cicular_buffer !== (_this as AtomicReference<*>).get()) {
            // the producer has linked a node that is not visible yet
            var f: io.reactivex.rxjava3.internal.queue.a_2<Any?>?
            do {
                f = cicular_buffer.get() as io.reactivex.rxjava3.internal.queue.a_2<Any?>?
            } while (f == null)
            val o = f!!.a()
            consumer.lazySet(f)
            return o
        }
        return null
    }

    override fun offer(p0: Any?): Boolean {
        // Null is refused because poll uses a null return to mean the queue is empty.
        if (p0 == null) {
            throw NullPointerException("Null is not a valid element")
        }
        val cicular_buffer_add = io.reactivex.rxjava3.internal.queue.a_2<Any?>(p0)
        val producer = _this as AtomicReference<Any?>
        // getAndSet claims the tail atomically, so concurrent producers each get a distinct
        // predecessor. The link to the new node is written only afterwards, which opens the short
        // gap that poll waits out.
        val old = producer.getAndSet(cicular_buffer_add) as io.reactivex.rxjava3.internal.queue.a_2<Any?>
        old.lazySet(cicular_buffer_add)
        return true
    }

    override fun clear() {
        // Polls until poll returns null or the queue reports empty.
        while (poll() != null && !isEmpty()) {
        }
    }

    override fun k() {
        val stream = _this as l0.w_2
        synchronized(stream) {
            // Under the stream's lock, c is set to the current size of a.
            stream.c = stream.a.size
        }
    }

    override fun l(p0: z1.g<Any?>) {
        when (mode) {
            19 -> {
                val im = _this as g2.h
                val observer = set_var as z1.h<*>
                // The observer is removed under im.f, the same lock that guards im.e.
                synchronized(im.f) {
                    im.e.remove(observer)
                }
            }
            else -> {
                val im = _this as k2.d
                val observer = set_var as z1.h<*>
                synchronized(im.f) {
                    im.e.remove(observer)
                }
            }
        }
    }

    @Synchronized
    fun loadConverters(type: Class<*>) {
        val className = type.name
        // add returns false for a class name seen before, so each type is searched at most once
        // per handler. @Synchronized keeps that check-and-add atomic.
        if (!(_this as HashSet<String>).add(className)) {
            return
        }
        // For "com.x.Foo" the candidates are "com.x._Foo_DslJsonConverter",
        // "dsl_json.com.x._Foo_DslJsonConverter" and "dsl_json.com.x.FooDslJsonConverter". For
        // "Foo" with no package there is only "_Foo_DslJsonConverter".
        val candidates = candidateConverterNames(className)
        for (classLoader in set_var as Array<ClassLoader>) {
            for (candidate in candidates) {
                try {
                    val converterType = com.bugsnag.android.repackaged.dslplatform.json.e_2::class.java
                    val clz = classLoader.loadClass(candidate)
                    // Classes that do not implement the converter type are skipped.
                    if (!converterType.isAssignableFrom(clz)) {
                        continue
                    }
                    android.support.v4.media.session.d.A(clz.getDeclaredConstructor().newInstance())
                } catch (ignored1: ClassNotFoundException) {
                    continue
                } catch (ignored2: IllegalAccessException) {
                    continue
                } catch (ignored3: InstantiationException) {
                    continue
                } catch (ignored4: InvocationTargetException) {
                    continue
                } catch (ignored5: NoSuchMethodException) {
                    continue
                }
                // a converter that was found cannot be used here
                throw NullPointerException()
            }
        }
    }

    fun runCallbacks(scope: i9.d, event: T.f) {
        val wrappedEvent = X2_2(event)
        val commands = _this as TreeMap<Int, Any?>
        for (key in commands.keys) {
            // Each command gets a snapshot taken before it runs. If its result has status 2, or is
            // not a g result (status -1), event.c is put back to the snapshot, discarding that
            // command's changes. Any other status keeps them. Keys run in ascending TreeMap order.
            val snapshot = (event.c as com.google.android.gms.internal.measurement.c_2)
                .clone() as com.google.android.gms.internal.measurement.c_2
            val result = (commands.get(key) as com.google.android.gms.internal.measurement.o_2)
                .a(scope, Collections.singletonList(wrappedEvent))
            val status: Int
            if (result is com.google.android.gms.internal.measurement.g) {
                status = J1_2.l(result.a)
            } else {
                status = -1
            }
            if (status != 2 && status != -1) {
                continue
            }
            event.c = snapshot
        }
        // Callbacks run only after every command has finished. Their status is computed but does
        // not affect the event.
        val callbacks = set_var as TreeMap<Int, Any?>
        for (key in callbacks.keys) {
            val result = (callbacks.get(key) as com.google.android.gms.internal.measurement.o_2)
                .a(scope, Collections.singletonList(wrappedEvent))
            if (result is com.google.android.gms.internal.measurement.g) {
                J1_2.l(result.a)
            }
        }
    }

    fun resetTimeout() {
        val token = e0_2.l
        val handler: Handler = _this as com.google.android.gms.internal.common.k
        handler.removeMessages(1, token)
        // 1800000 ms is 30 minutes. The pending message with the same token is removed first, so
        // only one timeout is ever queued.
        handler.sendMessageDelayed(handler.obtainMessage(1, token), 1800000L)
    }

    fun putBoolean(name: String?, value: Boolean) {
        if ("ga_dryRun" == name) {
            (set_var as com.google.android.gms.internal.gtm.z_2).b = if (value) 1 else 0
            return
        }
        val logger = (_this as com.google.android.gms.internal.gtm.m_2).e
        com.google.android.gms.internal.gtm.m_2.b(logger)
        // Unrecognised names are only logged, and the configuration is left unchanged.
        logger.S("Bool xml configuration name not recognized", name)
    }

    fun putInt(value: Int, name: String?) {
        if ("ga_dispatchPeriod" == name) {
            (set_var as com.google.android.gms.internal.gtm.z_2).a = value
            return
        }
        val logger = (_this as com.google.android.gms.internal.gtm.m_2).e
        com.google.android.gms.internal.gtm.m_2.b(logger)
        logger.S("Int xml configuration name not recognized", name)
    }

    fun putString(name: String?, value: String?) {
        val isAppName = "ga_appName" == name
        val config = set_var as com.google.android.gms.internal.gtm.z_2
        if (isAppName) {
            config.c = value
            return
        }
        if ("ga_appVersion" == name) {
            config.d = value
            return
        }
        if ("ga_logLevel" == name) {
            config.e = value
            return
        }
        val logger = (_this as com.google.android.gms.internal.gtm.m_2).e
        com.google.android.gms.internal.gtm.m_2.b(logger)
        logger.S("String xml configuration name not recognized", name)
    }

    fun build(): m2.c_2 {
        val errorCodes = set_var as Map<*, *>?
        if (errorCodes == null) {
            throw IllegalStateException("Property \"splitInstallErrorCodeByModule\" has not been set")
        }
        val m = Collections.unmodifiableMap(errorCodes)
        if (m == null) {
            throw NullPointerException("Null splitInstallErrorCodeByModule")
        }
        // The unmodifiable view replaces the stored map, so later callers see a read-only map.
        set_var = m
        return m2.c_2(_this as Int?, set_var as Map<String, Int>)
    }

    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun g(p0: Any?): z1.p_2<Any?> {
        // Blocks until the submitted task finishes. Interruption or a task failure propagates to
        // the caller.
        val serializedSettingsData =
            (_this as X2.d).c.a.submit(W2.q_2(this, 4)).get() as JSONObject?
        var writer: FileWriter? = null
        if (serializedSettingsData != null) {
            val taskImpl4 = set_var as D0.s_2
            val f = (taskImpl4.e as T.p_2).i(serializedSettingsData)
            val expiresAtMillis = f.c
            val fUtils = taskImpl4.f as u.b_2
            try {
                // The expiry is written into the JSON before caching, so the file on disk carries
                // it.
                serializedSettingsData.put("expires_at", expiresAtMillis)
                writer = FileWriter(fUtils.b as File)
                writer.write(serializedSettingsData.toString())
                writer.flush()
            } catch (var10: Exception) {
                // A failed cache write is only logged. The settings are still applied below.
                FS.log_e("FirebaseCrashlytics", "Failed to cache settings", var10)
            } finally {
                // The writer is closed whether or not the write succeeded.
                W2.h.b(writer, "Failed to close settings writer.")
            }
            serializedSettingsData.toString()
            val sessionId = (taskImpl4.d as e3.d).f
            val editor: SharedPreferences.Editor = (taskImpl4.c as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            // The current session id is saved under "existing_instance_identifier" in the
            // "com.google.firebase.crashlytics" preferences.
            editor.putString("existing_instance_identifier", sessionId)
            editor.apply()
            (taskImpl4.h as AtomicReference<Any?>).set(f)
            ((taskImpl4.i as AtomicReference<*>).get() as z1.h<Any?>).d(f)
        }
        return com.google.android.gms.internal.mlkit_vision_common.w_2.e(null)
    }

    fun getSerializer(kClass: T8.c_2<*>, types: ArrayList<*>): Any? {
        return when (mode) {
            26 -> {
                val classValue = (set_var as kotlinx.serialization.internal.s_2)
                    .get(t0_2.a(kClass)) as kotlinx.serialization.internal.V_2
                val cached = classValue.a.get()
                val cacheHolder = (if (cached == null) classValue.a(kotlinx.serialization.internal.r_2(0)) else cached) as f0_2
                val argSer = (types as ArrayList<T8.r_2>).map { kotlinx.serialization.internal.M_2(it) }
                val cache = cacheHolder.a
                // The cache key is the list of type arguments, each wrapped in M_2.
                var serializer = cache.get(argSer)
                if (serializer == null) {
                    var __ctor1: Any?
                    try {
                        __ctor1 = ((_this as kotlin.jvm.internal.q_2) as Function2<Any?, Any?, Any?>)
                            .invoke(kClass, types) as kotlinx.serialization.b_2<*>
                    } catch (th1: Throwable) {
                        // A failure from the factory is captured in the cached result rather than
                        // thrown here.
                        __ctor1 = com.bumptech.glide.c_2.a(th1)
                    }
                    val newSerializer = C8.l_2<Any?>(__ctor1)
                    // putIfAbsent makes concurrent callers for the same type arguments end up with
                    // one cached entry. A caller that loses the race uses the winner's serializer
                    // and drops its own.
                    serializer = cache.putIfAbsent(argSer, newSerializer)
                    if (serializer == null) {
                        serializer = newSerializer
                    }
                }
                (serializer as C8.l_2<*>).b()
            }
            else -> {
                val cache_to_get_classvalue = set_var as ConcurrentHashMap<Class<*>, Any>
                val type = t0_2.a(kClass)
                var holder: Any? = cache_to_get_classvalue.get(type)
                // The per-class holder is created lazily. If another thread stored one first, that
                // one is used.
                if (holder == null) {
                    val created = f0_2()
                    holder = created
                    val factory = cache_to_get_classvalue.putIfAbsent(type, created)
                    if (factory != null) {
                        holder = factory
                    }
                }
                val argSer = (types as ArrayList<T8.r_2>).map { kotlinx.serialization.internal.M_2(it) }
                val cache = (holder as f0_2).a
                var serializer = cache.get(argSer)
                if (serializer == null) {
                    var __ctor3: Any?
                    try {
                        __ctor3 = ((_this as kotlin.jvm.internal.q_2) as Function2<Any?, Any?, Any?>)
                            .invoke(kClass, types) as kotlinx.serialization.b_2<*>
                    } catch (th1: Throwable) {
                        __ctor3 = com.bumptech.glide.c_2.a(th1)
                    }
                    val newSerializer = C8.l_2<Any?>(__ctor3)
                    serializer = cache.putIfAbsent(argSer, newSerializer)
                    if (serializer == null) {
                        serializer = newSerializer
                    }
                }
                (serializer as C8.l_2<*>).b()
            }
        }
    }

    override fun e(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of 1024 frames or fewer are returned unchanged.
        if (stackTrace.size <= 1024) {
            return stackTrace
        }
        val mStackTraceProcessors = _this as Array<f3.a_2>
        var theStackTrace = stackTrace
        // Only the first processor in the array is tried.
        for (i in 0 until 1) {
            val stackTraceProcessor = mStackTraceProcessors[i]
            if (theStackTrace.size <= 1024) {
                break
            }
            theStackTrace = stackTraceProcessor.e(stackTrace)
        }
        // A trace still over 1024 frames is passed to the fallback held in set_var.
        return if (theStackTrace.size > 1024) (set_var as Y1.e_2).e(theStackTrace) else theStackTrace
    }

    override fun a(p0: Exception) {
        val task = set_var as f0.C_2
        val taskImpl = _this as j0.r_2<*>
        val current = task.f
        // Results from a load that is no longer the current one are ignored, by reference
        // identity.
        if (current != null && current === taskImpl) {
            val in_b = task.b
            val key = task.g
            val fetcher = taskImpl.c
            in_b.c(key, p0, fetcher, fetcher.getDataSource())
        }
    }

    override fun d(p0: Any?) {
        val task = set_var as f0.C_2
        val taskImpl = _this as j0.r_2<*>
        val current = task.f
        if (current != null && current === taskImpl) {
            val p = task.a.p
            // Non-null data whose source the strategy accepts is held on the task while k(2) is
            // requested. Anything else, including null, is handed straight on.
            if (p0 != null && p.a(taskImpl.c.getDataSource())) {
                task.e = p0
                task.b.k(2)
            } else {
                val fetcher = taskImpl.c
                task.b.a(taskImpl.a, p0, fetcher, fetcher.getDataSource(), task.g)
            }
        }
    }

    override fun b() {
        when (mode) {
            21 -> {
                val accptH = _this as c8.b_2
                accptH.b()
            }
            else -> {
                val accptH2 = _this as c8.j<*>
                accptH2.b()
            }
        }
    }

    override fun c(p0: Bitmap?, p1: g0.a_2) {
        val exception: IOException? = (set_var as y0.e_2).b
        if (exception != null) {
            // The bitmap goes to p1 before the stored exception is rethrown.
            if (p0 != null) {
                p1.c(p0)
            }
            throw exception
        }
    }

    companion object {
        @JvmStatic
        fun candidateConverterNames(target: String): Array<String> {
            val idx = target.lastIndexOf('.')
            if (idx == -1) {
                return arrayOf("_${target}_DslJsonConverter")
            }
            val packageName = target.substring(0, idx)
            val simpleName = target.substring(idx + 1)
            return arrayOf(
                "$packageName._$simpleName" + "_DslJsonConverter",
                "dsl_json.$packageName._$simpleName" + "_DslJsonConverter",
                "dsl_json.$packageName.$simpleName" + "DslJsonConverter"
            )
        }
    }

}
