/*
 * Adapts one wrapped object to many callback interfaces: each callback casts `target` to the one
 * type it expects and forwards the event to it, so a callback invoked on an instance built around
 * some other type fails with a ClassCastException. `tag` is fixed at construction and chooses the
 * branch in `call`, `handleErrorResponse` and `toString`, and the default target in the Int
 * constructor. `buildPerfMetric` walks a trace tree recursively by wrapping each subtrace in a new
 * instance. The Retrofit callbacks settle a CompletableFuture, and the remaining callbacks update
 * UI, services, loaders or logging through the wrapped object.
 */
package com.att.halox.common.utils

import actions.ValueAction
import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import appenv.AppEnvironment
import appenv.ContextComponent
import app.auth2.AuthCallback
import app.auth2.AuthError
import app.auth2.UserSession
import com.att.halox.common.base.JalleFenCommonCore
import com.att.halox.common.beans.FNForgotPwdErrorResponseBean
import com.att.halox.common.beans.RegisterationPolicyException
import com.att.halox.common.core.FNChangePasswordListener
import com.att.halox.common.core.FNOTPListener
import com.att.halox.common.core.RemoveConsentResponseListener
import com.att.halox.common.core.UserRegistrationListener
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.DataRewinder
import com.lormeto.cyfsecurity.CYFWebViewService
import com.fullstory.FS
import com.google.android.gms.internal.measurement.Q1_2
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.perf.metrics.Trace
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.model.response.CloudCmsPaymentsHome
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ExperienceEventFunction
import com.cyvivik.acctmgt.feature.login.support.privacyTerms.LoginPrivacyTermsActivity
import com.cyvivik.acctmgt.feature.pay.PaymentsLandingFragment
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import com.dalvarel.YesHttp.core.YesHttpError
import connection.IdleConnectionPool
import crashevents.BundleEventReceiver
import defaults.SharedDefaults
import eventlog.OriginEventLogger
import factory.InstanceFactory
import http.ConnectionConfigurer
import http.ErrorResponseListener
import http.JsonRequest
import http.RequestMethod
import http.ResponseCodeListener
import kotlinx.coroutines.flow.update
import loader.Loader
import loader.LoaderFactory
import loader.MultiLoaderFactory
import loader.UriFetcherFactory
import loader.UriModelLoader
import logging.SdkLog
import analytics.AppController
import measurement.EventLogger
import measurement.MeasurementHub
import network.HttpErrorChecker
import org.json.JSONException
import org.json.JSONObject
import app.unlock.PhoneUnlockPresenter
import app.singleton.ErrorState
import app.singleton.SuccessState
import perfcounters.CounterEntry
import perfproto.TraceMetricMessage
import perfsession.SessionRecord
import app.listener.ContentLoader
import provider.EnvironmentProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.adapter.rxjava.HttpException
import signin.AccountPresenter
import tasks.TaskScheduler
import threading.WorkerThreadFactory
import transform.ListTransformer
import app.screens.handlers.WebWrapperViewClient
import app.security2.ErrorReporter
import websecurity.ServiceListener
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.URLConnection
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.concurrent.CompletableFuture
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * `target` and `tag` never change after construction, so each instance is bound to one role for
 * its whole life.
 */
