package app.callback2

import actions.ResultCallback
import app.adapter.CallbackAdapter
import analytics.AppInternals
import analytics.LogService
import android.app.Service
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteStatement
import android.os.BaseBundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import animation.CompositionFactory
import animation.CompositionResult
import appcontext.ApplicationContextHolder
import appinfo.AppInfoData
import app.auth2.AuthCallback
import app.auth2.AuthError
import app.auth2.UserSession
import app.billing.BillingHistoryPresenter
import app.support.adapter.CategoryAdapter
import app.checkout.payment.OrderConfirmationPresenter
import cipher.CipherProviderFactory
import cipher.CipherProviderSource
import com.att.halox.common.base.JalleFenCommonCore
import com.att.halox.common.beans.VerifiIdentityError
import com.att.halox.common.core.VerifiIdentityListener
import com.fullstory.FS
import com.google.firebase.messaging.q_2
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.dorrira.MyDroidLib.orm.core.CompiledStatementBuilder
import com.dorrira.MyDroidLib.orm.core.CompiledStatementSetter
import com.cyvivik.acctmgt.data.model.response.BillingHistoryResponse
import com.cyvivik.acctmgt.data.model.response.util.CategoryList
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsCategoriesProperty
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.JwtResponse
import com.cyvivik.acctmgt.feature.bill.history.BillingHistoryActivity
import com.cyvivik.acctmgt.feature.login.support.LoginSupportActivity
import com.cyvivik.acctmgt.feature.pay.credit.amount.PaymentAmountActivity
import com.cyvivik.acctmgt.feature.pay.credit.confirmation.OneTimePaymentConfirmationActivity
import com.cyvivik.acctmgt.feature.pay.credit.terms.PaymentTermsActivity
import com.cyvivik.acctmgt.feature.support.categories.CategoriesActivity
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity
import com.dalvarel.YesHttp.core.YesHttpError
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetUpdatedListener
import components.BuildParams
import components.ComponentHolder
import components.ComponentProvider
import components.ComponentSource
import components.SimpleCallback
import crash.CrashReportingCore
import crash.ExceptionReport
import crash.TaskAwaiter
import errors.SignalHandler
import files.CacheEntry
import files.ComponentBuilder
import handler.MainHandlerCallback
import inappmessaging.ActivityConsumer
import logging.AnimationLogger
import loginsupport.LoginSupportPresenter
import module.ContextModule
import okhttp3.ResponseBody
import org.json.JSONObject
import app.payment.PaymentAmountPresenter2
import app.auth.BasePaymentPresenter
import providers.ProviderHolder
import ui.recycler.GridSpacingDecoration
import registry.ProviderEntry
import app.security2.ErrorReporter
import reporting.TrackedComponent
import app.auth3.PayPalBrowserSwitcher
import requests.PresenterCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.adapter.rxjava.HttpException
import sensor.PluginHost
import app.service.util.MultiTaskHandler
import app.signals.ErrorConsumer
import app.play.splitinstall.ScopedProvider
import support.MorePresenter
import tasks.ReadyToPayTask
import threads.ThreadSnapshot
import validation.InputValidator
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.Objects
import java.util.Optional
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipInputStream
import javax.crypto.NoSuchPaddingException

