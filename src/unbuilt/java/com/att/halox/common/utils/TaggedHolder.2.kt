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

// Piece of TaggedHolder: the first commit's cases and members that the built TaggedHolder leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 106-107
class TaggedHolder : HttpErrorListener, ThrowableAction, NavigationItemListener, RemoteCall, ResponseCodeListener,
    ObjectConstructor<Any?>, LoaderFactory, ElementHandler, Callback<Any?>, FinishListener, V7_2 {
// first commit lines 122-128
    /**
     * Kind 8 keeps only the request, which accept later writes into the outgoing parcel.
     */
    constructor(api: ServiceApi, request: ServiceRequest) {
        kind = 8
        payload = request
    }
// first commit lines 144-152
    /**
     * Kind 19 holds names and values in one flat array: even indexes are names and the next odd
     * index is the value. toString relies on this layout.
     */
    constructor(builder: io.grpc.okhttp.internal.e_2) {
        kind = 19
        val namesAndValues = builder.a as ArrayList<*>
        payload = namesAndValues.toArray(arrayOfNulls<String>(namesAndValues.size))
    }
// first commit lines 177-181
                payload = okhttp3.I_2(OkHttpClient.Builder().also {
                    FS.okhttp_addInterceptors(it)
                    it.k = okhttp3.g(cacheDir, maxSize)
                })
            }
// first commit lines 216-261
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
// first commit lines 266-266
    override fun build(multiFactory: MultiLoaderFactory): Loader<Uri, AssetFileDescriptor> {
// first commit lines 280-282
    /**
     * All branches receive a Throwable.
     */
// first commit lines 288-303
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
// first commit lines 308-326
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
// first commit lines 328-347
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
// first commit lines 363-364
            0 -> {
                val holder = payload as PendingRequestHolder
// first commit lines 380-380
                val listener = (payload as PendingRequestHolder).listener as UpdateInfoApiListener
// first commit lines 394-398
        }catch (e: InstantiationException){
            throw RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(constructor)
                    + "' with no args", e)
        }catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(constructor)
// first commit lines 408-447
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
// first commit lines 455-471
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
// first commit lines 483-483
                    sendGA4Event("navigation_home", null)
// first commit lines 489-492
                    sendGA4Event("navigation_payments", null)
                    updateForSelection(1)
                    return true
                }
// first commit lines 503-562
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
