/*
 * Depending on an integer mode fixed at construction, one class acts as an RxJava observer that
 * forwards signals downstream, a task that sends one of several account or consent requests, a
 * queue over a lock-free linked queue, a serializer cache, or a check after a Glide bitmap decode.
 * The untyped fields target and state carry the objects each mode needs, and methods cast them to
 * that mode's types. Observer signals arrive as onSubscribe, then onSuccess, onError or
 * onComplete, and pass to the observer kept in target or state. For request modes, execute2 builds
 * a request whose handlers receive this instance and enqueues it.
 */
package com.att.halox.common.utils

import com.att.jallefen.common.utils.EnvSelector
import com.att.jallefen.common.utils.ApiRequest
import com.att.jallefen.common.utils.CallbackDispatcher
import media.source.TaskExecutor
import app.callback.TaggedCallbackHandler
import app.auth3.ActionHandler
import builders.ComposeNodeHelper
import android.graphics.Bitmap
import android.text.TextUtils
import com.att.halox.common.base.JalleFenCommonCore
import com.att.jallefen.common.beans.AppConsentInfoBean
import com.att.jallefen.common.beans.AuthsvcResponse
import com.att.jallefen.common.beans.BaseRequest
import com.att.halox.common.beans.ChangePwdMKHaloE
import com.att.halox.common.beans.ForgotPasswordBean
import com.att.halox.common.beans.SecretKeyBean
import com.att.halox.common.beans.SelfApprovalPushBean
import com.att.halox.common.core.UniversalCallBack
import com.att.halox.common.oauth.AccessTokenResponse
import io.reactivex.exceptions.CompositeException
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared handler whose behaviour is selected by [mode]; [target] and [state] hold the state of that mode.
 */