// Piece of TaggedCallback: the first commit's cases and members that the built TaggedCallback leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 110-112
class TaggedCallback : CipherProviderSource, ResultCallback, Callback<JwtResponse>, SignalHandler,
    ObjectConstructor<Any?>, CompiledStatementSetter, ComponentBuilder, SimpleCallback, ScopedProvider,
    SheetUpdatedListener, AuthCallback, Converter<ResponseBody, Optional<*>> {
// first commit lines 130-133
    /**
     * Kinds 10, 26 and 17 get a fixed starting target: a UTF-8 byte array, an empty list, or a
     * ComponentSource. Kind 11 leaves target null. Every other kind gets a plain Any and builds a
     * Handler on the main looper whose callback refers back to this object.
// first commit lines 139-148
            26 -> target = ArrayList<Any?>()
            17 -> target = ComponentSource(7)
            11 -> {}
            else -> {
                target = Any()
                val mainThread = Looper.getMainLooper()
                Handler(mainThread, MainHandlerCallback(this, 1))
            }
        }
    }
// first commit lines 150-160
    /**
     * A null url is rejected here, so parseSettingsResponse always finds a String in target for
     * this kind. kind is fixed at 14, and m is not kept.
     */
    constructor(url: String?, m: PluginHost?) {
        kind = 14
        if (url == null) {
            throw IllegalArgumentException("url must not be null.")
        }
        target = url
    }
// first commit lines 165-165
    constructor(holder: HideDialogAction, o: ErrorConsumer?) {
// first commit lines 184-188
    override fun onResponse(call: Call<JwtResponse>, response: Response<JwtResponse>) {
        if (response.raw().isSuccessful) {
            val presenter: BasePaymentPresenter = target as OrderConfirmationPresenter
            presenter.sharedPreferencesRepository.setLastTokenValidationDate(System.currentTimeMillis() / 1000L)
            presenter.tokenStore.saveToken("halologinandroid")
// first commit lines 209-210
                support.view.onSessionExpired()
            }
// first commit lines 215-234
                (supportPresenter.primary as LoginSupportActivity).hideProgress()
                throwable.printStackTrace()
                // Access-denied HTTP errors get the fixed dialog. For any other error, the message
                // is parsed as an integer and passed on; a null or non-numeric message lands in
                // the catch and shows the default error.
                if (throwable is HttpException && BasePaymentPresenter.isAccessDenied(throwable)) {
                    (supportPresenter.primary as LoginSupportActivity).showErrorDialog(
                        "Access to MyAccount is unavailable. Please call Customer Care at 1-800-555-0100 for help."
                    )
                } else {
                    try {
                        supportPresenter.loadCmsContent(
                            throwable.message!!.toInt(),
                            "/cloudassets/cms/dalviZo/content/loginHelp/loginHelp"
                        )
                    } catch (e: Exception) {
                        (supportPresenter.primary as LoginSupportActivity).showDefaultError()
                    }
                }
            }
// first commit lines 242-248
                    (presenter.view as BillingHistoryActivity).loadMoreButton
                        .setVisibility(View.GONE)
                    (presenter.historyItems as ArrayList<Any?>).addAll(billingHistoryResponse.getData())
                    BillingHistoryPresenter.updateList(presenter)
                    (presenter.view as BillingHistoryActivity).hideProgress()
                }
            }
// first commit lines 257-258
                    if (BasePaymentPresenter.isAccessDenied(eb)) {
                        (support.secondary as PaymentTermsActivity).showErrorDialog(
// first commit lines 284-287
                    morePresenter.source
                    cmsCategoriesProperty.getCategories().getCategoryLists().size
                }
                (morePresenter.view as CategoriesActivity).hideLoading()
// first commit lines 304-323
                        loginSupportPresenter.primary = categoryLists
                        loginSupportPresenter.tempDataRepository.setCmsCategories(categoryLists)
                        val activity = loginSupportPresenter.secondary as SupportOverviewActivity
                        val list = loginSupportPresenter.primary as List<CategoryList>
                        activity.hasCategories = true
                        activity.categoriesList.setHasFixedSize(true)
                        // Categories are laid out in two columns.
                        val manager = GridLayoutManager(activity, 2)
                        activity.categoriesList.setLayoutManager(manager)
                        activity.categoriesList.addItemDecoration(GridSpacingDecoration())
                        val adapter = CategoryAdapter()
                        adapter.categories = list
                        adapter.activity = activity
                        activity.categoriesList.setAdapter(adapter)
                    }
                }
                (loginSupportPresenter.secondary as SupportOverviewActivity).hideProgress()
                (loginSupportPresenter.secondary as SupportOverviewActivity).setLoading()
            }
        }
