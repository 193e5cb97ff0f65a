/*
 * Routes callbacks from many libraries and screens through one class. The kind number set at
 * construction chooses the behaviour, and the target field holds the object that behaviour works
 * on. Each constructor pairs a kind with a matching target: a metadata Bundle, an EuiccManager, a
 * settings File, a StringBuilder, a CountDownLatch, a ByteBuffer, or any presenter, activity or
 * listener passed in directly. Every interface method casts target to the type it expects, so
 * calling a method that does not belong to the instance's kind ends in a ClassCastException. The
 * companion's cacheFileName is shared by writeCacheFile and any other caller that needs the same
 * Lottie cache names.
 */
package app.callback2

import android.view.View
import app.account.callback.OverviewPresenter as AddLinePresenter
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.sqlite.SQLiteStatement
import android.os.Bundle
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.telephony.euicc.EuiccManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth2.AuthCallback as TokenCallback
import app.auth2.AuthError as TokenError
import app.auth2.UserSession as TokenResult
import app.auth.BasePaymentPresenter as BasePresenter
import app.billing.BillingHistoryPresenter
import support.MorePresenter as CategoriesPresenter
import login.LoginSupportPresenter as CmsPresenter
import com.att.halox.common.base.JalleFenCommonCore
import com.att.halox.common.core.SelfApprovalPollingListener
import com.att.halox.common.core.UpdatePinMKListener
import com.att.halox.common.utils.AnalyticsTracker as SelfApprovalPoller
import com.att.halox.common.utils.AuthRequest as UpdatePinRequest
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamAssetPathFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.UnitModelLoader
import android.net.Uri
import com.airbnb.lottie.network.FileExtension
import com.airbnb.lottie.network.LottieNetworkCacheProvider
import com.fullstory.FS
import com.google.android.gms.internal.measurement.Q1_2
import com.dorrira.MyDroidLib.orm.core.CompiledStatementBuilder
import com.dorrira.MyDroidLib.orm.core.CompiledStatementSetter
import com.cyvivik.acctmgt.data.model.response.cms.onetime.payment.CloudCmsPaymentTerms
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsLoginHelpContentProperty
import com.cyvivik.acctmgt.data.model.response.util.Troubleshoot
import com.cyvivik.acctmgt.data.network.dfflowadvisory.model.AddLineAdvisoryResponse
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.GetResponse
import com.cyvivik.acctmgt.feature.bill.history.BillingHistoryActivity
import com.cyvivik.acctmgt.feature.login.support.LoginSupportActivity
import com.cyvivik.acctmgt.feature.pay.credit.terms.PaymentTermsActivity
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderConfirmationActivity
import com.cyvivik.acctmgt.feature.support.categories.CategoriesActivity
import com.dalvarel.IProtocol.bridge.PluginCallBack
import com.dalvarel.IProtocol.bridge.ResponseListener
import com.dalvarel.IProtocol.log.UniversalLogSupporter
import com.dalvarel.YesHttp.core.YesHttpError
import robocall.RoboCallPresenter as ErrorHandlingPresenter
import com.cyvivik.acctmgt.data.services.UsageService
import app.core.TaskHolder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLConnection
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CountDownLatch
import app.faq.FaqAdapter
import org.json.JSONObject
import app.checkout.payment.OrderConfirmationPresenter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.adapter.rxjava.HttpException
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.net.HttpURLConnection
import rx.functions.Action1
import network.HttpErrorListener
import network.ResponseHandler as HttpResponseCodeListener

/**
 * Implements RxJava, Retrofit, Play services Task, Glide, Lottie and statement-binding interfaces
 * at once, so a single instance can be handed to whichever API needs it.
 */
