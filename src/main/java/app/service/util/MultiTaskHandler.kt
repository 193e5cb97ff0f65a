/*
 * Bundles many unrelated small roles into one class: the integer kind picks a role, and the two
 * untyped slots first and second carry that role's state. The constructor that matches the role
 * fills the slots, and each method casts them to the types it expects. Kinds 25 to 28 and the
 * default branch of execute2 start network requests, with this handler as the owner. Kinds 23 and
 * 24 then relay success and failure to a listener they find through second. Other roles cover
 * Firebase installation storage, Bugsnag discard-rule parsing, gRPC subchannel state, resource
 * lookup, analytics tracking and Rx error callbacks, so callers must pair each constructor with
 * the methods for that kind.
 */
package app.service.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Rect
import android.text.TextUtils
import android.util.JsonReader
import android.util.JsonToken
import app.analytics.EventLogger
import app.auth.BasePaymentPresenter
import app.auth2.AuthConfig
import app.auth2.AuthError
import app.auth2.AuthManager
import app.auth2.UserSession
import app.core.TaskHolder
import com.google.firebase.FirebaseApp
import app.login.PasswordAuthCallback
import app.screens.handlers.ScreenInitializer
import util.Preconditions2
import app.util.taskqueue.Task
import app.callback2.TaggedCallback
import com.att.halox.common.base.JalleFenCommonCore
import com.att.jallefen.common.beans.AuthsvcResponse
import com.att.halox.common.beans.UpdatePinRequestBean
import com.att.halox.common.beans.UserInfor
import com.att.halox.common.beans.UserRegistrationBean
import com.att.halox.common.beans.VerifiIdentityRequestBean
import com.att.halox.common.core.UniversalCallBack
import com.att.halox.common.oauth.AccessTokenResponse
import com.att.halox.common.oauth.UserInforResponse
import com.att.halox.common.utils.RequestResultListener
import com.att.halox.common.utils.AuthRequest
import com.att.halox.common.utils.ApiResponseHandler
import com.att.halox.common.utils.NotificationParams
import com.att.jallefen.common.utils.ApiRequest
import com.att.jallefen.common.utils.CallbackDispatcher
import com.att.jallefen.common.utils.ResponseLogger
import com.att.jallefen.common.utils.EnvSelector
import com.att.halox.common.utils.JalleFenApiRequest
import com.att.jallefen.common.utils.AnalyticsTracker
import app.payment.analytics.PaymentEventTracker
import com.att.halox.common.utils.MyError
import com.att.halox.common.utils.OAuthRequest
import com.att.halox.common.utils.TypedObjectResponse
import com.bugsnag.android.NativeInterface
import com.bugsnag.android.Logger
import com.fullstory.FS
import com.google.android.gms.common.R
import com.google.android.gms.internal.measurement.Q1_2
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsModalContentProperty
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.IdentifierRequest
import com.cyvivik.acctmgt.data.repository.TempDataRepository
import com.cyvivik.acctmgt.feature.modal.DynamicBottomSheetModalFragment
import com.google.firebase.components.ComponentDiscovery
import com.google.firebase.components.ComponentRegistrar
import io.grpc.ConnectivityState
import io.grpc.ConnectivityStateInfo
import io.grpc.LoadBalancer
import com.google.firebase.installations.local.PersistedInstallation
import com.google.firebase.installations.local.PersistedInstallationEntry
import media.source.TaskExecutor
import com.google.firebase.inject.Provider
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicLong
import retrofit2.HttpException
import rx.exceptions.CompositeException
import rx.functions.Action1

/**
 * Each instance is one of many roles chosen by `kind`. What `first` and `second` hold, and which
 * methods may be called, depends on that kind. Calling a method meant for another kind fails with
 * a ClassCastException.
 */
class MultiTaskHandler : Action1<Any?>, AccessTokenResponse, LoadBalancer.SubchannelStateListener, UniversalCallBack, Task {
    /**
     * Fixed at construction. Only execute2, onSuccess, OnFailed, call and toString branch on it;
     * the other methods depend only on what the slots hold.
     */
    @JvmField
    val kind: Int
    /**
     * Role-specific state: for example, the lazily created persistence File for kind 4, the tag
     * for kind 16, Resources for kind 17, or the collected header map for kind 24.
     */
    @JvmField
    var first: Any? = null
    /**
     * Role-specific partner of first: for example, the FirebaseApp for kind 4, the release-stage
     * list for kind 12, the package name for kind 17, or the parent handler for kind 24.
     */
    @JvmField
    var second: Any? = null

