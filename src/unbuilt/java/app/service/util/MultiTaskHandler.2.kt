package app.service.util

import actions.ResultCallback
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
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
import app.dispatch.AppInstance
import app.login.PasswordAuthCallback
import app.play.splitinstall.CacheRequest
import app.screens.handlers.ScreenInitializer
import app.textfield.Preconditions2
import app.unsigned.TransitionMapper
import app.util.taskqueue.Task
import balancer.ChildBalancer
import callbacks.TaggedCallback
import channels.AddressGroup
import channels.ChannelAttributes
import channels.ChannelHandle
import channels.ChannelState
import channels.ChannelStateInfo
import channels.RequestHolder
import com.att.halox.common.base.JalleFenCommonCore
import com.att.halox.common.beans.AuthsvcResponse
import com.att.halox.common.beans.UpdatePinRequestBean
import com.att.halox.common.beans.UserInfor
import com.att.halox.common.beans.UserRegistrationBean
import com.att.halox.common.beans.VerifiIdentityRequestBean
import com.att.halox.common.core.UniversalCallBack
import com.att.halox.common.oauth.AccessTokenResponse
import com.att.halox.common.oauth.UserInforResponse
import com.att.halox.common.utils.A_2
import com.att.halox.common.utils.C_2
import com.att.halox.common.utils.E_2
import com.att.halox.common.utils.EnvSelector
import com.att.halox.common.utils.F_2
import com.att.halox.common.utils.H_2
import com.att.halox.common.utils.J_2
import com.att.halox.common.utils.M_2
import com.att.halox.common.utils.MyError
import com.att.halox.common.utils.O_2
import com.att.halox.common.utils.x_2
import com.att.halox.common.utils.y_2
import com.bugsnag.android.NativeInterface
import com.bugsnag.android.q0_2
import com.fullstory.FS
import com.google.android.gms.common.R
import com.google.android.gms.internal.measurement.Q1_2
import com.google.firebase.messaging.q_2
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsModalContentProperty
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.IdentifierRequest
import com.cyvivik.acctmgt.data.repository.TempDataRepository
import com.cyvivik.acctmgt.feature.modal.DynamicBottomSheetModalFragment
import completion.CompletionCallback
import completion.CompletionEvent
import completion.CompletionListener
import components.RegistrarProvider
import connector.AnalyticsListener
import installations.InstallationRecord
import ipc.CompatMessenger
import media.source.TaskExecutor
import providers.LazyProvider
import receivers.EventReceiver
import web.RequestUrl
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import rx.exceptions.CompositeException

// Piece of MultiTaskHandler: the first commit's cases and members that the built MultiTaskHandler leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 95-116
/**
 * Each instance is one of many roles chosen by `kind`. What `any_1` and `any_2` hold, and which
 * methods may be called, depends on that kind. Calling a method meant for another kind fails with
 * a ClassCastException.
 */
class MultiTaskHandler : ResultCallback, AccessTokenResponse, AnalyticsListener, CompletionListener, RequestHolder, UniversalCallBack, Task {
    @JvmField
    val kind: Int
    @JvmField
    var any_1: Any? = null
    @JvmField
    var any_2: Any? = null

    /**
     * The argument order is swapped relative to the fields: `any` goes into `any_1` and `object`
     * into `any_2`. `z` is ignored.
     */
    constructor(kind: Int, `object`: Any?, z: Boolean, any: Any?) {
        this.kind = kind
        this.any_1 = any
        this.any_2 = `object`
    }
// first commit lines 123-132
        this.any_1 = null
        this.any_2 = null
    }


    constructor(kind: Int, any_1: Any?, any_2: Any?){
        this.kind = kind
        this.any_1 = any_1
        this.any_2 = any_2
    }
