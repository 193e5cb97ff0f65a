package com.att.halox.common.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.Uri
import android.os.Parcel
import android.os.StatFs
import android.util.Log
import android.view.MenuItem

import androidx.core.content.ContextCompat

import access.KeyAccess
import actions.ThrowableAction
import bytes.KeyBytes
import app.callback2.TaggedCallback
import calls.CallPresenter
import checkout.CheckoutStep
import client.BaseClient
import app.callback.TaggedCallbackHandler
import info.InfoPresenter
import media.source.FileCache
import lifecycle.FinishListener
import listeners.HttpErrorListener
import listeners.ResponseCodeListener
import loaders.Loader
import loaders.LoaderFactory
import loaders.MultiLoaderFactory
import loaders.ResourceLoader
import navigation.NavigationItemListener
import app.net.ProtocolHolder
import order.SubmitMode
import parcel.ParcelWriter
import app.auth.BasePaymentPresenter
import app.auth.CartOrderFlow
import pin.ListenerHolder
import reflection.ReflectionUtils
import remote.RemoteCall
import scanner.ScannerOptions
import scanning.ScanningAvailability
import service.ResultCallback
import service.ServiceApi
import service.ServiceClient
import service.ServiceProxy
import service.ServiceRequest
import splitconfig.ConfigParser
import splitconfig.ElementHandler
import splitinstall.ErrorCodes
import support.SupportPresenter
import tasks.TaskSource

import com.att.halox.common.base.JalleFenCommonCore
import com.att.halox.common.beans.FNChangePasswordErrorResponseBean
import com.att.halox.common.core.FNChangePasswordListener
import com.att.halox.common.core.FNUpdatePinListener
import com.att.halox.common.core.JwksPublicKeyResponseListener
import com.att.halox.common.core.UpdateInfoApiListener
import com.fullstory.FS
import com.google.android.gms.internal.mlkit_vision_barcode.G5_2
import com.google.android.gms.internal.mlkit_vision_barcode.H5_2
import com.google.android.gms.internal.mlkit_vision_barcode.U5_2
import com.google.android.gms.internal.mlkit_vision_barcode.V7_2
import com.google.gson.internal.ObjectConstructor
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.home.HomeActivityNew
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity
import com.cyvivik.acctmgt.feature.usage.LineUsageFragment
import com.cyvivik.acctmgt.feature.usage.UsageDetailsFragment
import com.dalvarel.YesHttp.core.YesHttpError

import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.URLConnection
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet

import kotlin.KotlinNullPointerException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Invocation
import retrofit2.Response
import retrofit2.adapter.rxjava.HttpException

/**
 * One object serves many callback interfaces. `kind` picks the branch in call, onError and
 * toString, and every method casts `payload` to the type it expects, so a payload of the wrong
 * type fails with ClassCastException.
 */