    /**
     * The argument order is swapped relative to the fields: `any` goes into `first` and `object`
     * into `second`. `z` is ignored.
     */
    constructor(kind: Int, `object`: Any?, z: Boolean, any: Any?) {
        this.kind = kind
        this.first = any
        this.second = `object`
    }

    /**
     * Leaves both slots null, for roles whose slots are assigned later through the public fields.
     * The flag has no effect.
     */
    constructor(kind: Int, z: Boolean) {
        this.kind = kind
        this.first = null
        this.second = null
    }


    constructor(kind: Int, first: Any?, second: Any?){
        this.kind = kind
        this.first = first
        this.second = second
    }


    /**
     * Kind 21 gets two AtomicLong counters, both starting at 0. Every other kind passed here gets
     * two empty Rect objects instead.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.first = null
        this.second = null

        when (kind) {
            21 -> {
                this.first = AtomicLong()
                this.second = AtomicLong()
            }
            else -> {
                this.first = Rect()
                this.second = Rect()
            }
        }
    }

    /**
     * Kind 16 limits the tag to 23 characters: a 23-character tag is accepted, while a
     * 24-character one throws IllegalArgumentException with a message naming the tag and the 23
     * limit.
     */
    constructor(tag: String, stackTrace: String?) {
        this.kind = 16
        this.first = null
        this.second = null

        val formatArgs = arrayOf<Any>(tag, 23)
        if (tag.length > 23) {
            throw IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", *formatArgs))
        }
        this.first = tag
        // An empty stack trace is stored as null, so later code needs only a null check to cover
        // both the null and the empty case.
        this.second = if (stackTrace != null && stackTrace.length > 0) stackTrace else null
    }

    /**
     * Kind 12. The enabled release stages go into second for readDiscardRules, and a null result
     * becomes an empty list, which makes that method skip the release-stage check.
     */
    constructor(eventQueue: Logger) {
        this.kind = 12
        this.first = null
        this.second = null
        this.second = NativeInterface.getEnabledReleaseStages() ?: emptyList<String>()
        this.first = eventQueue
    }

    /**
     * Kind 19: grpc-okhttp's proxy CONNECT request, built from its builder (grpc's public builder
     * does the building): first is the request's URL, second its headers.
     */
    constructor(request: io.grpc.okhttp.internal.proxy.Request.Builder) {
        this.kind = 19
        this.first = null
        this.second = null
        // The request is built once, and both its URL and its headers are taken from that one
        // instance; toString for kind 19 prints the URL.
        val built = request.build()
        this.first = built.httpUrl()
        this.second = built.headers()
    }

    /**
     * The type argument becomes the kind. Kind 17 prepares getStringByName, and any other kind
     * simply keeps the Context in first.
     */
    constructor(context: Context, type: Int) {
        this.kind = type
        this.first = null
        this.second = null

        when (type) {
            17 -> {
                // Checked before context.resources is read, so a null context fails here rather
                // than deeper in the call.
                Preconditions2.checkNotNull(context)
                val resources = context.resources
                this.first = resources
                // Asking for the package that owns a known Google Play services string resource
                // gives the package that getStringByName searches by name.
                this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            }
            else -> {
                this.first = context
                this.second = null
            }
        }
    }

    constructor(eventHolder: Provider<*>) {
        this.kind = 20
        this.first = null
        this.second = null
        // A synchronized map keeps single put and remove calls from corrupting it when several
        // threads reach this kind 20 handler at once.
        this.second = Collections.synchronizedMap(HashMap<Any?, Any?>())
        this.first = eventHolder
    }

    /**
     * `first` stays null until `getPersistenceFile` fills it in.
     */
    constructor(versionedFile: FirebaseApp) {
        this.kind = 4
        this.first = null
        this.second = versionedFile
    }


