/*
 * A single class implements several unrelated callback interfaces. The integer kind picks which
 * behaviour the shared callbacks call and onError run, and payload holds the object each behaviour
 * casts and works on. The constructors fill payload from the tag: an explicit object, an empty
 * collection for kinds 17, 21 and 24, a disk-cached OkHttpClient for kind 16, or private
 * preferences for any other context kind. Each interface method casts payload to the type it
 * expects, so a holder built with a mismatched payload throws ClassCastException when that method
 * runs. putValue and snapshot build and freeze a map of maps, while onResponse and onFailure
 * resume a coroutine continuation from a Retrofit call.
 */
package com.att.halox.common.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.Uri
import android.os.StatFs
import android.util.Log
import android.view.MenuItem

import androidx.core.content.ContextCompat

import com.google.crypto.tink.SecretKeyAccess
import rx.functions.Action1
import com.google.crypto.tink.util.SecretBytes
import robocall.RoboCallPresenter
import com.cyvivik.acctmgt.data.services.UsageService
import app.callback.TaggedCallbackHandler
import app.payment.PaymentAmountPresenter2
import media.source.FileCache
import network.HttpErrorListener
import network.ResponseHandler
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.auth.BasePaymentPresenter
import app.auth.CartOrderFlow
import app.service.util.MultiTaskHandler
import login.LoginSupportPresenter

import com.att.halox.common.base.JalleFenCommonCore
import com.att.halox.common.beans.FNChangePasswordErrorResponseBean
import com.att.halox.common.core.FNChangePasswordListener
import com.att.halox.common.core.FNUpdatePinListener
import com.att.halox.common.core.JwksPublicKeyResponseListener
import com.att.halox.common.core.UpdateInfoApiListener
import com.fullstory.FS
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
import java.net.HttpURLConnection
import java.net.URLConnection
import java.util.ArrayDeque
import java.util.Collections
import java.util.LinkedHashSet

import kotlin.KotlinNullPointerException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Invocation
import retrofit2.Response
import retrofit2.adapter.rxjava.HttpException