// first commit lines 141-177
        this.any_1 = null
        this.any_2 = null

        when (kind) {
            21 -> {
                this.any_1 = AtomicLong()
                this.any_2 = AtomicLong()
            }
            else -> {
                this.any_1 = Rect()
                this.any_2 = Rect()
            }
        }
    }

    @Throws(RemoteException::class)
    constructor(imbIBinder: IBinder) {
        this.kind = 11
        this.any_1 = null
        this.any_2 = null

        // The descriptor decides which slot is filled. A plain messenger goes in `any_1` and the
        // compat variant in `any_2`, so exactly one slot is non-null. Any other descriptor throws
        // RemoteException.
        val interfaceDescriptor = imbIBinder.interfaceDescriptor
        if ("android.os.IMessenger" == interfaceDescriptor) {
            this.any_1 = Messenger(imbIBinder)
            this.any_2 = null
        } else {
            if ("com.google.android.gms.iid.IMessengerCompat" != interfaceDescriptor) {
                FS.log_w("MessengerIpcClient", "Invalid interface descriptor: $interfaceDescriptor")
                throw RemoteException()
            }
            this.any_2 = CompatMessenger(imbIBinder)
            this.any_1 = null
        }
    }
// first commit lines 181-182
        this.any_1 = null
        this.any_2 = null
// first commit lines 190-212
        this.any_1 = str
        // An empty stack trace is stored as null, so readers only need a null check.
        this.any_2 = if (stackTrace != null && stackTrace.length > 0) stackTrace else null
    }

    constructor(eventQueue: q0_2) {
        this.kind = 12
        this.any_1 = null
        this.any_2 = null
        // Missing release stages become an empty list. In `readDiscardRules`, an empty list means
        // the "app" section never causes a discard.
        this.any_2 = NativeInterface.getEnabledReleaseStages() ?: emptyList<String>()
        this.any_1 = eventQueue
    }

    constructor(request: Q1_2) {
        this.kind = 19
        this.any_1 = null
        this.any_2 = null
        this.any_1 = request.b as RequestUrl
        val client = request.c as io.grpc.okhttp.internal.e_2
        this.any_2 = O_2(client)
    }
// first commit lines 220-221
        this.any_1 = null
        this.any_2 = null
// first commit lines 227-253
                this.any_1 = resources
                this.any_2 = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
            }
            else -> {
                this.any_1 = context
                this.any_2 = null
            }
        }
    }

    constructor(eventHolder: LazyProvider) {
        this.kind = 20
        this.any_1 = null
        this.any_2 = null
        // The map is synchronized because callers on different threads may add and remove entries.
        this.any_2 = Collections.synchronizedMap(HashMap<Any?, Any?>())
        this.any_1 = eventHolder
    }

    /**
     * `any_1` stays null until `getPersistenceFile` fills it in.
     */
    constructor(versionedFile: AppInstance) {
        this.kind = 4
        this.any_1 = null
        this.any_2 = versionedFile
    }