    /**
     * Each branch builds one request object, with this handler as its owner and listener hooks
     * bound to it, and submits it to a newly created TaskExecutor(2). Kinds 26 to 28 read a
     * request bean from first.
     */
    override fun execute2() {
        when (kind) {
            25 -> {
                val headers = HashMap<String, Any>()
                // The same `headers` map goes to both callbacks, so headers gathered while the
                // request runs are available to the failure path. There, the kind 24 handler reads
                // them back from its `first`.
                val request = OAuthRequest(this, EnvSelector.endPoint.Endpoint4loadUserInfor(),
                        TypedObjectResponse(MultiTaskHandler(24, this, false, headers), 1),
                        Q1_2(23, this, false, headers), JalleFenCommonCore.yeslog, headers)
                // A new executor is created for every call, so nothing is shared between requests.
                TaskExecutor(2).submit(request)
            }
            26 -> {
                val request = this.first as UserRegistrationBean
                var url: String? = request.getRequestUrl()
                // TextUtils.isEmpty is true for both null and "", so a bean without a URL of its
                // own falls back to the environment's default endpoint.
                if (TextUtils.isEmpty(url)) {
                    url = EnvSelector.endPoint.Endpoint4UserRegistration()
                }
                val apiRequest = ApiRequest(this, url, ApiResponseHandler(this, 0), CallbackDispatcher(this, 9), JalleFenCommonCore.yeslog)
                TaskExecutor(2).submit(apiRequest)
            }
            27 -> {
                val request = this.first as UpdatePinRequestBean
                var url: String? = request.getRequestUrl()
                if (TextUtils.isEmpty(url)) {
                    url = EnvSelector.endPoint.Endpoint4UpdatelPin()
                }
                val apiRequest = AuthRequest(this, url, ResponseLogger(0),
                        NotificationParams(this, 10), JalleFenCommonCore.yeslog)
                TaskExecutor(2).submit(apiRequest)
            }
            28 -> {
                val verifyIdentityRequest = this.first as VerifiIdentityRequestBean
                var url: String? = verifyIdentityRequest.getRequestUrl()
                if (TextUtils.isEmpty(url)) {
                    url = EnvSelector.endPoint.Endpoint4CredentialVerifiIdentity()
                }
                val apiRequest = JalleFenApiRequest(this, url, ApiResponseHandler(this, 3), TaggedCallback(this, 8), JalleFenCommonCore.yeslog)
                TaskExecutor(2).submit(apiRequest)
            }
            else -> {
                // Any kind other than 25 to 28 ends up here. As with kind 25, the same headers map
                // goes to the result listener and to the failure callback.
                val headers = HashMap<String, Any>()
                val request = AuthRequest(this, EnvSelector.endPoint.Endpoint4loadFirstNet_IDPs(),
                        RequestResultListener(this, headers, 1), Q1_2(27, this, false, headers), JalleFenCommonCore.yeslog, headers)
                TaskExecutor(2).submit(request)
            }
        }
    }


    /**
     * Removes the entry keyed by first from the map held in field c of the Q1_2 stored in second.
     * If that key is absent, the map is left unchanged.
     */
    fun removeListener(event: Any?) {
        ((this.second as Q1_2).c as MutableMap<Any?, Any?>).remove(this.first)
    }

    /**
     * Kind 23 finds its token listener as the target of the TaskHolder in second. When that target
     * is null, the result is silently dropped.
     */
    override fun onSuccess(o: Any) {
        when (kind) {
            23 -> {
                val response = o as AuthsvcResponse
                val listener = (this.second as TaskHolder).target as AccessTokenResponse?
                if (listener != null) {
                    listener!!.onTokenSuccess(response)
                }
            }

            else -> {
                // The cast comes before the null check on the listener, so a payload that is not a
                // UserInfor throws even when nobody is listening.
                val userInfo = o as UserInfor
                // Other kinds are built with the parent handler in `second`, and that handler's
                // `first` holds the listener.
                val listener = (this.second as MultiTaskHandler).first as UserInforResponse?
                if (listener != null) {
                    listener!!.onUserInforSuccess(userInfo)
                }
            }
        }
    }

    /**
     * Before passing the error on, it attaches the headers gathered during the request (held in
     * first) to the error, so the listener can inspect the response headers. With no listener,
     * nothing is cast or delivered.
     */
    override fun OnFailed(o: Any) {
        when (kind) {
            23 -> {
                val listener = (this.second as TaskHolder).target as AccessTokenResponse?
                if (listener != null) {
                    val error = o as MyError
                    error.setHttpResponseHeader(this.first as HashMap<*, *>)
                    listener!!.onTokenFailed(error)
                }
            }

            else -> {
                val listener = (this.second as MultiTaskHandler).first as UserInforResponse?
                if (listener != null) {
                    val error = o as MyError
                    error.setHttpResponseHeader(this.first as HashMap<*, *>)
                    listener!!.onUserInforFailed(error)
                }
            }
        }
    }