class TaggedHolder : HttpErrorListener, ThrowableAction, NavigationItemListener, RemoteCall, ResponseCodeListener,
    ObjectConstructor<Any?>, LoaderFactory, ElementHandler, Callback<Any?>, FinishListener, V7_2 {

    // selects which behaviour the callback methods use
    @JvmField
    val kind: Int

    // the object the selected behaviour works on
    @JvmField
    var payload: Any? = null

    constructor(_payload: Any?, tag: Int) {
        kind = tag
        payload = _payload
    }

    /**
     * Kind 8 keeps only the request, which accept later writes into the outgoing parcel.
     */
    constructor(api: ServiceApi, request: ServiceRequest) {
        kind = 8
        payload = request
    }

    /**
     * Kinds 17, 21 and 24 start with an empty collection, and any other tag leaves payload null.
     * putValue and snapshot need the HashMap that kind 21 creates.
     */
    constructor(tag: Int) {
        kind = tag
        when(tag) {
            17 -> payload = ArrayDeque<Any>()
            21 -> payload = HashMap<Any, Any>()
            24 -> payload = LinkedHashSet<Any>()
        }

    }

    /**
     * Kind 19 holds names and values in one flat array: even indexes are names and the next odd
     * index is the value. toString relies on this layout.
     */
    constructor(builder: io.grpc.okhttp.internal.e_2) {
        kind = 19
        val namesAndValues = builder.a as ArrayList<*>
        payload = namesAndValues.toArray(arrayOfNulls<String>(namesAndValues.size))
    }

    constructor(context: Context, tag: Int) {
        kind = tag
        when(tag) {
            16 ->{
                // disk cache of 2% of the volume, kept between 5 MB and 50 MB
                var cacheDir = File(context.applicationContext.cacheDir, "picasso-cache")
                if (!cacheDir.exists()){
                    cacheDir.mkdirs()
                }
                // 5 MiB is the fallback when StatFs throws IllegalArgumentException for the cache
                // path.
                var available = 5242880L

                try {
                    val statFs = StatFs(cacheDir.absolutePath)
                    // Dividing by 50 takes 2% of the volume, so a 100 MiB volume gives 2 MiB here.
                    available = statFs.blockCountLong * statFs.blockSizeLong / 50
                } catch (ignored: IllegalArgumentException) {
                }
                // The result is clamped to between 5 MiB and 50 MiB, so that 2 MiB becomes 5 MiB,
                // and 2% of a 64 GiB volume becomes 50 MiB.
                val maxSize = Math.max(Math.min(available, 52428800L), 5242880L)

                payload = OkHttpClient.Builder().also {
                    FS.okhttp_addInterceptors(it)
                    it.k = okhttp3.g(cacheDir, maxSize)
                }.build()
            }
            else -> {
                // Any tag other than 16 keeps the preferences. A marker file in the no-backup
                // directory decides whether they are stale.
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                payload = sharedPreferences
                val noBackupRootDirectory = File(
                    ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup")
                if (!noBackupRootDirectory.exists()) {
                    try {
                        // createNewFile returns true only when this call creates the marker, so
                        // the preferences are cleared at most once per marker. This covers a
                        // device where preferences exist but the marker, which is not backed up,
                        // does not.
                        if (noBackupRootDirectory.createNewFile()) {
                            val empty = synchronized(this) { sharedPreferences.all.isEmpty() }
                            if (!empty) {
                                // commit writes synchronously, so the clear has finished before
                                // the constructor returns.
                                synchronized(this) { sharedPreferences.edit().clear().commit() }
                            }
                        }
                    } catch (e: IOException) {
                        // If the marker cannot be created, the preferences stay as they are, and
                        // the next construction tries again.
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            e.message
                        }
                    }
                }
            }
        }
    }

    companion object{
        @kotlin.jvm.JvmStatic
        fun fromBytes(bytes: ByteArray, access: KeyAccess?): TaggedHolder {
            if(access == null)
                throw NullPointerException("SecretKeyAccess required")
            return TaggedHolder(KeyBytes.copyFrom(bytes), 3)
        }
    }

    /**
     * Reads one split-install-error element. Both attributes are required and may come in any
     * order; if an attribute repeats, its last value wins.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    override fun handle() {
        var i = 0
        var module: String? = null
        var errorCode: String? = null
        val state = payload as ConfigParser
        val parser: XmlPullParser = state.parser
        while (i < parser.attributeCount) {
            if ("module" == parser.getAttributeName(i)) {
                module = parser.getAttributeValue(i)
            }
            if ("errorCode" == parser.getAttributeName(i)) {
                errorCode = parser.getAttributeValue(i)
            }
            i++
        }
        if (module == null || errorCode == null) {
            throw XmlPullParserException(
                "'split-install-error' element does not contain 'module'/'errorCode' attributes.", parser, null)
        }
        // An error name missing from BY_NAME is rejected rather than mapped to a default code.
        val code = ErrorCodes.BY_NAME.get(errorCode) as Int?
            ?: throw IllegalArgumentException(errorCode + " is unknown error.")
        // The per-module map must already be set on the builder. A second element for the same
        // module overwrites the earlier code.
        @Suppress("UNCHECKED_CAST")
        val errorCodesByModule = state.builder.errorCodesByModule as MutableMap<String, Int>?
            ?: throw IllegalStateException("Property \"splitInstallErrorCodeByModule\" has not been set")
        errorCodesByModule[module] = code
        // skip to the end of the element
        while (parser.next() != XmlPullParser.END_TAG) {
        }
    }

    /**
     * The payload must be the Resources the loader reads from.
     */
    override fun build(multiFactory: MultiLoaderFactory): Loader<Uri, AssetFileDescriptor> {
        return ResourceLoader(payload as Resources, multiFactory.build(Uri::class.java, AssetFileDescriptor::class.java))
    }

    /**
     * A two-level map keyed first by _msg, then by id. The inner map is created on first use, and
     * a repeated (_msg, id) pair replaces the earlier text.
     */
    @Suppress("UNCHECKED_CAST")
    fun putValue(id: String?, _msg: String?, text: String?) {
        if (!(payload as HashMap<String?, Any?>).containsKey(_msg)) (payload as HashMap<String?, Any?>).put(_msg, HashMap<String?, String?>())
        ((payload as HashMap<String?, Any?>)[_msg] as MutableMap<String?, String?>)[id] = text
    }

    /**
     * All branches receive a Throwable.
     */
    @Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST")
    override fun call(it: Any?) {
        when(kind) {
            2 -> {
                val error = it as Throwable
                ((payload as BasePaymentPresenter).flow as CartOrderFlow).view.hideLoading()
            }
            18 -> {
                val error = it as Throwable
                val presenter = payload as CallPresenter
                // Kind 18 shows loading before handling. If handleError throws, the error view is
                // shown instead, and loading is hidden on both paths.
                presenter.view.showLoading()
                try {
                    presenter.handleError(error.message)
                } catch (e: Exception) {
                    presenter.view.showError()
                }
                error.printStackTrace()
                presenter.view.hideLoading()
            }
            22 -> {
                val error = it as Throwable
                error.printStackTrace()
                error.message
                val presenter = payload as InfoPresenter
                presenter.view.hideLoading()
                presenter.view.showError()
            }
            else -> {
                // Only an HttpException that CartOrderFlow counts as service-unavailable shows the
                // dialog; other errors are just printed.
                val error = it as Throwable
                error.printStackTrace()
                if (error is HttpException) {
                    val presenter = payload as SupportPresenter
                    if (CartOrderFlow.isServiceUnavailable(error)) {
                        (presenter.view as SupportOverviewActivity)
                            .showErrorDialog("Access to myAccount is unavailable. Please call Customer Care at 1-800-555-0100 for help.")
                    }
                }
            }
        }
    }

    /**
     * The write order is interface token, callback binder, then request. The receiving side reads
     * in that order, and 1 is the transaction code passed to g.
     */
    override fun accept(o1: Any?, o2: Any?) {
        val client: BaseClient = o1 as ServiceClient
        val source = o2 as TaskSource
        val callback = ResultCallback(source, 0)
        val proxy: com.google.android.gms.internal.common.a_2 = client.getService() as ServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.k)
        ParcelWriter.writeBinder(parcel, callback)
        ParcelWriter.writeParcelable(parcel, payload as ServiceRequest)
        proxy.g(parcel, 1)
    }

    /**
     * Each inner map is copied and wrapped read-only, so later putValue calls do not change a
     * snapshot already handed out.
     */
    @Suppress("UNCHECKED_CAST")
    fun snapshot(): TaggedCallbackHandler {
        val hashMap = HashMap<String, Map<String, String>>()

        (payload as HashMap<String, Map<String, String>>).entries.forEach {
            hashMap[it.key] = Collections.unmodifiableMap(HashMap(it.value))
        }

        return TaggedCallbackHandler(Collections.unmodifiableMap(hashMap), 22)
    }

    override fun onError(e: YesHttpError) {
        when(kind) {
            // Kind 0 expects the error message to be JSON. If it is not, the listener gets a
            // "FAILED" bean carrying the parse message, and a null listener is skipped.
            0 -> {
                val holder = payload as PendingRequestHolder
                JalleFenCommonCore.yeslog.e("ChangePasswordFirstNet error:${e.message}")
                val responeJson: JSONObject
                try {
                    responeJson = JSONObject(e.message)
                } catch (exception: JSONException) {
                    JalleFenCommonCore.logProvider.e(TaggedHolder::class.java.simpleName,"JSONException:" + exception.message)
                    (holder.listener as FNChangePasswordListener?)?.onFailed(
                            FNChangePasswordErrorResponseBean("FAILED", null, exception.message,null))
                    return
                }
                (holder.listener as FNChangePasswordListener?)?.onFailed(
                    FNChangePasswordErrorResponseBean(responeJson))
            }
            10 -> {
                JalleFenCommonCore.yeslog.e(">>> error in updateDeviceInfo: ${e.message}")
                val listener = (payload as PendingRequestHolder).listener as UpdateInfoApiListener
                listener.onFailure(e.localizedMessage)
            }
            else -> {
                JalleFenCommonCore.yeslog.e("getJsonWebKeySet error: $e")
                ((payload as FileCache).listener as JwksPublicKeyResponseListener).onFailed(e)
            }
        }
    }

    override fun construct(): Any? {
        val constructor = payload as Constructor<*>
        try {
            return constructor.newInstance()
        }catch (e: InstantiationException){
            throw RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(constructor)
                    + "' with no args", e)
        }catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(constructor)
                    + "' with no args", e.cause)
        }catch (e: IllegalAccessException) {
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.10.1). " +
                        "Certain ReflectionAccessFilter features require Java >= 9 to work correctly. " +
                        "If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call<Any?>, e: kotlin.Throwable) {
        (payload as kotlinx.coroutines.h<Any?>).resumeWithException(e)
    }

    /**
     * The order matters. The automatic submit runs only if something is pending and a submitter
     * exists, and it happens before complete. Both fields are then cleared, so a repeated onFinish
     * cannot submit again.
     */
    override fun onFinish() {
        (payload as CheckoutStep).run {
            session.let {
                if (it.pending != null)
                    it.submitter?.let { submitter ->
                        (submitter as BasePaymentPresenter).submitOrder(SubmitMode.AUTO)
                    }
                it.complete(result)
                it.pending = null
                it.submitter = null
            }
        }
    }

    /**
     * Resumes the coroutine exactly once. A successful call with a body resumes with the body. A
     * successful call with a null body fails, with a message built from the Invocation tag
     * Retrofit attaches to the request. Any other status fails with retrofit2.HttpException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val successful = response.a.f()
        val continuation = payload as kotlinx.coroutines.h<Any?>
        if(successful) {
            val body = response.b
            if(body == null){
                val request: Request = call.request()
                val invocation = Invocation::class.java.cast(request.e[Invocation::class.java])!!
                continuation.resumeWithException(KotlinNullPointerException("Response from " + invocation.a.name
                        + "." + invocation.c.name + " was null but response body type was declared as non-null"))
            } else
                continuation.resume(body)
        } else{
            continuation.resumeWithException(retrofit2.HttpException(response))
        }
    }

    override fun onResponseCode(connection: URLConnection?, responseCode: Int) {
        val task = payload as UpdatePinTask
        // Only 201 counts as success. Any other code, 200 included, goes to onFailed with that
        // code, and nothing is called when no listener is set.
        if (responseCode == 201) {
            if (((task.callbacks as ListenerHolder).listener as FNUpdatePinListener?) != null) {
                JalleFenCommonCore.yeslog.d("OnSuccess Called in Update Pin FNMK")
                ((task.callbacks as ListenerHolder).listener as FNUpdatePinListener).onSuccess()
            }
        } else {
            if (((task.callbacks as ListenerHolder).listener as FNUpdatePinListener?) != null) {
                JalleFenCommonCore.yeslog.d("OnFailed Called in Update Pin FNMK")
                JalleFenCommonCore.yeslog.d("The Response Code for Update Pin is : $responseCode")
                ((task.callbacks as ListenerHolder).listener as FNUpdatePinListener).onFailed(responseCode)
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean{
        (payload as HomeActivityNew).run {

            supportFragmentManager.beginTransaction()

            // Tabs map to pager pages 0 to 4. An unknown item returns false, so the menu does not
            // mark it selected.
            when (item.itemId) {
                R.id.navigation_home -> {
                    viewPager!!.currentItem = 0
                    sendGA4Event("navigation_home", null)
                    updateForSelection(0)
                    return true
                }
                R.id.navigation_payments -> {
                    viewPager!!.currentItem = 1
                    sendGA4Event("navigation_payments", null)
                    updateForSelection(1)
                    return true
                }
                R.id.navigation_usage -> {
                    // While usage details are open, the first child fragment sets up the action
                    // bar instead of updateForSelection(2).
                    for (fragment in supportFragmentManager.fragments) {
                        if (fragment is LineUsageFragment) {
                            val lineUsageFragment = fragment
                            if (lineUsageFragment.detailsShown) {
                                if (lineUsageFragment.childFragmentManager.fragments.size > 0) {
                                    val detailsFragment = lineUsageFragment.childFragmentManager.fragments[0] as UsageDetailsFragment
                                    detailsFragment.setupActionBar()
                                }
                            } else {
                                updateForSelection(2)
                            }
                        }
                    }
                    viewPager!!.currentItem = 2
                    sendGA4Event("navigation_usage", null)
                    return true
                }
                R.id.navigation_shop -> {
                    viewPager!!.currentItem = 3
                    sendGA4Event("navigation_shop", null)
                    updateForSelection(3)
                    return true
                }
                R.id.navigation_more -> {
                    viewPager!!.currentItem = 4
                    sendGA4Event("navigation_more", null)
                    updateForSelection(4)
                    return true
                }
                else -> return false
            }
        }
    }

    override fun a_5(): ProtocolHolder {
        val options = ScannerOptions()
        // The thick backend is used when it is available, otherwise the thin one.
        options.backend = if (ScanningAvailability.isThickAvailable()) G5_2.TYPE_THICK else G5_2.TYPE_THIN
        val callback = TaggedCallback(11)
        callback.payload = payload as H5_2
        options.options = U5_2(callback)
        return ProtocolHolder(options, 0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        when(kind) {
            19 -> {
                val result = StringBuilder()
                var i = 0
                // The pair count is half the array length, so a trailing unpaired name is ignored.
                // For ["a","1","b","2"] the result is "a: 1\nb: 2\n".
                val size = (payload as Array<String?>).size shr 1
                while (i < size) {
                    val name = (payload as Array<String?>).getOrNull(i shl 1)
                    val value = (payload as Array<String?>).getOrNull((i shl 1) + 1)
                    result.append(name).append(": ").append(value).append("\n")
                    i++
                }
                return result.toString()
            }
            else -> {
                return super.toString()
            }
        }
    }
}