class CtnValueSetter(val target: Any?, val tag: Int) : ErrorResponseListener, OnApplyWindowInsetsListener, ConnectionConfigurer,
    ListTransformer, BundleEventReceiver, ResponseCodeListener, ServiceListener, ObjectConstructor<Any>, AuthCallback,
    ValueAction, LoaderFactory, UriFetcherFactory, InstanceFactory, DataRewinder<Any>, Callback<Any?>, EventLogger {

    /**
     * Chooses the target from the tag alone: tag 25 gets a new IdleConnectionPool on the shared
     * scheduler with a minute unit, and every other tag gets the SharedDefaults instance; the tag
     * is passed on unchanged.
     */
    constructor(tag: Int)
        : this(
            when (tag) {
                25 -> IdleConnectionPool(TaskScheduler.shared, TimeUnit.MINUTES)
                else -> SharedDefaults.getInstance()
            },
            tag
        )

    /**
     * The pool has no core threads and an effectively unbounded maximum, and it uses a
     * SynchronousQueue that holds no tasks. Each submitted task therefore goes to an idle thread
     * or starts a new one, and idle threads end after 60 seconds; the instance is tagged 23.
     */
    constructor(factory: WorkerThreadFactory) : this(
        ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            factory
        ),
        23
    )


    /**
     * Converts a Trace target into a TraceMetricMessage: name, client start time, a duration
     * computed from the trace's own fields, counters, nested subtraces, custom attributes and
     * non-null sessions.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildPerfMetric(): TraceMetricMessage {
        val builder = TraceMetricMessage.newBuilder()
        builder.setName((target as Trace).d)
        builder.setClientStartTimeUs((target as Trace).k.a)
        val trace = target as Trace
        builder.setDurationUs(trace.k.b(trace.l))
        // Each counter's value is read when this runs, so later increments are not reflected in
        // the message.
        for (counter in (target as Trace).e.values as Collection<CounterEntry>) {
            builder.putCounter(counter.name, counter.count.get())
        }
        val subtraces = (target as Trace).h
        if (!subtraces.isEmpty()) {
            for (subtrace in subtraces as ArrayList<Trace>) {
                // Each subtrace is converted by the same method on a fresh wrapper; the tag 4
                // given here is not read by buildPerfMetric, so the recursion depth follows the
                // trace tree.
                builder.addSubtrace(CtnValueSetter(subtrace, 4).buildPerfMetric())
            }
        }
        val attributes = (target as Trace).attributes
        // copyOnWrite is called before the builder's instance is mutated directly, here and before
        // the sessions are added below.
        builder.copyOnWrite()
        TraceMetricMessage.mutableCustomAttributes(builder.instance as TraceMetricMessage).putAll(attributes)
        val sessionOwner = target as Trace
        // The copy is taken while holding the lock on `g`, so the list cannot change during
        // iteration. Null entries are dropped, and the result is frozen so later changes to `g`
        // don't reach the message.
        val sessionList = synchronized(sessionOwner.g) {
            val nonNullSessions = ArrayList<SessionRecord>()
            for (session in sessionOwner.g as List<SessionRecord?>) {
                if (session != null) {
                    nonNullSessions.add(session)
                }
            }
            Collections.unmodifiableList(nonNullSessions)
        }
        val perfSessions = SessionRecord.toProtoArray(sessionList)
        // When the conversion returns null, no sessions are added and the message still builds.
        if (perfSessions != null) {
            val sessionsAsList = Arrays.asList(*perfSessions)
            builder.copyOnWrite()
            TraceMetricMessage.addAllPerfSessions(builder.instance as TraceMetricMessage, sessionsAsList)
        }
        return builder.build() as TraceMetricMessage
    }

    /**
     * Shuts the service down. Clearing the callback and client on `a` sits in its own try, so a
     * failure there is only logged and teardown goes on. If anything else throws, the error is
     * reported and a() and stopSelf() still run, so the service stops on both paths.
     */
    override fun onTerminate() {
        (target as CYFWebViewService).apply {
            try {
                SdkLog.log(
                    CYFWebViewService.Y,
                    CYFWebViewService.P
                )
                e(CYFWebViewService.M)

                try {
                    // `a` may be null, in which case nothing is cleared.
                    a?.let {
                        it.callback = null
                        it.client = null
                    }
                } catch (e: Exception) {
                    SdkLog.log(CYFWebViewService.Y, CYFWebViewService.T + e.message)
                }

                a()
                stopSelf()
            } catch (e: Exception) {
                SdkLog.log(CYFWebViewService.Y, CYFWebViewService.C + e)
                ErrorReporter.report(e)
                a()
                stopSelf()
            }
        }
    }

    /**
     * Like onTerminate, a() and stopSelf() run whether or not d() throws; only the failing path
     * reports the exception.
     */
    override fun onSuccess() {
        (target as CYFWebViewService).apply {
            try {
                d()
                a()
                stopSelf()
            } catch (e: Exception) {
                SdkLog.log(CYFWebViewService.Y, CYFWebViewService.I + e)
                ErrorReporter.report(e)
                a()
                stopSelf()
            }
        }
    }

    /**
     * A non-null access token is stored in the repository and exchanged for a JWT, with the result
     * handled by TaggedHandler tag 14. The UI state becomes SuccessState(true) even when the
     * session has no token.
     */
    override fun onSuccess(userSession: UserSession) {
        userSession.accessToken()?.also { token ->
            (target as PaymentViewModel).apply {
                repository.setAccessToken(token)
                service.api.generateHaloJwt(token).subscribe(TaggedHandler(this, 14))
            }
        }
        (target as PaymentViewModel).apply {
            uiState.update {
                SuccessState(true)
            }
        }
    }

    /**
     * Only the error message slot of ErrorState is filled; the other three are empty strings.
     */
    override fun onFailure(authError: AuthError) {
        (target as PaymentViewModel).apply {
            uiState.update {
                ErrorState("", authError.errorMessage, "", "")
            }
        }
    }

    /**
     * The target must be an EnvironmentProvider whose environment is an AppEnvironment; a new
     * ContextComponent is built around that context on each call.
     */
    override fun create(): Any {
        val context = ((target as EnvironmentProvider).environment as AppEnvironment).context
        return ContextComponent(context)
    }

    /**
     * The loader is given this instance, not the passed factory.
     */
    override fun build(factory: MultiLoaderFactory): Loader = UriModelLoader(this)

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any?): Any? {
        val list = o as MutableList<Any?>
        Collections.sort(list, target as Comparator<Any?>)
        return list
    }

    /**
     * Insets are kept only when the app bar fits system windows; otherwise null is stored. State
     * is changed and layout requested only when the stored value actually differs, and the
     * incoming insets are returned unchanged, so they are not consumed here.
     */
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout = target as AppBarLayout
        val newInsets = if (ViewCompat.getFitsSystemWindows(appBarLayout)) {
            windowInsetsCompat
        } else {
            null
        }
        if (!ObjectsCompat.equals(appBarLayout.lastInsets, newInsets)) {
            appBarLayout.lastInsets = newInsets
            // Drawing is enabled only with a status bar foreground and a positive top inset. For
            // example, a foreground with topInset 24 gives setWillNotDraw(false), and topInset 0
            // gives setWillNotDraw(true).
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.topInset > 0))
            appBarLayout.requestLayout()
        }
        return windowInsetsCompat
    }

    /**
     * The tag sets the meaning of `o`: 7 is a Throwable from loading privacy terms, 18 is a map of
     * CMS content, and any other tag is a Throwable from an account request.
     */
    override fun call(o: Any?) {
        when (tag) {
            7 -> {
                val throwable = o as Throwable
                (target as ContentLoader).apply {
                    (disposable as LoginPrivacyTermsActivity).hideLoading()
                    throwable.printStackTrace()
                    try {
                        // The error code is read from the throwable's message. A null or
                        // non-numeric message makes parseInt throw, and the catch shows the
                        // generic error instead.
                        val logCode = Integer.parseInt(throwable.message)
                        handleErrorCode(
                            logCode,
                            "/cloudassets/cms/myAccount/content/loginPrivacyAndTerms/loginPrivacyAndTerms"
                        )
                    } catch (e: java.lang.Exception) {
                        (disposable as LoginPrivacyTermsActivity).showGenericError()
                    }
                }
            }

            18 -> {
                // A missing "paymentsHome" entry or a null inner paymentsHome skips the whole
                // branch, so the landing fragment is left untouched.
                val home = (o as HashMap<*, *>)["paymentsHome"] as CloudCmsPaymentsHome?
                if (home != null && home.paymentsHome != null) {
                    (target as PhoneUnlockPresenter).apply {
                        val landingFragment = (view as PaymentsLandingFragment)
                        val autoPayNotCoveredByCredit =
                            home.paymentsHome.descriptionAutoPayOnNotCoveredByCredit
                        val autoPayIsCoveredByCredit = home.paymentsHome.descriptionAutoPayOnCoveredByCredit
                        val descriptionOneTimePayments = home.paymentsHome.descriptionOneTimePayments
                        val descriptionTurningAutoPayOff = home.paymentsHome.descriptionTurningAutoPayOff
                        val disclaimerPaymentsDueDate = home.paymentsHome.disclaimerPaymentsDueDate

                        // saving auto pay descriptions
                        landingFragment.autoPayNotCoveredDescription = autoPayNotCoveredByCredit ?: ""
                        // Null descriptions are stored as empty strings so the fragment's fields
                        // always hold text.
                        landingFragment.autoPayCoveredDescription = autoPayIsCoveredByCredit ?: ""

                        (landingFragment.oneTimePaymentsLayout.findViewById<CricketCmsWebView>(R.id.turning_auto_pay_and_off_legal)).apply {
                            // Each web view gets its own WebWrapperViewClient bound to the landing
                            // fragment before its HTML is loaded.
                            FS.setWebViewClient(this, WebWrapperViewClient(landingFragment))
                            loadHtml("<div class=\"one-time-payments-legal\">$descriptionOneTimePayments</div>")
                        }

                        // Set up disclaimer text
                        val disclaimerWebViewClient =
                            WebWrapperViewClient(landingFragment)
                        (landingFragment.disclaimerLayout.findViewById<CricketCmsWebView>(R.id.legal_disclaimer_text)).apply {
                            FS.setWebViewClient(this, disclaimerWebViewClient)
                            loadHtml("<div class=\"payment-disclaimer-container\">$disclaimerPaymentsDueDate</div>")
                        }


                        // The autopay view is shown only when autopay exists, and the credit
                        // comparison decides which description applies.
                        if (data.autoPayExists) {
                            // Determine if credit covers balance
                            val amountDue = if (data.balanceSummary != null && data.balanceSummary.dueAmount != null) {
                                com.google.android.gms.internal.measurement.M_2.a(
                                    data
                                )
                            } else {
                                0f
                            }
                            // A missing summary or credit gives 0. Because the test is credit >=
                            // amountDue, credit 15 against 15 due counts as covered, 10 against 15
                            // does not, and with both missing (0 against 0) it counts as covered.
                            val credit = if (data.balanceSummary != null && data.balanceSummary.accountCredit != null) data.balanceSummary.accountCredit.toFloat() else 0f

                            // Credit covers balance
                            if (credit >= amountDue) {
                                (view as PaymentsLandingFragment).apply {
                                    // The view is visible in both branches; only the covered flag
                                    // passed to the fragment differs.
                                    autoPayView.visibility = View.VISIBLE
                                    setAutoPayCoveredByCredit(true)
                                }
                            } else {
                                // Balance is greater than credit
                                (view as PaymentsLandingFragment).apply {
                                    autoPayView.visibility = View.VISIBLE
                                    setAutoPayCoveredByCredit(false)
                                }
                            }
                        } else {
                            // No autopay set up
                            (view as PaymentsLandingFragment).autoPayView.visibility = View.GONE
                        }
                    }
                }
            }

            else -> {
                // Only an HttpException that the checker marks as access-unavailable shows the
                // error text; every other throwable just hides the loading indicator.
                val e = o as Throwable
                if (e is HttpException && HttpErrorChecker.isAccessUnavailable(e)) {
                    (target as AccountPresenter).view.showError("Access to myAccount is unavailable. Please call Customer Care at 1-800-555-0199 for help.")
                } else {
                    (target as AccountPresenter).view.hideLoading()
                }
            }
        }
    }

    /**
     * Settles the future exceptionally on transport failure, so anyone waiting on it gets the
     * throwable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (target as CompletableFuture<Response<Any?>>).completeExceptionally(t)
    }

    /**
     * Retrofit calls onResponse for any HTTP status, so the future also completes normally for
     * error statuses; callers must check the response themselves.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (target as CompletableFuture<Response<Any?>>).complete(response)
    }

    /**
     * The tag selects the handler: 0 for the OTP request, 10 for user registration, and any other
     * for removing a consented app.
     */
    override fun handleErrorResponse(error: YesHttpError) {
        when (tag) {
            0 -> (target as ListenerHolder)
                .apply {
                    JalleFenCommonCore.yeslog.e("sendFNOTP:" + error.message)
                    val responseJson: JSONObject
                    try {
                        // If the message isn't valid JSON, the listener gets a "FAILED" bean
                        // carrying the parse error text. The return then keeps the parsed-bean
                        // path from also running, so the listener is notified once; a null
                        // listener gets nothing.
                        responseJson = JSONObject(error.message)
                    } catch (jSONException2: JSONException) {
                        JalleFenCommonCore.logProvider.e(
                            CtnValueSetter::class.java.simpleName,
                            "JSONException:" + jSONException2.message
                        )
                        (listener as FNOTPListener?)?.onFailed(
                            FNForgotPwdErrorResponseBean(
                                "FAILED",
                                null,
                                jSONException2.message,
                                null
                            )
                        )
                        return
                    }
                    val fnforgotPwdErrorResponseBean = FNForgotPwdErrorResponseBean(responseJson)
                    (listener as FNOTPListener?)?.onFailed(fnforgotPwdErrorResponseBean)
                }

            // The registration listener is read from the target's field `c` and checked for null
            // before each notification.
            10 -> (target as Q1_2)
                .apply {
                    JalleFenCommonCore.yeslog.d("the onErrorResponse in userRegistration======>>>:" + error.message)
                    val error_response = error.message
                    // A null message is only logged; the registration listener is not told about
                    // the failure.
                    if (error_response == null) {
                        JalleFenCommonCore.yeslog.d("error_response is null in userRegistration.onErrorResponse!")
                    } else {
                        val array: JSONObject
                        try {
                            array = JSONObject(error_response)
                        } catch (jSONException2: JSONException) {
                            JalleFenCommonCore.yeslog.d("invalid json format response in userRegistration.onErrorResponse=====>:$error_response")
                            if (c as UserRegistrationListener? != null) {
                                val exception =
                                    RegisterationPolicyException(
                                        null,
                                        "invalid json format response in userRegistration.onErrorResponse=====>:$error_response",
                                        null,
                                        null
                                    )
                                (c as UserRegistrationListener).onFailed(exception)
                            }
                            // This return ends handling after the invalid-JSON failure has been
                            // reported.
                            return
                        }

                        // These stay null unless parsing succeeds. org.json's getJSONObject and
                        // getString throw JSONException for missing keys, and the catch below
                        // keeps whatever was already set. For example, a requestError with a code
                        // but no message reports that code with a null message.
                        var code: String? = null
                        var message: String? = null

                        try {
                            val errorResobject = array.getJSONObject("requestError")
                            if (errorResobject == null) {
                                JalleFenCommonCore.yeslog.e("the jSONArray is null!")
                                return
                            }
                            code = errorResobject.getString("code")
                            message = errorResobject.getString("message")
                            JalleFenCommonCore.yeslog.e("the code:$code")
                            JalleFenCommonCore.yeslog.e("the message:$message")
                        } catch (jSONException: JSONException) {
                            JalleFenCommonCore.yeslog.d("=====>:" + jSONException.message)
                        }

                        // The listener is notified with whatever code and message were read,
                        // possibly both null.
                        if (c as UserRegistrationListener? != null) {
                            val exception = RegisterationPolicyException(code, message, null, null)
                            (c as UserRegistrationListener).onFailed(exception)
                        }
                    }
                }

            else -> {
                // Only a non-null, non-empty message reaches the listener; otherwise the error is
                // dropped silently.
                if (error.message != null && error.message != "") {
                    JalleFenCommonCore.yeslog.e(">>> Remove Consented App OnErrorResponse : $error")
                    ((target as ListenerHolder).listener as RemoveConsentResponseListener).onFailed(error.message)
                }
            }
        }
    }

    /**
     * With a non-empty event origin, the event is posted to the scheduler as a MultiTaskRunnable
     * with tag 7 and false. With an empty origin, a warning naming the event is recorded when the
     * hub exists; when the hub is also null, the event is dropped.
     */
    override fun logEvent(bundle: Bundle?, str: String?, str2: String?) {
        (target as AppController).apply {
            if (!TextUtils.isEmpty(str)) {
                scheduler().post(
                    MultiTaskRunnable(
                        this@CtnValueSetter,
                        str,
                        str2,
                        bundle,
                        7,
                        false
                    )
                )
            } else if (hub != null) {
                val logger = hub.logger
                MeasurementHub.checkInitialized(logger)
                logger.warning.record(str2, "AppId not known when logging event")
            }
        }
    }

    /**
     * The JSON content type header is set only for POST and PUT; any other method leaves the
     * connection as it is and only logs, when a logger is present.
     */
    override fun setJsonContentType(connection: URLConnection) {
        (target as JsonRequest).apply {
            if (RequestMethod.POST.equals(method) || RequestMethod.PUT.equals(method)) {
                connection.setRequestProperty(
                    "Content-Type",
                    "application/json"
                )
            } else {

                val requestLogger = logger
                requestLogger?.error("not post data not put in JsonRequest =====")
            }
        }

    }

    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any =
        (target as Type).let { type ->
            if (type is ParameterizedType) {
                val elementType = type.actualTypeArguments[0]
                if (elementType is Class<*>) {
                    // the key type is only known at runtime; the erased type argument accepts any enum class
                    EnumMap<TimeUnit, Any?>(elementType as Class<TimeUnit>)
                } else throw JsonIOException("Invalid EnumMap type: " + type.toString())
            } else throw JsonIOException("Invalid EnumMap type: " + type.toString())
        }

    /**
     * Resets the buffer's position to 0 and returns the same buffer, so its limit and contents are
     * unchanged and it can be read again from the start.
     */
    override fun rewindAndGet(): Any =
        (target as ByteBuffer).apply {
            (this as Buffer).position(0)
        }

    /**
     * Each call creates a new fetcher for the URI using the target ContentResolver.
     */
    override fun openUriFetcher(uri: Uri): DataFetcher<*> =
        com.bumptech.glide.load.data.a_2(uri, (target as ContentResolver), 1)

    /**
     * There is nothing to release here.
     */
    override fun cleanup(): Unit = Unit

    /**
     * Only status 201 notifies the change-password listener of success, and only if it is
     * non-null. Every other status reads the listener without calling it, so failures produce no
     * callback from here.
     */
    override fun onResponseCode(connection: URLConnection?, responseCode: Int) {
        JalleFenCommonCore.yeslog.e("the http status code of ChangePasswordFirstNet :$responseCode")
        (target as ChangePasswordRequest).apply {
            when (responseCode) {
                201 -> {
                    ((listenerHolder as ListenerHolder).listener as FNChangePasswordListener?)?.onSuccess()
                }
                else -> {
                    (listenerHolder as ListenerHolder).listener
                }
            }
        }

    }

    /**
     * Ad exposure is logged as an ordinary event through the target logger, with a fixed origin
     * and event name.
     */
    override fun logAdExposure(bundle: Bundle?) {
        (target as OriginEventLogger).logEvent(bundle, "clx", "_ae")
    }

    /**
     * For tag 8 the target must be a String and is wrapped in angle brackets, so "abc" gives
     * "<abc>"; other tags use the default Object representation.
     */
    override fun toString(): String =
    when (tag) {
            8 -> "<" + target as String + ">"
            else -> super.toString()
        }

    companion object {
        /**
         * Returns a new single-entry map under the key "status"; a null status is kept as a null
         * value.
         */
        @JvmStatic
        fun createStatusParams(status: String?): HashMap<String, String?> = hashMapOf(Pair("status", status))

        /**
         * Forwards to the wrapper's ExperienceEventFunction target with null as the first
         * argument. The filter defaults to null, and isPush and isPopUp default to false.
         */
        @JvmStatic
        fun invokeAddSingleLine(ctnValueSetter: CtnValueSetter, filter: HashMap<String, Any>? = null, valuePairs: HashMap<String, Any>?, action: String?, view: String?, isPush: Boolean = false, isPopUp: Boolean = false) {
            (ctnValueSetter.target as ExperienceEventFunction).invoke(null, filter, valuePairs, action, view, isPush, isPopUp)
        }
    }
}