    override fun onTokenSuccess(response: AuthsvcResponse) {
        // `second` must be the login callback and `first` the session being filled in.
        val callback = second as PasswordAuthCallback
        val userSession = first as UserSession
        response.toString()
        // The access and refresh tokens are stored and KMSI is set before saveCredentials, so the
        // persisted session already holds them when completeLogin runs. Any exception in these
        // steps skips completeLogin and reports AuthError("500", ...) to the callback instead.
        try {
            val accessToken = response.getAccess_token()
            val refreshToken = response.getRefresh_token()
            userSession.setAccessToken(accessToken)
            userSession.setRefreshToken(refreshToken)
            userSession.setKMSI(true)

            AuthManager.saveCredentials(AuthConfig.appContext, userSession)
            AuthManager.completeLogin(userSession, callback)
        } catch (e: Exception) {
            e.toString()
            callback.onFailure(AuthError("500", "Unexpected system error", ""))
        }
    }

    /**
     * A token failure is never passed to the callback as an error. The error code and message are
     * read and discarded, KMSI is cleared, the session is saved, and completeLogin runs with the
     * same callback as on success.
     */
    override fun onTokenFailed(error: MyError) {
        error.getErrorCode()
        error.getErrorMsg()

        val userSession = first as UserSession
        userSession.setKMSI(false)

        AuthManager.saveCredentials(AuthConfig.appContext, userSession)
        AuthManager.completeLogin(userSession, second as PasswordAuthCallback)
    }

    /**
     * The component registrars the service (second) declares in its manifest meta-data, as lazy
     * providers: firebase-components' own discovery (a missing PackageManager, service info or
     * meta-data gives an empty list).
     */
    fun discoverRegistrars(): List<com.google.firebase.inject.Provider<ComponentRegistrar>> {
        // First must be the Context and second the service class whose manifest entry holds the
        // meta-data.
        val context = first as Context
        val cls = second as Class<out android.app.Service>
        return ComponentDiscovery.forContext(context, cls).discoverLazy()
    }

    /**
     * Double-checked creation. The outer check skips the lock once the file exists, and the inner
     * check stops two racing threads from each building a File.
     */
    fun getPersistenceFile(): File {
        if ((first as File?) == null) {
            synchronized(this) {
                if ((first as File?) == null) {
                    // applicationContext fails for a deleted app. For a persistence key "abc", the
                    // file is "PersistedInstallation.abc.json" in the app's files directory.
                    val firebaseApp = second as FirebaseApp
                    first = File(firebaseApp.applicationContext.filesDir, "PersistedInstallation." + firebaseApp.persistenceKey + ".json")
                }
            }
        }
        return first as File
    }

    /**
     * firebase-installations' own store: the entry is written as JSON to a temp file beside the
     * persistence file and renamed over it, so readers see the old or the new content, never a
     * partial write.
     */
    fun writePersistedInstallation(persistedInstallationEntry: PersistedInstallationEntry) {
        PersistedInstallation(second as FirebaseApp).insertOrUpdatePersistedInstallationEntry(persistedInstallationEntry)
    }

    /**
     * A missing or unreadable file reads as an empty entry (every field at its default).
     */
    fun readPersistedInstallation(): PersistedInstallationEntry {
        return PersistedInstallation(second as FirebaseApp).readPersistedInstallationEntryValue()
    }

    /**
     * First is the marker's file name and second its directory. An existing file is left alone,
     * because createNewFile just returns false, and an IOException is logged rather than thrown.
     */
    fun createMarkerFile() {
        var markerName: String? = first as String
        try {
            File(second as File, markerName!!).createNewFile()
        } catch (e: IOException) {
            FS.log_e("FirebaseCrashlytics", "Error creating marker: $markerName", e)
        }
    }