// first commit lines 327-462
    fun ensureInitialized() {
        try {
            // Throws, and gets reported, when the target is missing or of the wrong type
            (target as TrackedComponent).javaClass
        } catch (exception: Exception) {
            // The failure is reported rather than rethrown, so the caller carries on.
            ErrorReporter.report(exception)
        }
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getCipherInstance(transformation: String): Any? {
        // Providers are tried in this order. Names not installed on the device return null and are
        // skipped.
        val preferredProviders =
            arrayOf<String>("GmsCore_OpenSSL", "AndroidOpenSSL") // preferred list
        val preferredProviderList = ArrayList<Provider>()
        var i2 = 0
        val length = preferredProviders.size
        while (i2 < length) {
            val p = Security.getProvider(preferredProviders.get(i2))
            if (p != null) {
                preferredProviderList.add(p)
            }
            i2++
        }

        var cause: Exception? = null
        // The first provider that yields an instance wins. Failures are swallowed, and only the
        // first one is kept in cause.
        for (provider in preferredProviderList) {
            try {
                return (target as CipherProviderFactory).getInstance(transformation, provider)
            } catch (nsae: Exception) {
                if (cause == null) {
                    cause = nsae
                }
            }
        }

        // When no preferred provider exists or all of them failed, the factory is called with a
        // null provider. cause is not rethrown.
        return (target as CipherProviderFactory).getInstance(transformation, null)
    }

    override fun get(): Any? {
        val context = ((target as ContextModule).holder as ApplicationContextHolder).context
        val metaData: BaseBundle? = try {
            // 128 is PackageManager.GET_META_DATA; without it metaData comes back null.
            context.packageManager.getApplicationInfo(context.packageName, 128).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        if (metaData == null) {
            return null
        }
        // Null is returned unless the manifest carries local_testing_dir meta-data. When present,
        // the name is resolved under the app's external files directory.
        val string = metaData.getString("local_testing_dir")
        if (string != null) {
            return File(context.getExternalFilesDir(null), string)
        }
        return null
    }

    /**
     * Every reported file is recorded. One failed file sets the flag to false, and nothing here
     * sets it back to true.
     */
    override fun onFileResult(entry: CacheEntry, file: File, success: Boolean) {
        val state = target as q_2
        (state.c as HashSet<Any?>).add(file)
        if (!success) {
            (state.d as AtomicBoolean).set(false)
        }
    }

    fun getServiceRegistry(): LogService? {
        val wrapper = AppInternals.obtain(target as Service, null, null).log
        AppInternals.checkInitialized(wrapper)
        return wrapper
    }

    /**
     * The list is scanned under this object's lock. The first entry whose type equals or is a
     * supertype of clazz wins, so entry order decides between overlapping types.
     */
    fun findFactoryFor(clazz: Class<*>?): ProviderHolder? {
        synchronized(this) {
            var i = 0
            val n = (target as ArrayList<*>).size

            while (true) {
                if (i >= n) {
                    break
                }
                val entry = (target as ArrayList<*>)[i] as ProviderEntry
                if (entry.type.isAssignableFrom(clazz)) {
                    return entry.provider
                }
                ++i
            }

            return null
        }
    }

    fun handleUncaughtException(settingsData: ThreadSnapshot, thread: Thread, ex: Throwable) {
        val reporter = target as CrashReportingCore
        // Holding the reporter's lock for the whole call makes concurrent uncaught exceptions get
        // handled one at a time.
        synchronized(reporter) {
            Objects.toString(ex)
            thread.getName()
            val timestampMillis = System.currentTimeMillis()
            val activeLogFileManager = reporter.worker.cache
            val report = ExceptionReport(reporter, timestampMillis, ex, thread, settingsData)
            val task: ReadyToPayTask
            // The report is chained onto the tail under the cache lock, so reports run on the
            // executor in the order they were submitted.
            synchronized(activeLogFileManager.lock) {
                activeLogFileManager.tail =
                    activeLogFileManager.tail.continueWith(activeLogFileManager.executor, ActivityConsumer(report, 23))
                task = activeLogFileManager.tail
            }
            // Waiting happens outside the cache lock, so other work can still be chained
            // meanwhile. A timeout or any other failure is logged, not rethrown.
            try {
                TaskAwaiter.await(task)
            } catch (e: TimeoutException) {
                FS.log_e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                FS.log_e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }
// first commit lines 472-485
    }


    override fun getBatchSize(): Int {
        return (target as Array<Map<CompiledStatementBuilder.Prop?, *>>).size
    }

    override fun onResult(tag: String?, customSheet: CustomSheet?) {
        (target as PaymentAmountActivity).paymentManager.updateSheet(customSheet)
    }

    override fun onFailure(e: AuthError?) {
        (target as OneTimePaymentConfirmationActivity).hideProgress()
    }
// first commit lines 493-500
            presenter.tokenStore.setAccessToken(token)
            presenter.apiService.getApi().generateHaloJwt(token).enqueue(PresenterCallback(presenter, 25))
        }
    }

    override fun build(params: BuildParams): ComponentHolder {
        return ComponentProvider(target as ComponentSource?, 1)
    }
// first commit lines 514-530
                }
            }

            else -> {
                JalleFenCommonCore.yeslog.e(">>> error in sendSnapApiNew: " + error.message)
                ((target as PayPalBrowserSwitcher).holder as com.att.halox.common.utils.j).onFailure(error)
            }
        }
    }

    override fun construct(): Any? {
        val clazz = target as Class<*>
        try {
            // The instance is created without running any constructor, so field initializers do
            // not run and fields keep JVM defaults (null, 0, false).
            return UnsafeAllocator.INSTANCE.newInstance(clazz)
        } catch (e: Exception) {
// first commit lines 537-557
        }
    }

    fun parseSettingsResponse(response: InputValidator): JSONObject? {
        val rawData: String
        var returnData: JSONObject? = null
        val statusCode = response.code
        val url = target as String?
        if (statusCode == 200 || statusCode == 201 || statusCode == 202 || statusCode == 203) {
            rawData = response.body
            try {
                returnData = JSONObject(rawData)
            } catch (e: Exception) {
                FS.log_w("FirebaseCrashlytics", "Failed to parse settings JSON from $url", e)
                FS.log_w("FirebaseCrashlytics", "Settings response $rawData", null)
            }
        } else {
            FS.log_e("FirebaseCrashlytics", "Settings request failed; (status: $statusCode) from $url", null)
        }
        return returnData
    }