// first commit lines 262-269
                // them back from its `any_1`.
                val request = y_2(this, EnvSelector.endPoint.Endpoint4loadUserInfor(),
                        x_2(MultiTaskHandler(24, this, false, headers), 1),
                        Q1_2(23, this, false, headers), JalleFenCommonCore.yeslog, headers)
                TaskExecutor(2).submit(request)
            }
            26 -> {
                val request = this.any_1 as UserRegistrationBean
// first commit lines 276-295
                val apiRequest = F_2(this, url, E_2(this, 0), J_2(this, 9), JalleFenCommonCore.yeslog)
                TaskExecutor(2).submit(apiRequest)
            }
            27 -> {
                val request = this.any_1 as UpdatePinRequestBean
                var url: String? = request.getRequestUrl()
                if (TextUtils.isEmpty(url)) {
                    url = EnvSelector.endPoint.Endpoint4UpdatelPin()
                }
                val apiRequest = C_2(this, url, com.att.halox.common.utils.G_2(0),
                        com.att.halox.common.utils.N_2(this, 10), JalleFenCommonCore.yeslog)
                TaskExecutor(2).submit(apiRequest)
            }
            28 -> {
                val request3 = this.any_1 as VerifiIdentityRequestBean
                var url: String? = request3.getRequestUrl()
                if (TextUtils.isEmpty(url)) {
                    url = EnvSelector.endPoint.Endpoint4CredentialVerifiIdentity()
                }
                val apiRequest = H_2(this, url, E_2(this, 3), TaggedCallback(this, 8), JalleFenCommonCore.yeslog)
// first commit lines 301-302
                val request = C_2(this, EnvSelector.endPoint.Endpoint4loadFirstNet_IDPs(),
                        A_2(this, headers, 1), Q1_2(27, this, false, headers), JalleFenCommonCore.yeslog, headers)
// first commit lines 309-311
    override fun removeListener(event: CompletionEvent) {
        ((this.any_2 as Q1_2).c as MutableMap<Any?, Any?>).remove(this.any_1 as CompletionCallback)
    }
// first commit lines 319-319
                val listener = (this.any_2 as TaskHolder).primary as AccessTokenResponse?
// first commit lines 327-329
                // Other kinds are built with the parent handler in `any_2`, and that handler's
                // `any_1` holds the listener.
                val listener = (this.any_2 as MultiTaskHandler).any_1 as UserInforResponse?
// first commit lines 337-345
    override fun OnFailed(o: Any) {
        when (kind) {
            23 -> {
                val listener = (this.any_2 as TaskHolder).primary as AccessTokenResponse?
                if (listener != null) {
                    val error = o as MyError
                    // The response headers collected in the shared map are attached before the
                    // error is handed on. This lets the listener inspect them.
                    error.setHttpResponseHeader(this.any_1 as HashMap<*, *>)
// first commit lines 350-354
            else -> {
                val listener = (this.any_2 as MultiTaskHandler).any_1 as UserInforResponse?
                if (listener != null) {
                    val error = o as MyError
                    error.setHttpResponseHeader(this.any_1 as HashMap<*, *>)
// first commit lines 361-364
    override fun onTokenSuccess(response: AuthsvcResponse) {
        // `any_2` must be the login callback and `any_1` the session being filled in.
        val callback = any_2 as PasswordAuthCallback
        val userSession = any_1 as UserSession
// first commit lines 388-388
        val userSession = any_1 as UserSession
// first commit lines 394-466
        AuthManager.completeLogin(userSession, any_2 as PasswordAuthCallback)
    }

    override fun dispatchEvent(origin: Int, bundle: Bundle) {
        val locale = Locale.US
        bundle.toString()
        val eventName = bundle.getString("name")
        // An event without a name is dropped. Missing params are replaced by an empty Bundle.
        if (eventName != null) {
            var params = bundle.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            val originTag = params.getString("_o")
            // Events coming from Crashlytics ("clx") go to the first receiver
            val receiver: EventReceiver?
            if ("clx" == originTag) {
                receiver = this.any_1 as q_2?
            } else {
                receiver = this.any_2 as J_2?
            }

            // A receiver slot that is null silently drops the event.
            receiver?.k(eventName, params)
        }
    }

    fun discoverRegistrars(): ArrayList<RegistrarProvider> {
        val registrars = ArrayList<RegistrarProvider>()
        val dispatcher = any_2 as J_2
        val context = any_1 as Context
        var bundle: Bundle? = null
        val cls = dispatcher.b as Class<*>
        try {
            val packageManager = context.packageManager
            // All three failure paths leave `bundle` null, which produces an empty registrar list
            // instead of an exception.
            if (packageManager == null) {
                FS.log_w("ComponentDiscovery", "Context has no PackageManager.")
            } else {
                val serviceInfo = packageManager.getServiceInfo(ComponentName(context, cls), 128)
                if (serviceInfo == null) {
                    FS.log_w("ComponentDiscovery", cls.toString() + " has no service info.")
                } else {
                    bundle = serviceInfo.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            FS.log_w("ComponentDiscovery", "Application info not found.")
        }
        val listProvider: List<String>
        if (bundle == null) {
            FS.log_w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.")
            listProvider = emptyList<String>()
        } else {
            val registrarNames = ArrayList<String>()
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                // Only entries whose value is the registrar interface name and whose key carries
                // the component prefix are kept.
                if ("com.google.firebase.components.ComponentRegistrar" == value && key!!.startsWith("com.google.firebase.components:")) {
                    // 31 is the length of "com.google.firebase.components:". For example, the key
                    // "com.google.firebase.components:x.y.Registrar" yields "x.y.Registrar".
                    registrarNames.add(key.substring(31))
                }
            }
            listProvider = registrarNames
        }
        for (name in listProvider) {
            registrars.add(RegistrarProvider(name, 1))
        }
        return registrars
    }
// first commit lines 471-568
        if ((any_1 as File?) == null) {
            synchronized(this) {
                if ((any_1 as File?) == null) {
                    val firebaseApp = any_2 as AppInstance
                    firebaseApp.ensureNotDeleted()
                    // For a persistence key "abc", the file is "PersistedInstallation.abc.json" in
                    // the app's files directory.
                    any_1 = File(firebaseApp.context.filesDir, "PersistedInstallation." + (any_2 as AppInstance).persistenceKey() + ".json")
                }
            }
        }
        return any_1 as File
    }

    fun writePersistedInstallation(persistedInstallationEntry: InstallationRecord) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("Fid", persistedInstallationEntry.fid)
            // Status is stored as an ordinal. `readPersistedInstallation` turns it back into an
            // index into `TransitionMapper.valuesOf(5)`.
            jsonObject.put("Status", TransitionMapper.ordinalOf(persistedInstallationEntry.registrationStatus))
            jsonObject.put("AuthToken", persistedInstallationEntry.authToken)
            jsonObject.put("RefreshToken", persistedInstallationEntry.refreshToken)
            jsonObject.put("TokenCreationEpochInSecs", persistedInstallationEntry.tokenCreationEpochInSecs)
            jsonObject.put("ExpiresInSecs", persistedInstallationEntry.expiresInSecs)
            jsonObject.put("FisError", persistedInstallationEntry.fisError)
            val firebaseApp = any_2 as AppInstance
            firebaseApp.ensureNotDeleted()
            // The JSON is written to a temp file in the same directory and then renamed over the
            // real file. Readers therefore see either the old content or the new, never a partial
            // write.
            val createTempFile = File.createTempFile("PersistedInstallation", "tmp", firebaseApp.context.filesDir)
            val fileOutputStream = FileOutputStream(createTempFile)
            fileOutputStream.write(jsonObject.toString().toByteArray(charset("UTF-8")))
            fileOutputStream.close()
            if (!createTempFile.renameTo(getPersistenceFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    fun readPersistedInstallation(): InstallationRecord {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        var jsonObject = JSONObject()
        try {
            FileInputStream(getPersistenceFile()).use { fileInputStream ->
                while (true) {
                    // The whole file is read in 16 KiB chunks before parsing. A 40 KiB file takes
                    // three reads and then a final -1.
                    val read = fileInputStream.read(buffer, 0, 16384)
                    if (read < 0) {
                        jsonObject = JSONObject(byteArrayOutputStream.toString())
                        break
                    }
                    byteArrayOutputStream.write(buffer, 0, read)
                }
            }
        } catch (e: IOException) {
            // A missing or unreadable file is treated like an empty object. All fields then take
            // their defaults, and Status becomes index 0.
            jsonObject = JSONObject()
        } catch (e: JSONException) {
            jsonObject = JSONObject()
        }
        val fid = jsonObject.optString("Fid", null)
        val status = jsonObject.optInt("Status", 0)
        val authToken = jsonObject.optString("AuthToken", null)
        val refreshToken = jsonObject.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = jsonObject.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = jsonObject.optLong("ExpiresInSecs", 0L)
        val fisError = jsonObject.optString("FisError", null)
        val registrationStatus = TransitionMapper.valuesOf(5)[status]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing: String
        if (registrationStatus == 0) {
            missing = " registrationStatus"
        } else {
            missing = ""
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return InstallationRecord(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)

    }

    fun createMarkerFile() {
        var markerName: String? = any_1 as String
        try {
            // `createNewFile` returns false when the marker already exists, and that case is not
            // treated as an error. I/O failures are only logged.
            File((any_2 as CacheRequest).rootDir as File, markerName!!).createNewFile()
        } catch (e: IOException) {
// first commit lines 587-588
            if (nextName == "app") {
                val releaseStages = this.any_2 as Collection<String>
// first commit lines 596-598
                                break
                            }
                        } else {
// first commit lines 605-605
                } else {
// first commit lines 621-621
                        } else {
// first commit lines 631-631
            } else {
// first commit lines 639-670
    fun trackEventName(eventName: String) {
        val tracker = any_2 as M_2?
        when (eventName) {
            "FIND_MY_ORDER_VISIT_SITE", "FIND_MY_ORDER_CLOSE", "FIND_MY_ORDER_CALL_CARE", "INSTRUCTABLES", "PERMISSION_DONT_ALLOW_INSTALL" -> M_2.k(
                    tracker,
                    null,
                    M_2.i("SUCCESS"),
                    "ESIM_ACTIVATION", eventName, false, false, 1)
            "ACTIVATE_DEVICE_START" -> M_2.k(
                    tracker,
                    null,
                    M_2.i("SUCCESS"),
                    "ESIM_ACTIVATION", eventName, true, false, 1)
            "INSTALLATION_FAILED_CLOSE", "INSTALLATION_FAILED_CALL_CARE" -> M_2.k(
                    tracker,
                    null,
                    M_2.i("SUCCESS"),
                    "ESIM_ACTIVATION", eventName, false, true, 1)
            "REGISTRATION_CLOSE" -> M_2.k(
                    tracker,
                    null,
                    M_2.i("SUCCESS"),
                    "ESIM_ACTIVATION_ACCOUNT_REGISTRATION", eventName, true, true, 1)
            "REGISTRATION_START" -> M_2.k(
                    tracker,
                    null,
                    M_2.i("SUCCESS"),
                    "ESIM_ACTIVATION_ACCOUNT_REGISTRATION", eventName, true, false, 33)
            else -> {
            }
        }
    }
// first commit lines 678-679
                var orderRespone = this.any_1 as IdentifierRequest
                var activateDevicePresenter = this.any_2 as BasePaymentPresenter
// first commit lines 688-696
                        activateDevicePresenter.view?.trackServiceError(errorCode, "GUID Event: $eventName",serviceUrl)
                    }
                }
                if (error is CompositeException) {
                    error.exceptions.forEach { e ->
                        reportError(e)
                    }
                } else (error as? HttpException)?.let { reportError(error) }
            }
// first commit lines 701-705
                if (https_obj != null) {
                    val eventType = any_1 as String
                    val propertyMap = https_obj[eventType] as CloudCmsModalContentProperty
                    if (propertyMap.getModalTitle() != null) {
                        val settingsPresenter = any_2 as ScreenInitializer
// first commit lines 719-777
                        (settingsPresenter.target as DynamicBottomSheetModalFragment).skeletonLayout.hideSkeleton()


                    }
                }
            }
        }
    }


    fun withPrefix(str: String): String {
        val sb: StringBuilder
        val prefix = any_2 as String?
        if (prefix == null) {
            return str
        }
        sb = StringBuilder(prefix)
        sb.append(str)
        return sb.toString()
    }


    override fun onStateChange(state: ChannelStateInfo) {
        val stateReceiver = any_2 as ChildBalancer
        val channelsByAddress = stateReceiver.channelsByAddress
        val handle = any_1 as ChannelHandle
        val addressGroup = handle.getAddressGroup()
        // The lookup uses empty attributes, so the key matches however the address group was
        // registered. A handle that is no longer the current channel for its addresses is ignored.
        val subChannel = channelsByAddress.get(AddressGroup(addressGroup.addresses, ChannelAttributes.EMPTY))
        if (subChannel === handle) {
            val reportedState = state.state
            val transientFailure = ChannelState.TRANSIENT_FAILURE
            val idle = ChannelState.IDLE
            // Both TRANSIENT_FAILURE and IDLE ask for name resolution again. IDLE also triggers a
            // new connection attempt.
            if (reportedState == transientFailure || reportedState == idle) {
                stateReceiver.helper.refreshResolution()
            }
            val newState = state.state
            if (newState == idle) {
                handle.requestConnection()
            }
            val childState = ChildBalancer.childStateOf(handle)
            // A failing child ignores CONNECTING/IDLE until it recovers
            if (childState.stateInfo.state == transientFailure) {
                if (newState == ChannelState.CONNECTING || newState == idle) {
                    return
                }
            }
            // The stored state must be updated before `updateState` recomputes the overall state.
            childState.stateInfo = state
            stateReceiver.updateState()
        }
    }

    fun getStringByName(name: String): String? {
        val packageName: String? = any_2 as String?
        val resources: Resources = any_1 as Resources
// first commit lines 784-799
    }

    override fun toString(): String {
        when (kind) {
            0 -> {
                // Kind 0 is an error result when `any_2` holds a Throwable. Otherwise it prints
                // the response from `any_1`.
                val error = any_2 as Throwable?
                return if (error != null) "Result{isError=true, error=\"" + error + "\"}"
                        else "Result{isError=false, response=" + any_1 + "}"
            }
            10 -> return any_1 as String
            19 -> return "Request{url=" + any_1 + "}"
            else -> return super.toString()
        }
    }
// first commit lines 810-813
            (handler.any_1 as EventLogger).logEvent("activate_device", buttonClickEvent)
        }
    }
}