    /**
     * Returns true as soon as the payload should be discarded, and false otherwise. Example: with
     * enabled stages ["production"], an "app" object whose releaseStage is "development" returns
     * true. A discard leaves the reader inside the object, because the closing endObject or
     * endArray is skipped, so the caller must not keep reading it.
     */
    fun readDiscardRules(jsonReader: JsonReader): Boolean {
        jsonReader.beginObject()
        var appPending = true
        var exceptionsPending = true
        var discard = false
        while (!discard) {
            // Stops with false at the end of the object, or as soon as both "app" and "exceptions"
            // have been read without finding a reason to discard, without reading any remaining
            // keys.
            if (!jsonReader.hasNext() || !appPending && !exceptionsPending) {
                return false
            }
            val nextName = jsonReader.nextName()
            if (nextName == "app") {
                val releaseStages = this.second as Collection<String>
                // An empty list of enabled stages allows every stage, so the whole "app" value is
                // skipped unread.
                if (!releaseStages.isEmpty()) {
                    jsonReader.beginObject()
                    while (jsonReader.peek() != JsonToken.END_OBJECT) {
                        if (jsonReader.nextName() == "releaseStage") {
                            if (!releaseStages.contains(jsonReader.nextString())) {
                                discard = true
                                break
                            }
                        } else {
                            jsonReader.skipValue()
                        }
                    }
                    if (!discard) {
                        jsonReader.endObject()
                    }
                } else {
                    jsonReader.skipValue()
                }
                appPending = false
            } else if (nextName == "exceptions") {
                jsonReader.beginArray()
                // The label lets a discarded errorClass found in any element leave both the field
                // loop and the array loop at once.
                exceptions@ while (jsonReader.peek() != JsonToken.END_ARRAY) {
                    jsonReader.beginObject()
                    while (jsonReader.peek() != JsonToken.END_OBJECT) {
                        if (jsonReader.nextName() == "errorClass") {
                            if (NativeInterface.isDiscardErrorClass(jsonReader.nextString())) {
                                discard = true
                                break@exceptions
                            }
                        } else {
                            jsonReader.skipValue()
                        }
                    }
                    jsonReader.endObject()
                }
                if (!discard) {
                    jsonReader.endArray()
                }
                exceptionsPending = false
            } else {
                jsonReader.skipValue()
            }
        }
        return true
    }


    /**
     * Unknown names fall through and track nothing. Every listed name is sent with a SUCCESS
     * status. For example, "REGISTRATION_CLOSE" goes under the account-registration category with
     * both flags true, while "ACTIVATE_DEVICE_START" uses the activation category with only the
     * first flag set.
     */
    fun trackEventName(eventName: String) {
        val tracker = second as AnalyticsTracker?
        when (eventName) {
            "FIND_MY_ORDER_VISIT_SITE", "FIND_MY_ORDER_CLOSE", "FIND_MY_ORDER_CALL_CARE", "INSTRUCTABLES", "PERMISSION_DONT_ALLOW_INSTALL" -> track(tracker, PaymentEventTracker.statusMap("SUCCESS"),
                    "ESIM_ACTIVATION", eventName, false, false)
            "ACTIVATE_DEVICE_START" -> track(tracker, PaymentEventTracker.statusMap("SUCCESS"),
                    "ESIM_ACTIVATION", eventName, true, false)
            "INSTALLATION_FAILED_CLOSE", "INSTALLATION_FAILED_CALL_CARE" -> track(tracker, PaymentEventTracker.statusMap("SUCCESS"),
                    "ESIM_ACTIVATION", eventName, false, true)
            "REGISTRATION_CLOSE" -> track(tracker, PaymentEventTracker.statusMap("SUCCESS"),
                    "ESIM_ACTIVATION_ACCOUNT_REGISTRATION", eventName, true, true)
            "REGISTRATION_START" -> track(tracker, PaymentEventTracker.statusMap("SUCCESS"),
                    "ESIM_ACTIVATION_ACCOUNT_REGISTRATION", eventName, true, false)
            else -> {
            }
        }
    }

    /**
     * The tracker comes from second and is unwrapped with !!, so any listed event name throws a
     * NullPointerException when second is null.
     */
    private fun track(tracker: AnalyticsTracker?, status: HashMap<String, String?>, category: String, eventName: String,
                      authenticated: Boolean, primary: Boolean) {
        tracker!!.taggedCallback.invoke(null, null, status as HashMap<String, Any>, category, eventName, authenticated, primary)
    }