// first commit lines 563-658
        @JvmStatic
        fun addCrashlyticsHeaders(request: CallbackAdapter, localStatesResponse: AppInfoData) {
            // putHeader skips null values, so a missing field is left out rather than sent empty.
            putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", localStatesResponse.googleAppId)
            putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.2.0")
            putHeader(request, "Accept", "application/json")
            putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", localStatesResponse.deviceModel)
            putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", localStatesResponse.osBuildVersion)
            putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", localStatesResponse.osDisplayVersion)
            putHeader(
                request,
                "X-CRASHLYTICS-INSTALLATION-ID",
                localStatesResponse.installIdProvider.getInstallIds().installId
            )
        }

        @JvmStatic
        fun putHeader(request: CallbackAdapter, key: String, value: String?) {
            // A null value is dropped, and a repeated key overwrites the earlier value.
            if (value != null) {
                (request.contextRef as HashMap<String?, String?>)[key] = value
            }
        }

        @JvmStatic
        fun buildAppInfoMap(localStatesResponse: AppInfoData): HashMap<String, String?> {
            val hashMap = HashMap<String, String?>()
            hashMap["build_version"] = localStatesResponse.buildVersion
            hashMap["display_version"] = localStatesResponse.displayVersion
            hashMap["source"] = localStatesResponse.source.toString()

            val keyInstanceId = localStatesResponse.instanceId
            // instance is only added when non-empty, so an empty or null id leaves the key absent.
            if (!TextUtils.isEmpty(keyInstanceId)) {
                hashMap["instance"] = keyInstanceId
            }
            return hashMap
        }
    }

    @Throws(IOException::class)
    fun parseAndCache(string: String, input: InputStream?, filename: String?, url: String?): CompositionResult<*> {
        // A null filename counts as JSON. Zip is also chosen when the part before the first '?'
        // ends in ".lottie", so "a/b.lottie?x=1" is checked as "a/b.lottie".
        val isZip: Boolean = (filename ?: "application/json").contains("application/zip")
        val fileHolder = target as HideDialogAction
        val fileType: ActivateEsimClickHandler
        val result: CompositionResult<*>
        if (isZip || string.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0].endsWith(".lottie")) {
            AnimationLogger.trace()
            fileType = ActivateEsimClickHandler.ZIP
            // With no url the stream is parsed directly and nothing is cached. With a url it is
            // first written to a cache file and parsed from that file, with string passed as the
            // cache key.
            if (url == null) {
                result = CompositionFactory.fromZipStream(ZipInputStream(input), null)
            } else {
                val file = fileHolder.writeCacheFile(string, input, fileType)
                result =
                    CompositionFactory.fromZipStream(ZipInputStream(FileInputStream(file)), string)
            }
        } else {
            AnimationLogger.trace()
            fileType = ActivateEsimClickHandler.JSON
            if (url == null) {
                result = CompositionFactory.fromJsonStream(input, null)
            } else {
                val file = fileHolder.writeCacheFile(string, input, fileType)
                result = CompositionFactory.fromJsonStream(FileInputStream(File(file.absolutePath)), string)
            }
        }
        // The temp file is promoted only for a url load that parsed successfully. Every ".temp" in
        // the path is removed, so ".../x.json.temp" becomes ".../x.json".
        if (url != null && result.value != null) {
            val cacheName = HideDialogAction.cacheFileName(string, fileType, true)
            val tempFile = File(fileHolder.getCacheDir(), cacheName)
            val cachedFileName = tempFile.absolutePath.replace(".temp", "")
            val cachedFile = File(cachedFileName)

            val renamed = tempFile.renameTo(cachedFile)
            cachedFile.toString()
            AnimationLogger.trace()
            // A failed rename is only logged, so the parsed result is still returned.
            if (!renamed) {
                AnimationLogger.warning(
                    "Unable to rename cache file " + tempFile.absolutePath + " to " + cachedFile.absolutePath + "."
                )
            }
        }
        return result
    }


}