class TaggedHolder : HttpErrorListener, Action1<Any?>, BottomNavigationView.OnNavigationItemSelectedListener, ResponseHandler,
    ObjectConstructor<Any?>, ModelLoaderFactory<Int, AssetFileDescriptor>, Callback<Any?> {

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
     * Tags other than 17, 21 and 24 leave payload null. Kind 21's HashMap is the shape that
     * putValue and snapshot cast to.
     */
    constructor(tag: Int) {
        kind = tag
        when(tag) {
            17 -> payload = ArrayDeque<Any>()
            21 -> payload = HashMap<Any, Any>()
            24 -> payload = LinkedHashSet<Any>()
        }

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
                // A 5 MB fallback, used when StatFs rejects the path.
                var available = 5242880L

                try {
                    val statFs = StatFs(cacheDir.absolutePath)
                    // Total volume size divided by 50. Example: a 64 GiB volume gives about 1.37
                    // GB, which the clamp below cuts to 50 MB; a 100 MB volume gives 2 MB, which
                    // is raised to 5 MB.
                    available = statFs.blockCountLong * statFs.blockSizeLong / 50
                } catch (ignored: IllegalArgumentException) {
                }
                val maxSize = Math.max(Math.min(available, 52428800L), 5242880L)

                payload = OkHttpClient.Builder().also {
                    FS.okhttp_addInterceptors(it)
                    it.cache(okhttp3.Cache(cacheDir, maxSize))
                }.build()
            }
            else -> {
                // Every tag other than 16 reaches this branch and stores the named private
                // preferences as payload.
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                payload = sharedPreferences
                val noBackupRootDirectory = File(
                    ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup")
                // The marker file is created only once. Only the construction that creates it
                // clears any existing preferences, and later constructions find the file and leave
                // them untouched.
                if (!noBackupRootDirectory.exists()) {
                    try {
                        if (noBackupRootDirectory.createNewFile()) {
                            val empty = synchronized(this) { sharedPreferences.all.isEmpty() }
                            if (!empty) {
                                synchronized(this) { sharedPreferences.edit().clear().commit() }
                            }
                        }
                    } catch (e: IOException) {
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
        fun fromBytes(bytes: ByteArray, access: SecretKeyAccess?): TaggedHolder {
            // Rejects a null access before the bytes are used, then wraps the resulting
            // SecretBytes with kind 3.
            if(access == null)
                throw NullPointerException("SecretKeyAccess required")
            return TaggedHolder(SecretBytes.copyFrom(bytes, access), 3)
        }
    }

    /**
     * Requires payload to be a Resources object. Int resource ids are resolved through the
     * Uri-to-AssetFileDescriptor loader that the multi-factory supplies.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Int, AssetFileDescriptor> {
        return ResourceLoader(payload as Resources, multiFactory.build(Uri::class.java, AssetFileDescriptor::class.java))
    }

    override fun teardown() {
    }

    /**
     * Groups text by _msg and then by id. The inner map is created the first time a _msg is seen,
     * and a repeated id under the same _msg overwrites the earlier text. Example:
     * putValue("a","m","x") then putValue("a","m","y") leaves {m={a=y}}.
     */
    @Suppress("UNCHECKED_CAST")
    fun putValue(id: String?, _msg: String?, text: String?) {
        if (!(payload as HashMap<String?, Any?>).containsKey(_msg)) (payload as HashMap<String?, Any?>).put(_msg, HashMap<String?, String?>())
        ((payload as HashMap<String?, Any?>)[_msg] as MutableMap<String?, String?>)[id] = text
    }

    /**
     * Dispatches on kind. Every branch casts the argument to Throwable, so any other argument
     * throws ClassCastException.
     */
    @Suppress("UNUSED_VARIABLE", "UNCHECKED_CAST")
    override fun call(it: Any?) {
        when(kind) {
            2 -> {
                val error = it as Throwable
                // Kind 2: error side of the Google Pay order (payload: its CartOrderFlow, as in
                // NotificationParams kind 2, whose sessionInfo is the presenter).
                ((payload as CartOrderFlow).sessionInfo as BasePaymentPresenter).view.hideProgress()
            }
            18 -> {
                val error = it as Throwable
                val presenter = payload as RoboCallPresenter
                // Kind 18 (call defense opt-in error) shows loading before handling. If the error
                // handling throws, the default error is shown instead, and loading is hidden on
                // both paths.
                presenter.activity.showProgress()
                try {
                    presenter.handleEndpointError(error.message, UsageService.optIn)
                } catch (e: Exception) {
                    presenter.activity.showDefaultError()
                }
                error.printStackTrace()
                presenter.activity.hideProgress()
            }
            22 -> {
                val error = it as Throwable
                error.printStackTrace()
                error.message
                // Kind 22: the Braintree client-token request of the payment amount screen failed.
                val presenter = payload as PaymentAmountPresenter2
                presenter.activity.hideProgress()
                presenter.activity.showDefaultError()
            }
            else -> {
                // Only a forbidden HttpException shows the message; other errors are just printed.
                val error = it as Throwable
                error.printStackTrace()
                // The LoginSupportPresenter cast happens only for an HttpException, so other
                // errors never touch payload.
                if (error is HttpException) {
                    val presenter = payload as LoginSupportPresenter
                    if (BasePaymentPresenter.isForbidden(error)) {
                        (presenter.activity as SupportOverviewActivity)
                            .showErrorMessage("Access to myAccount is unavailable. Please call Customer Care at 1-800-555-0100 for help.")
                    }
                }
            }
        }
    }

    /**
     * Copies each inner map and wraps both levels as unmodifiable. Later putValue calls therefore
     * do not show up in the snapshot, and the snapshot cannot be edited. The result is handed on
     * with tag 22.
     */
    @Suppress("UNCHECKED_CAST")
    fun snapshot(): TaggedCallbackHandler {
        val hashMap = HashMap<String, Map<String, String>>()

        (payload as HashMap<String, Map<String, String>>).entries.forEach {
            hashMap[it.key] = Collections.unmodifiableMap(HashMap(it.value))
        }

        return TaggedCallbackHandler(Collections.unmodifiableMap(hashMap), 22)
    }

    /**
     * Kind 0 parses the error message as JSON for the change-password listener. Kind 10 forwards
     * the localized message to the update listener. Every other kind passes the error to the
     * key-set listener of a FileCache payload.
     */
    override fun onError(e: YesHttpError) {
        when(kind) {
            0 -> {
                val holder = payload as AnalyticsTracker
                JalleFenCommonCore.yeslog.e("ChangePasswordFirstNet error:${e.message}")
                val responeJson: JSONObject
                // A message that is not valid JSON produces a FAILED bean carrying the parse
                // message, and the return ensures onFailed is called only once.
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
                // The cast to a non-null listener type throws if the listener is null, whereas
                // kind 0 uses safe calls.
                val listener = (payload as AnalyticsTracker).listener as UpdateInfoApiListener
                listener.onFailure(e.localizedMessage)
            }
            else -> {
                JalleFenCommonCore.yeslog.e("getJsonWebKeySet error: $e")
                ((payload as FileCache).listener as JwksPublicKeyResponseListener).onFailed(e)
            }
        }
    }

    /**
     * Invokes the no-argument constructor held in payload and rethrows each reflective failure as
     * RuntimeException. For InvocationTargetException the cause passed on is the constructor's own
     * exception rather than the wrapper.
     */
    override fun construct(): Any? {
        val constructor = payload as Constructor<*>
        try {
            return constructor.newInstance()
        }catch (e: InstantiationException){
            throw RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor)
                    + "' with no args", e)
        }catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor)
                    + "' with no args", e.cause)
        }catch (e: IllegalAccessException) {
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.10.1). " +
                        "Certain ReflectionAccessFilter features require Java >= 9 to work correctly. " +
                        "If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e)
        }
    }

    /**
     * Payload must be the suspended caller's continuation. Transport or conversion failures resume
     * it with that exception.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call<Any?>, e: kotlin.Throwable) {
        (payload as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWithException(e)
    }

    /**
     * There are three outcomes. A 2xx with a body resumes with the body. A 2xx with a null body
     * resumes with KotlinNullPointerException naming the service and method. Any other code
     * resumes with retrofit2.HttpException. Example: a 204 response carries no body, so it takes
     * the null-body path.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val successful = response.isSuccessful
        val continuation = payload as kotlinx.coroutines.CancellableContinuation<Any?>
        if(successful) {
            val body = response.body()
            if(body == null){
                val request: Request = call.request()
                // The service and method names come from the Invocation tag that Retrofit attaches
                // to requests it builds, and !! throws if that tag is absent.
                val invocation = request.tag(Invocation::class.java)!!
                continuation.resumeWithException(KotlinNullPointerException("Response from " + invocation.service().name
                        + "." + invocation.method().name + " was null but response body type was declared as non-null"))
            } else
                continuation.resume(body)
        } else{
            continuation.resumeWithException(retrofit2.HttpException(response))
        }
    }

    /**
     * Only 201 Created counts as success, and every other code, including 200, goes to onFailed.
     * The listener is the second element of the MultiTaskHandler in the AuthRequest's payload, and
     * nothing is called when it is null.
     */
    override fun onResponseCode(connection: URLConnection?, responseCode: Int) {
        val task = payload as AuthRequest
        if (responseCode == HttpURLConnection.HTTP_CREATED) {
            if (((task.payload as MultiTaskHandler).second as FNUpdatePinListener?) != null) {
                JalleFenCommonCore.yeslog.d("OnSuccess Called in Update Pin FNMK")
                ((task.payload as MultiTaskHandler).second as FNUpdatePinListener).onSuccess()
            }
        } else {
            if (((task.payload as MultiTaskHandler).second as FNUpdatePinListener?) != null) {
                JalleFenCommonCore.yeslog.d("OnFailed Called in Update Pin FNMK")
                JalleFenCommonCore.yeslog.d("The Response Code for Update Pin is : $responseCode")
                ((task.payload as MultiTaskHandler).second as FNUpdatePinListener).onFailed(responseCode)
            }
        }
    }

    /**
     * Each known item moves the pager to page 0 through 4, logs an event named after the item and
     * returns true. An unknown id returns false, so the item is not selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean{
        (payload as HomeActivityNew).run {

            supportFragmentManager.beginTransaction()

            when (item.itemId) {
                R.id.navigation_home -> {
                    viewPager!!.currentItem = 0
                    logEvent("navigation_home", null)
                    updateForSelection(0)
                    return true
                }
                R.id.navigation_payments -> {
                    viewPager!!.currentItem = 1
                    logEvent("navigation_payments", null)
                    updateForSelection(1)
                    return true
                }
                // Each LineUsageFragment showing details refreshes the action bar of its first
                // child, which is cast to UsageDetailsFragment. Otherwise updateForSelection(2)
                // runs. If no LineUsageFragment exists, updateForSelection is not called for this
                // item.
                R.id.navigation_usage -> {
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
                    logEvent("navigation_usage", null)
                    return true
                }
                R.id.navigation_shop -> {
                    viewPager!!.currentItem = 3
                    logEvent("navigation_shop", null)
                    updateForSelection(3)
                    return true
                }
                R.id.navigation_more -> {
                    viewPager!!.currentItem = 4
                    logEvent("navigation_more", null)
                    updateForSelection(4)
                    return true
                }
                else -> return false
            }
        }
    }
}