    /**
     * Kind 5 is an Rx error handler. For example, a CompositeException holding an HttpException
     * with code 404 and an IOException produces exactly one trackError call, with "404", the fixed
     * service path and the eventName taken from the request's applicationEvents.
     */
    override fun call(value: Any?) {
        when(this.kind){
            5 -> {
                var error = value as Throwable
                var orderRespone = this.first as IdentifierRequest
                var activateDevicePresenter = this.second as BasePaymentPresenter
                var errorCode: Int
                var eventName: String?
                var serviceUrl: String
                fun reportError(e: Throwable) {
                    if (e is HttpException) {
                        errorCode = e.code()
                        eventName = orderRespone.getApplicationEvents()["eventName"] as String?
                        serviceUrl = "/restservices/applicationidentifier/v1/identifiers"
                        activateDevicePresenter.trackError(errorCode.toString(), serviceUrl, "", "GUID Event: $eventName")
                    }
                }
                // Only HttpExceptions are reported. Other throwables, whether standalone or inside
                // a CompositeException, are ignored.
                if (error is CompositeException) {
                    error.exceptions.forEach { e ->
                        reportError(e)
                    }
                } else (error as? HttpException)?.let { reportError(error) }
            }
            else -> {
                // Every other kind expects a map from event type to modal content. A null map, a
                // missing entry for first, or an entry without a title does nothing. Otherwise the
                // content is cached in the repository, shown, and the fragment's skeleton layout
                // is switched back to its original view.
                val https_obj = value as HashMap<String, CloudCmsModalContentProperty>?
                if (https_obj != null) {
                    val eventType = first as String
                    val propertyMap = https_obj[eventType] as CloudCmsModalContentProperty?
                    if (propertyMap?.getModalTitle() != null) {
                        val settingsPresenter = second as ScreenInitializer

                        // Add modal data
                        val https_mdata = settingsPresenter.dataSource as TempDataRepository
                        https_mdata.addModalContent(eventType, https_obj[eventType] as CloudCmsModalContentProperty)

                        // Show modal content
                        (settingsPresenter.target as DynamicBottomSheetModalFragment).showContent(
                                (https_obj[eventType] as CloudCmsModalContentProperty).getModalTitle(),
                                (https_obj[eventType] as CloudCmsModalContentProperty).getModalBody(),
                                (https_obj[eventType] as CloudCmsModalContentProperty).getModalFooter())

                        (settingsPresenter.target as DynamicBottomSheetModalFragment).skeletonLayout.showOriginal()


                    }
                }
            }
        }
    }


    /**
     * With a null prefix, text is returned unchanged. Otherwise the prefix is placed in front: a
     * prefix "ab" and text "cd" give "abcd".
     */
    fun withPrefix(text: String): String {
        val sb: StringBuilder
        val prefix = second as String?
        if (prefix == null) {
            return text
        }
        sb = StringBuilder(prefix)
        sb.append(text)
        return sb.toString()
    }


    /**
     * A subchannel's (first) state change in a load balancer (second is its helper): both
     * TRANSIENT_FAILURE and IDLE ask for name resolution again, and IDLE also triggers a new
     * connection attempt (grpc's public balancer API; the child-state bookkeeping is grpc's own).
     */
    override fun onSubchannelState(state: ConnectivityStateInfo) {
        val helper = second as LoadBalancer.Helper
        val handle = first as LoadBalancer.Subchannel
        val reportedState = state.state
        // Any other state, such as READY, CONNECTING or SHUTDOWN, triggers neither action.
        if (reportedState == ConnectivityState.TRANSIENT_FAILURE || reportedState == ConnectivityState.IDLE) {
            helper.refreshNameResolution()
        }
        if (reportedState == ConnectivityState.IDLE) {
            handle.requestConnection()
        }
    }

    /**
     * Relies on the kind 17 constructor for its slots. getIdentifier returns 0 when no string of
     * that name exists in the package, and that becomes null instead of a failing getString call.
     */
    fun getStringByName(name: String): String? {
        val packageName: String? = second as String?
        val resources: Resources = first as Resources
        val identifier = resources.getIdentifier(name, "string",packageName)
        return if (identifier == 0) {
            null
        } else resources.getString(identifier)
    }

    /**
     * Kind 10 returns the string kept in first, kind 19 prints the URL captured at construction,
     * and every other kind uses the default Object form.
     */
    override fun toString(): String {
        when (kind) {
            0 -> {
                // Kind 0 is an error result when `second` holds a Throwable. Otherwise it prints
                // the response from `first`.
                val error = second as Throwable?
                return if (error != null) "Result{isError=true, error=\"" + error + "\"}"
                        else "Result{isError=false, response=" + first + "}"
            }
            10 -> return first as String
            19 -> return "Request{url=" + first + "}"
            else -> return super.toString()
        }
    }


    companion object {
        @JvmStatic
        fun trackButtonClick(handler: MultiTaskHandler, buttonTitle: String, description: String = "") {
            val buttonClickEvent = mapOf(
                "event_type" to "button-click",
                "link_name" to buttonTitle,
                "description" to description
            )
            (handler.first as EventLogger).logEvent("activate_device", buttonClickEvent)
        }
    }
}