class MultiModeTaskHandler : app.util.taskqueue.Task, UniversalCallBack, io.reactivex.SingleObserver<Any>,
    io.reactivex.CompletableObserver, io.reactivex.MaybeObserver<Any>,
    io.reactivex.rxjava3.operators.SimplePlainQueue<Any> {

    /**
     * Fixed at construction. Each method casts target and state to the types its mode stores, so
     * calling a method meant for another mode fails with ClassCastException.
     */
    @JvmField
    val mode: Int
    /**
     * Holds the downstream observer in most observer modes, the disposable reference in mode 20,
     * the request bean in modes 0 to 4, and the queue in mode 24.
     */
    @JvmField
    var target: Any? = null
    /**
     * Holds a mode's second object: the downstream observer (mode 20), a Consumer (default
     * observer mode), the token listener (mode 7), the disposable reference (mode 22), the queue,
     * the serializer cache or the decode stream.
     */
    @JvmField
    var state: Any? = null


    constructor(mode: Int, target: Any?, state: Any?) {
        this.mode = mode
        this.target = target
        this.state = state
    }

    /**
     * Stores the same two fields as the first constructor with the arguments in another order;
     * flag is not stored.
     */
    constructor(mode: Int, state: Any?, flag: Boolean, target: Any?) {
        this.mode = mode
        this.state = state
        this.target = target
    }

    /**
     * Leaves target and state null until they are assigned through the public fields.
     */
    constructor(mode: Int, flag: Boolean) {
        this.mode = mode
    }

    constructor(mode: Int) {
        this.mode = mode
        // Only mode 24 assigns anything here; every other mode leaves both fields null.
        when (mode) {
            24 -> {
                // An empty multi-producer single-consumer queue; target and state both hold it.
                val queue = io.reactivex.rxjava3.internal.queue.MpscLinkedQueue<Any?>()
                this.target = queue
                this.state = queue
            }
        }
    }

    constructor(function: Function2<*, *, *>, mode: Int) {
        this.mode = mode
        // The serializer factory; state caches its results per class and type arguments.
        this.target = function
        // A ConcurrentHashMap lets getSerializer run from several threads without extra locking.
        this.state = ConcurrentHashMap<Any?, Any?>()
    }

    override fun OnFailed(responseObj: Any?) {
        // Mode 7: state is the token listener, target the response-header map.
        val listener = state as AccessTokenResponse?
        if (listener != null) {
            val errorObj = responseObj as MyError
            // Response headers are attached to the error before the listener sees it, and nothing
            // is reported when there is no listener.
            errorObj.setHttpResponseHeader(target as HashMap<String, String>?)
            listener.onTokenFailed(errorObj)
        }
    }

    override fun onSuccess(value: Any) {
        when (mode) {
            7 -> {
                // A null response skips header attachment but is still passed to onTokenSuccess.
                val authsvc_r = value as AuthsvcResponse?
                val listener = state as AccessTokenResponse?
                if (listener != null) {
                    authsvc_r?.setHttpResponseHeader(target as HashMap<String, String>?)
                    listener.onTokenSuccess(authsvc_r)
                }
            }
            // Mode 20 passes the value straight on; its disposable was kept in target by
            // onSubscribe.
            20 -> {
                val b = state as io.reactivex.SingleObserver<Any>
                b.onSuccess(value)
            }
            22 -> {
                val b = target as io.reactivex.MaybeObserver<Any>
                b.onSuccess(value)
            }
            else -> {
                // The default mode runs the Consumer in state first, so the downstream observer
                // sees the value only after that side effect succeeds.
                val b = target as io.reactivex.SingleObserver<Any>
                try {
                    (state as io.reactivex.functions.Consumer<Any?>).accept(value)
                } catch (th: Throwable) {
                    // Fatal errors are rethrown here; any other error goes to onError and the
                    // success signal is dropped.
                    io.reactivex.exceptions.Exceptions.throwIfFatal(th)
                    b.onError(th)
                    return
                }
                b.onSuccess(value)
            }
        }
    }

    override fun onError(error: Throwable) {
        when (mode) {
            20 -> {
                val b = state as io.reactivex.SingleObserver<Any>
                b.onError(error)
            }
            21 -> {
                val b = target as io.reactivex.CompletableObserver
                try {
                    // Mode 21 turns an upstream error into completion; this dereference throws a
                    // NullPointerException when state is null, and then the original error and
                    // that failure reach the observer together in one CompositeException.
                    state!!.javaClass
                } catch (th2: Throwable) {
                    io.reactivex.exceptions.Exceptions.throwIfFatal(th2)
                    b.onError(CompositeException(error, th2))
                    return
                }
                b.onComplete()
            }
            22 -> {
                val b = target as io.reactivex.MaybeObserver<Any>
                b.onError(error)
            }
            else -> {
                val b = target as io.reactivex.SingleObserver<Any>
                b.onError(error)
            }
        }
    }

    override fun onSubscribe(disposable: io.reactivex.disposables.Disposable) {
        when (mode) {
            20 -> {
                // setOnce stores the disposable only while the reference is empty; a second call
                // disposes the new one instead of replacing the first.
                io.reactivex.internal.disposables.DisposableHelper.setOnce(target as AtomicReference<io.reactivex.disposables.Disposable>, disposable)
            }
            21 -> {
                // Mode 21 passes the disposable on unchanged, so disposal from downstream reaches
                // upstream directly.
                val b = target as io.reactivex.CompletableObserver
                b.onSubscribe(disposable)
            }
            22 -> {
                io.reactivex.internal.disposables.DisposableHelper.setOnce(state as AtomicReference<io.reactivex.disposables.Disposable>, disposable)
            }
            else -> {
                val b = target as io.reactivex.SingleObserver<Any>
                b.onSubscribe(disposable)
            }
        }
    }

    override fun execute2() {
        when (mode) {
            0 -> {
                // Modes 0 to 4 pick the URL the same way: the bean's requestUrl when
                // TextUtils.isEmpty says it is neither null nor "", otherwise the environment
                // endpoint; e.g. a blank requestUrl in mode 0 sends to
                // Endpoint4ChangePasswordMKHaloE.
                val request: BaseRequest = target as ChangePwdMKHaloE
                val url =
                    if (!TextUtils.isEmpty(request.requestUrl)) request.requestUrl else EnvSelector.endPoint
                        .Endpoint4ChangePasswordMKHaloE()
                val k_requset = JalleFenConsentRequest(this, url, ApiResponseHandler(this, 4), CallbackDispatcher(this, 0), JalleFenCommonCore.yeslog)
                // Each request is queued on a new TaskExecutor rather than sent inline, so
                // execute2 returns before any reply.
                TaskExecutor(2).enqueue(k_requset)
            }
            1 -> {
                val request: BaseRequest = target as ForgotPasswordBean
                val c_url =
                    if (!TextUtils.isEmpty(request.requestUrl)) request.requestUrl else EnvSelector.endPoint
                        .Endpoint4FNForgotPwdApplyChange()
                val c_requset = AuthRequest(this, c_url, ApiResponseHandler(this, 6), NotificationParams(this, 0), JalleFenCommonCore.yeslog)
                TaskExecutor(2).enqueue(c_requset)
            }
            2 -> {
                val get_secret_key: BaseRequest = target as SecretKeyBean
                val url =
                    if (!TextUtils.isEmpty(get_secret_key.requestUrl)) get_secret_key.requestUrl else EnvSelector.endPoint
                        .EndPoint4SecretKey()
                val apiRequest = ApiRequest(this, url, ApiResponseHandler(this, 8), NotificationParams(this, 11), JalleFenCommonCore.yeslog)
                TaskExecutor(2).enqueue(apiRequest)
            }
            3 -> {
                val push: BaseRequest = target as SelfApprovalPushBean
                val url =
                    if (!TextUtils.isEmpty(push.requestUrl)) push.requestUrl else EnvSelector.endPoint
                        .EndPoint4SelfApprovalPush()
                val apiRequest = ApiRequest(this, url, ApiResponseHandler(this, 11), TaggedCallbackHandler(this, 12), JalleFenCommonCore.yeslog)
                TaskExecutor(2).enqueue(apiRequest)
            }
            4 -> {
                val consentInfo = target as AppConsentInfoBean
                val url = if (!TextUtils.isEmpty(consentInfo.requestUrl)) consentInfo.requestUrl else EnvSelector.endPoint.Endpoint4Consent()
                // Mode 4 appends the bean's rediect_uri to the base URL, logs the result, and
                // passes it both as the request URL and as a separate argument alongside an empty
                // parameter map.
                val consent_url = ComposeNodeHelper.startUrlBuilder(url).append(consentInfo.rediect_uri).toString()
                JalleFenCommonCore.yeslog.e(">>> consent end url: $consent_url")
                val param: HashMap<String, String> = HashMap<String, String>()
                val t_r = ConsentInfoRequest(this, consent_url, ApiResponseHandler(this, 14), ActionHandler(this, 13), JalleFenCommonCore.yeslog, consent_url, param)
                TaskExecutor(2).enqueue(t_r)
            }
            5 -> {
                // Mode 5 and the default branch do not read target; their URL always comes from
                // the environment.
                val url = EnvSelector.endPoint.EndPoint4ConsentedAppList()
                val h_r = ConsentedAppListRequest(this, url, ApiResponseHandler(this, 16), CallbackDispatcher(this, 11), JalleFenCommonCore.yeslog)
                TaskExecutor(2).enqueue(h_r)
            }
            else -> {
                val url = EnvSelector.endPoint.EndPoint4RegisterSFDevice()
                // Only this request passes an extra byte argument of zero.
                val f_r = ApiRequest(this, url, ApiResponseHandler(this, 19), NotificationParams(this, 12), JalleFenCommonCore.yeslog, 0.toByte())
                TaskExecutor(2).enqueue(f_r)
            }
        }
    }

    override fun isEmpty(): Boolean {
        // isEmpty reads target while poll reads state; mode 24 stores the same queue in both, so
        // they agree.
        return (target as io.reactivex.rxjava3.internal.queue.MpscLinkedQueue<Any?>).isEmpty
    }

    override fun poll(): Any? {
        return (state as io.reactivex.rxjava3.internal.queue.MpscLinkedQueue<Any?>).poll()
    }

    override fun offer(item: Any): Boolean {
        // The queue refuses null, because poll uses a null return to mean the queue is empty.
        return (target as io.reactivex.rxjava3.internal.queue.MpscLinkedQueue<Any?>).offer(item)
    }

    override fun offer(first: Any, second: Any): Boolean {
        // The second item is offered only if the first was accepted, so false can mean the second
        // was never tried.
        return offer(first) && offer(second)
    }

    override fun clear() {
        // Each pass removes one item; the loop ends when poll returns null or the queue reports
        // empty right after a removal.
        while (poll() != null && !isEmpty()) {
        }
    }

    fun getSerializer(kClass: kotlin.reflect.KClass<*>, types: ArrayList<*>): Any? {
        val cache = state as ConcurrentHashMap<Any?, Any?>
        // The cache key is the class with its list of type arguments. A failure from the factory
        // is captured in the cached result rather than thrown here. putIfAbsent makes concurrent
        // callers for the same key end up with one cached entry.
        val key = Pair(kClass.java, ArrayList(types))
        // The key holds a copy of types, so a later change to the caller's list cannot alter a
        // stored key; a hit needs an equal class and an equal argument list.
        var serializer = cache.get(key)
        if (serializer == null) {
            val newSerializer = runCatching {
                (target as Function2<Any?, Any?, Any?>).invoke(kClass, types) as kotlinx.serialization.KSerializer<*>?
            }
            // If two threads miss on one key, both run the factory; the first putIfAbsent stores
            // its Result and returns null, and the second gets that stored Result back and
            // discards its own, so both return the same kotlin.Result wrapping a serializer or a
            // failure.
            serializer = cache.putIfAbsent(key, newSerializer) ?: newSerializer
        }
        return serializer
    }

    override fun onComplete() {
        when (mode) {
            21 -> {
                // Mode 21 completion goes to its CompletableObserver; every other mode treats
                // target as a MaybeObserver, so mode 22 completes downstream without a value.
                val observer = target as io.reactivex.CompletableObserver
                observer.onComplete()
            }
            else -> {
                val observer = target as io.reactivex.MaybeObserver<*>
                observer.onComplete()
            }
        }
    }

    fun throwIfDecodeFailed(bitmap: Bitmap?, pool: com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) {
        // The stream records an IOException from a read instead of throwing it, so decoding can
        // finish and the failure is checked here afterwards.
        val exception: IOException? = (state as com.bumptech.glide.util.ExceptionPassthroughInputStream).exception
        if (exception != null) {
            // The bitmap goes to pool before the stored exception is rethrown.
            if (bitmap != null) {
                pool.put(bitmap)
            }
            // The bitmap is already back in the pool, so it can be reused when this exception
            // propagates.
            throw exception
        }
    }

}