class TaskDispatcher: Action1<Any?>, TokenCallback, Callback<Any>, OnSuccessListener<Any?>,
    OnFailureListener, OnCanceledListener, PluginCallBack, HttpErrorListener, HttpResponseCodeListener,
    CompiledStatementSetter, ModelLoaderFactory<Any?, Any?>, AssetUriLoader.AssetFetcherFactory<Any?>, LottieNetworkCacheProvider
{
    // Read by build, call and toString to pick a branch; it is a val, so an instance never changes
    // role.
    @JvmField
    val kind: Int
    // Public and mutable; its runtime type must match what the methods for this kind cast it to.
    @JvmField
    var target: Any? = null

    // Performs no checks, so the caller must pass a target whose type fits the kind.
    constructor(target: Any?, kind: Int)
    {
        this.kind = kind
        this.target = target
    }

    // Kind 15 reads manifest metadata. Every other kind keeps the EuiccManager as target.
    constructor(context: Context, kind: Int)
    {
        this.kind = kind
        when (kind) {
            15 -> {
                val metaData = context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                ).metaData
                // An application with no meta-data block gives null here; storing Bundle.EMPTY
                // lets getSessionsEnabled answer null instead of failing the cast.
                target = metaData ?: Bundle.EMPTY
            }
            else -> {
                val euiccManager = context.getSystemService("euicc") as EuiccManager
                target = euiccManager

                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val sm = context.getSystemService("telephony_subscription_service") as SubscriptionManager
            }
        }
    }

    // Uses kind 17, with the target set to the settings JSON file that readSettingsCache reads
    // (settingsCacheDir is the crash reporter's files directory).
    constructor(settingsCacheDir: File) : this(
        File(settingsCacheDir, "com.crashlytics.settings.json"),
        17
    )

    constructor(kind: Int)
    {
        this.kind = kind
        when (kind) {
            // Kind 10 leaves target null, so any method that casts target would fail for it.
            10 -> {
            }
            13 -> {
                // Kind 13 collects text through appendField and returns it from toString.
                target = StringBuilder()
            }
            else -> {
                // Every kind other than 10 and 13 gets a one-count latch, which the three Task
                // listener callbacks release.
                target = CountDownLatch(1)
            }
        }
    }

    constructor(storedData: ByteArray, limit: Int)
    {
        kind = 26
        // The limit bounds readShort. For example, with limit 10, offsets 0 to 8 can be read and
        // offset 9 returns -1.
        target = ByteBuffer.wrap(storedData).order(ByteOrder.BIG_ENDIAN)
        (target as ByteBuffer).limit(limit)
    }

    // Glide factory method. Kind 20 expects an AssetManager and passes this object as the fetcher
    // factory, so buildFetcher supplies the fetchers. Any other kind expects Resources and wraps
    // it around the unit Uri loader.
    override fun build(registry: MultiModelLoaderFactory): ModelLoader<Any?, Any?>
    {
        return if (kind == 20) {
            AssetUriLoader(
                target as AssetManager,
                this
            ) as ModelLoader<Any?, Any?>
        } else ResourceLoader(target as Resources, UnitModelLoader.getInstance<Uri>()) as ModelLoader<Any?, Any?>
    }

    // The factory holds nothing that needs releasing.
    override fun teardown() {
    }

    // Needs the kind 13 StringBuilder. For example, name "id" and value 5 add the line "id=5", and
    // a null value is written as "null".
    fun appendField(value: Any?, name: String)
    {
        val line = name + "=" + value
        (target as StringBuilder).append(line).append("\n")
    }

    // Together with the next three hooks, this returns null, so the statement setter supplies no
    // extra parameters.
    override fun parameter1(): String? {
        return null
    }

    override fun parameter2(): String? {
        return null
    }

    override fun parameter3(): String? {
        return null
    }

    override fun parameter4(): String? {
        return null
    }

    /**
     * Reads a big-endian 16-bit short at the given offset, or -1 when fewer than two bytes remain past it.
     */
    fun readShort(i: Int): Short {
        // position is 0 after wrap, so remaining() equals the limit and the check is i + 2 <=
        // limit.
        val byteBuffer: ByteBuffer = target as ByteBuffer
        return if (byteBuffer.remaining() - i >= 2) {
            byteBuffer.getShort(i)
        } else -1
    }

    // Needs the kind 15 metadata Bundle. A missing key gives null, so callers can tell an unset
    // flag from an explicit false.
    fun getSessionsEnabled(): Boolean?
    {
        val metaData = target as Bundle

        return if (metaData.containsKey("firebase_sessions_enabled")) {
            metaData.getBoolean("firebase_sessions_enabled")
        }
        else
        {
            null
        }
    }

    // Lottie cache provider; target must be a Context.
    override fun getCacheDir(): File
    {
        val context = target as Context

        val file: File? = File(context.cacheDir, "lottie_network_cache")

        // A plain file sitting at the cache path is removed so that a directory can be created
        // there.
        if (file!!.isFile)
        {
            file.delete()
        }
        if (!file.exists())
        {
            // mkdirs also creates any missing parent directories.
            file.mkdirs()
        }

        return file
    }

    override fun getBatchSize(): Int
    {
        // Counts the row maps in the target array; setValue binds the row at a given index of that
        // same array.
        return (target as Array<Map<*, *>>).size
    }

    // Push-polling error path: the error is logged, then its string form goes to the polling
    // listener held by the target.
    override fun onError(error: YesHttpError)
    {
        JalleFenCommonCore.yeslog.e(">>> error in sendPushPolling: " + error.message)

        val listener = (target as SelfApprovalPoller).listener as SelfApprovalPollingListener?

        listener!!.onFailure(error.toString())
    }

    override fun buildFetcher(assetManager: AssetManager, fileName: String): DataFetcher<Any?>
    {
        // Called by the AssetUriLoader that build creates for kind 20, because this object is
        // passed to it as the fetcher factory.
        return StreamAssetPathFetcher(assetManager, fileName) as DataFetcher<Any?>
    }

    // Uses the kind 17 settings File. Returns null when the file is missing, unreadable, or not
    // valid JSON.
    fun readSettingsCache(): JSONObject?
    {
        var fos: FileInputStream? = null
        var json: JSONObject? = null
        try
        {
            val settingsFile = target as File?
            if (!settingsFile!!.exists())
            {
                // The finally block still runs here, but fos is null at this point, so nothing is
                // closed.
                return null
            }

            fos = FileInputStream(settingsFile)
            val rawData: String = fos.bufferedReader().readText()

            // Invalid JSON throws here, is logged below, and leaves json null.
            json = JSONObject(rawData)
        }
        catch (ex: Exception)
        {
            FS.log_e("FirebaseCrashlytics", "Failed to fetch cached settings", ex)
        }
        finally
        {
            // A failed close is only logged.
            try {
                fos?.close()
            } catch (e: IOException) {
                FS.log_e("FirebaseCrashlytics", "Error while closing settings cache file.", e)
            }
        }

        return json
    }

    @Throws(IOException::class)
    fun writeCacheFile(
        cacheKey: String,
        stream: InputStream,
        extension: FileExtension
    ): File {
        // Passing true gives the ".temp" form of the name, so the file is written under its
        // temporary name.
        val fileName = cacheFileName(cacheKey, extension, true)
        val file = File(getCacheDir(), fileName)
        try {
            // use closes the output stream even if a write throws; the input stream is closed
            // separately in finally.
            FileOutputStream(file).use { fos ->
                val buffer = ByteArray(1024)
                var read: Int
                // Copies the input in chunks of up to 1024 bytes until read returns -1 at end of
                // stream.
                while (stream.read(buffer).also { read = it } != -1) {
                    fos.write(buffer, 0, read)
                }
                fos.flush()
            }
        } finally {
            stream.close()
        }
        return file
    }

    override fun loadListener(): ResponseListener
    {
        // Plugin bridge hook; the target must be the ResponseListener to notify.
        return target as ResponseListener
    }

    override fun logProvider(): UniversalLogSupporter
    {
        return JalleFenCommonCore.logProvider
    }

    override fun onFailure(exception: Exception)
    {
        (target as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?)
    {
        (target as CountDownLatch).countDown()
    }

    override fun onCanceled()
    {
        (target as CountDownLatch).countDown()
    }

    override fun onFailure(call: Call<Any>, throwable: Throwable)
    {
        // A failed request still reports the advisory as loaded, so the add-line flow continues
        // without advisory data.
        AddLinePresenter.onAdvisoryLoaded(target as AddLinePresenter)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>)
    {
        val presenter = target as AddLinePresenter
        // isSuccessful covers codes 200 to 299. Any other code skips storing, but still signals
        // that loading finished.
        if (response.raw().isSuccessful)
        {
            val addLineAdvisoryAPIResponse = response.body() as AddLineAdvisoryResponse?

            if (addLineAdvisoryAPIResponse!!.data != null)
            {
                presenter.tempData.setAddLineAdvisory(addLineAdvisoryAPIResponse.data)
            }
        }
        AddLinePresenter.onAdvisoryLoaded(presenter)
    }

    override fun onResponseCode(urlConnection: URLConnection?, resCode: Int)
    {
        val request = target as UpdatePinRequest
        // Only 200 counts as success. Any other code, including 201, takes the else branch.
        if (resCode == HttpURLConnection.HTTP_OK)
        {
            if ((request.payload as Q1_2).c as UpdatePinMKListener? != null)
            {
                JalleFenCommonCore.yeslog.d("OnSuccess Called in Update Pin")

                val updatePinListener: UpdatePinMKListener = (request.payload as Q1_2).c as UpdatePinMKListener

                updatePinListener.onSuccess()
            }
        }
        else
        {
            // On a non-200 code, the listener is only checked for null; the code logs two debug
            // lines and calls no listener method.
            if ((request.payload as Q1_2).c as UpdatePinMKListener? != null)
            {
                JalleFenCommonCore.yeslog.d("OnFailed Called in Update Pin")
                JalleFenCommonCore.yeslog.d("The Response Code for Update Pin is : $resCode")
            }
        }
    }

    override fun setValue(prepareddb: SQLiteStatement?, i: Int) {
        val objArray = target as Array<Map<String, String?>>?
        CompiledStatementBuilder.initPreparedStatement(objArray!![i], prepareddb)
    }

    // RxJava action whose meaning depends on kind: some kinds receive a response value, others
    // receive a Throwable.
    override fun call(value: Any?)
    {
        when (kind)
        {
            // Logout result: the stored token is deleted, then the view hides progress and logs
            // out.
            2 ->
            {
                val response = value as GetResponse?
                val presenter = target as BasePresenter
                presenter.sharedPreferencesRepository.deleteHaloToken()
                presenter.view.hideProgress()
                presenter.view.onLogout()
            }
            6 ->
            {
                val map = value as HashMap<String, Any?>?
                val presenter = target as CmsPresenter
                (presenter.activity as LoginSupportActivity).hideProgress()
                // Proceeds only when the map holds loginHelp content with a non-empty troubleshoot
                // list. Otherwise the content layout's visibility is left unchanged.
                if (map != null && (map["loginHelp"] as CloudCmsLoginHelpContentProperty).loginHelp != null
                    && (map["loginHelp"] as CloudCmsLoginHelpContentProperty).loginHelp.troubleshoot != null
                    && !(map["loginHelp"] as CloudCmsLoginHelpContentProperty).loginHelp.troubleshoot.isEmpty())
                {
                    map.size
                    val activity = presenter.activity as LoginSupportActivity
                    val troubleshoot: List<Troubleshoot>? =
                        (map["loginHelp"] as CloudCmsLoginHelpContentProperty).loginHelp.troubleshoot
                    val view = activity.findViewById<RecyclerView>(2131363788)!!
                    if (troubleshoot != null && !troubleshoot.isEmpty())
                    {
                        activity.contentLayout.visibility = View.VISIBLE
                        // Stable ids and fixed size are set before the adapter is attached to the
                        // list.
                        val adapter: RecyclerView.Adapter<*> = FaqAdapter(troubleshoot, activity)
                        adapter.setHasStableIds(true)
                        view.setHasFixedSize(true)
                        view.layoutManager = LinearLayoutManager(activity)
                        view.adapter = adapter
                    }
                    else
                    {
                        activity.contentLayout.visibility = View.GONE
                    }
                }
            }
            19 ->
            {
                val error = value as Throwable
                val presenter = target as ErrorHandlingPresenter
                // The view is updated before the error is inspected.
                presenter.updateView()
                try
                {
                    // The error message is read as a status code. For example, "404" gives 404,
                    // while a null or non-numeric message throws and shows the default error
                    // instead.
                    presenter.handleServerError(Integer.parseInt(error.message), UsageService.optOut)
                }
                catch (e: Exception)
                {
                    presenter.view.showDefaultError()
                }
                error.printStackTrace()
                presenter.view.hideProgress()
            }
            24 ->
            {
                val error = value as Throwable
                // The order for the PayPal cart (TaskHolder kind 14) failed: the amount screen's loading ends.
                ((target as TaskHolder).extra as BasePresenter).view.hideProgress()
            }
            25 ->
            {
                val error = value as Throwable
                error.printStackTrace()
                // A forbidden HTTP error shows the access message and returns at once, so no
                // server-error handling runs.
                val isHttpError = error is HttpException
                val presenter = target as BillingHistoryPresenter
                if (isHttpError)
                {
                    val httpError = error as HttpException
                    if (BasePresenter.isForbidden(httpError))
                    {
                        (presenter.activity as BillingHistoryActivity)
                            .showErrorMessage("Access to MyAccount is unavailable. Please call Customer Care at 1-800-555-0100 for help.")
                        return
                    }
                }
                try
                {
                    // A numeric message is passed with an endpoint label, then a string resource
                    // is shown. A message that cannot be parsed shows the default error instead.
                    presenter.handleServerError(
                        Integer.parseInt(error.message),
                        "/restservices/billinghistory/v1/accounts/statements -> More Transaction History"
                    )
                    val activity = presenter.activity as BillingHistoryActivity
                    activity.showErrorMessage(activity.resources.getString(2131952545))
                }
                catch (e: Exception)
                {
                    (presenter.activity as BillingHistoryActivity).showDefaultError()
                }
                (presenter.activity as BillingHistoryActivity).hideProgress()
            }
            28 ->
            {
                // Terms are stored and shown only when paymentTerms is present. A missing long
                // disclaimer is shown as an empty string.
                val terms = value as CloudCmsPaymentTerms?
                if (terms != null && terms.paymentTerms != null)
                {
                    val presenter = target as CmsPresenter
                    presenter.tempDataRepository.setCmsPaymentTerms(terms)
                    (presenter.activity as PaymentTermsActivity).showDisclaimer(
                        if (terms.paymentTerms.longDisclaimer != null) terms.paymentTerms.longDisclaimer else ""
                    )
                }
            }
            else ->
            {
                // Default branch, for the support categories screen: loading and progress are both
                // hidden first. A forbidden HTTP error shows the access message; any other error
                // only has its stack trace printed.
                val error = value as Throwable
                val presenter = target as CategoriesPresenter
                (presenter.view as CategoriesActivity).hideLoading()
                (presenter.view as CategoriesActivity).hideProgress()
                if (error is HttpException && BasePresenter.isForbidden(error))
                {
                    (presenter.view as CategoriesActivity)
                        .showErrorMessage("Access to MyAccount is unavailable. Please call Customer Care at 1-800-555-0100 for help.")
                }
                else
                {
                    error.printStackTrace()
                }
            }
        }
    }

    override fun onFailure(error: TokenError)
    {
        (target as OrderConfirmationActivity).hideProgress()
    }

    override fun onSuccess(result: TokenResult) {
        // Without an access token, nothing happens and the progress shown is left as is.
        if (result.accessToken != null) {
            val presenter: OrderConfirmationPresenter = (target as OrderConfirmationActivity).presenter
            val token = result.accessToken
            // The token is saved first, then exchanged through generateHaloJwt; the reply goes to
            // a TaggedCallback built from the presenter and 3.
            presenter.encryptionService.saveToken(token)
            presenter.accountAuthService.getApi().generateHaloJwt(token)
                .enqueue(
                    TaggedCallback(presenter, 3)
                )
        }
    }

    override fun toString(): String {
        // Kind 13 returns the text built by appendField; other kinds use the default object
        // string.
        return if (13 != this.kind) {
            super.toString()
        } else (target as StringBuilder).toString()
    }


    companion object
    {
        @JvmStatic
        fun cacheFileName(
            fileName: String,
            fileExtension: FileExtension,
            isCacheFile: Boolean
        ): String
        {
            // \W+ removes every run of characters other than letters, digits and underscores. For
            // example, "anim-01 v2" becomes "anim01v2", so with a .json extension and isCacheFile
            // true the name is "lottie_cache_anim01v2.temp.json".
            val sanitizedFileName = fileName.replace("\\W+".toRegex(), "")
            return StringBuilder().append("lottie_cache_")
                .append(sanitizedFileName)
                .append(if (isCacheFile) ".temp" + fileExtension.extension else fileExtension.extension)
                .toString()
        }
    }
}
