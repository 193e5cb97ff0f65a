package app.callback2

import W2.h
import actions.ItemAction
import addline.AddLinePresenter
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteStatement
import android.os.Bundle
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.telephony.euicc.EuiccManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import auth.TokenCallback
import auth.TokenError
import auth.TokenResult
import base.BasePresenter
import app.billing.BillingHistoryPresenter
import categories.CategoriesPresenter
import cms.CmsPresenter
import com.att.halox.common.base.JalleFenCommonCore
import com.att.halox.common.base.PluginResponseListener
import com.att.halox.common.core.SelfApprovalPollingListener
import com.att.halox.common.core.UpdatePinMKListener
import com.att.halox.common.utils.LogSupport
import com.att.halox.common.utils.SelfApprovalPoller
import com.att.halox.common.utils.UpdatePinRequest
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.k
import com.fullstory.FS
import com.google.android.gms.internal.gtm.S
import com.google.android.gms.internal.gtm.b0_2
import com.google.android.gms.internal.gtm.o0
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
import common.ObjectDispatcher
import errors.ErrorHandlingPresenter
import holders.PresenterHolder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.net.URLConnection
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CountDownLatch
import loaders.AssetFetcherSource
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.NoOpLoader
import loaders.ResourceAssetLoader
import loading.LoadingController
import loading.LoadingStateListener
import localtesting.ElementHandler
import localtesting.LocalTestingConfig
import localtesting.LocalTestingConfigParser
import loginhelp.TroubleshootAdapter
import lottienet.CacheDirProvider
import lottienet.ContextBoundLoader
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import app.checkout.payment.OrderConfirmationPresenter
import provider.ValueProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.adapter.rxjava.HttpException
import screens.ScreenPresenter
import settings.SettingsDirectory
import tasks.CancelListener
import tasks.FailureListener
import tasks.SuccessListener
import yeshttp.HttpErrorListener
import yeshttp.HttpResponseCodeListener

// Piece of TaskDispatcher: the first commit's cases and members that the built TaskDispatcher leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 106-108
class TaskDispatcher: ItemAction, TokenCallback, Callback<Any>, LoadingStateListener, SuccessListener,
    FailureListener, CancelListener, PluginCallBack, HttpErrorListener, HttpResponseCodeListener,
    CompiledStatementSetter, LoaderFactory, AssetFetcherSource, ValueProvider, ElementHandler
// first commit lines 119-120
    // Kind 15 reads manifest metadata and kind 18 wraps the context. Every other kind keeps the
    // EuiccManager as target.
// first commit lines 134-136
            18 -> {
                target = com.google.android.gms.internal.gtm.S0(context)
            }
// first commit lines 147-149
    // Uses kind 17, with the target set to the settings JSON file that readSettingsCache reads.
    constructor(settingsCacheDir: SettingsDirectory) : this(
        File((settingsCacheDir.directory as File), "com.crashlytics.settings.json"),
// first commit lines 182-230
    override fun get(): Any?
    {
        when (kind) {
            // There are three outcomes. A null directory gives a null config, a missing file gives
            // DEFAULT, and an unparsable file is logged and also gives DEFAULT.
            22 -> {
                // Reads the local testing config; an unparsable file falls back to the default config
                val configDir = (target as ValueProvider).get() as File?
                val config: LocalTestingConfig?
                if (configDir == null) {
                    config = null
                } else {
                    val configFile = File(configDir, "local_testing_config.xml")
                    if (!configFile.exists()) {
                        config = LocalTestingConfig.DEFAULT
                    } else {
                        config = try {
                            FileReader(configFile).use { reader ->
                                val parser = XmlPullParserFactory.newInstance().newPullParser()
                                parser.setInput(reader)
                                val configParser = LocalTestingConfigParser(parser)
                                // The nested kind-27 dispatcher handles child elements through
                                // handle(), which descends into "split-install-errors".
                                configParser.parseElement("local-testing-config", TaskDispatcher(configParser, 27))
                                configParser.builder.build()
                            }
                        } catch (e: Exception) {
                            // Only IO, XML and runtime failures fall back to the default config.
                            // Any other exception is rethrown to the caller.
                            if (e !is IOException && e !is XmlPullParserException && e !is RuntimeException) {
                                throw e
                            }
                            LocalTestingConfigParser.logger.warn(
                                "%s can not be parsed, using default. Error: %s",
                                "local_testing_config.xml",
                                e.message
                            )
                            LocalTestingConfig.DEFAULT
                        }
                    }
                }
                return config
            }
            else -> {
                val context = ((target as ObjectDispatcher).value as CacheDirProvider).context
                return ContextBoundLoader(context)
            }
        }
    }
// first commit lines 234-242
    override fun build(registry: LoaderRegistry): Loader
    {
        return if (kind == 20) {
            ResourceAssetLoader(
                target as AssetManager,
                this
            )
        } else ResourceAssetLoader(target as Resources, NoOpLoader.INSTANCE)
    }
// first commit lines 296-300
    fun getCacheDir(): File
    {
        val fileDirectory = target as CacheDirProvider

        val file: File? = File(fileDirectory.context.cacheDir, "lottie_network_cache")
// first commit lines 330-333
    override fun openFetcher(assetManager: AssetManager, fileName: String): DataFetcher<*>
    {
        return k(assetManager, fileName, 1)
    }
// first commit lines 350-350
            val rawData: String = h.i(fos)
// first commit lines 359-361
        {
            h.b(fos, "Error while closing settings cache file.")
        }
// first commit lines 366-370
    override fun setLoading(isLoading: Boolean)
    {
        val controller = target as LoadingController
        controller.stateHolder.updateLoading(controller.owner, isLoading)
    }
// first commit lines 399-406
    {
        return target as PluginResponseListener
    }

    override fun logProvider(): UniversalLogSupporter
    {
        return LogSupport.DEFAULT
    }
// first commit lines 429-459
    fun updateHitTime(hit: S)
    {
        val referenceTime = hit.b
        val hitStore = target as b0_2
        val hitId: Long = hit.a
        // A first send time of 0 means the hit was never sent, so it is stamped with the current
        // time. If that update throws, the hit goes to hitStore.e and the method returns.
        if (referenceTime == 0L) {
            val newTime = System.currentTimeMillis()
            // A null database skips the stamp entirely, and the hit is left as it is.
            val db: SQLiteDatabase? = hitStore.d("Error opening database for getNumStoredHits.")
            if (db != null) {
                val update = ContentValues()
                update.put("hit_first_send_time", newTime)
                try {
                    db.update(
                        "gtm_hits",
                        update,
                        "hit_id=?",
                        arrayOf(java.lang.Long.toString(hitId))
                    )
                } catch (e: SQLiteException) {
                    o0.E("Error setting HIT_FIRST_DISPATCH_TIME for hitId " + hitId + ": " + e.message)
                    hitStore.e(hitId)
                    return
                }
            }
        } else if (System.currentTimeMillis() > referenceTime + 14400000L) {
            hitStore.e(hitId)
        }
    }
// first commit lines 471-474
            {
                presenter.dataStore.setAddLineAdvisory(addLineAdvisoryAPIResponse.data)
            }
        }
// first commit lines 483-488
        {
            if ((request.listenerHolder as Q1_2).c as UpdatePinMKListener? != null)
            {
                JalleFenCommonCore.yeslog.d("OnSuccess Called in Update Pin")

                val updatePinListener: UpdatePinMKListener = (request.listenerHolder as Q1_2).c as UpdatePinMKListener
// first commit lines 494-495
        {
            if ((request.listenerHolder as Q1_2).c as UpdatePinMKListener? != null)
// first commit lines 508-513
    @Throws(IOException::class, XmlPullParserException::class)
    override fun handle()
    {
        val configParser = target as LocalTestingConfigParser
        configParser.parseElement("split-install-errors", ObjectDispatcher(configParser, 26))
    }
// first commit lines 524-527
                presenter.tokenManager.deleteHaloToken()
                presenter.view.hideLoading()
                presenter.view.onTokenCleared()
            }
// first commit lines 532-532
                (presenter.loginSupportView as LoginSupportActivity).hideLoading()
// first commit lines 540-548
                    val activity = presenter.loginSupportView as LoginSupportActivity
                    val troubleshoot: List<Troubleshoot>? =
                        (map["loginHelp"] as CloudCmsLoginHelpContentProperty).loginHelp.troubleshoot
                    val view = activity.findViewById<RecyclerView>(2131363788)
                    if (troubleshoot != null && !troubleshoot.isEmpty())
                    {
                        // 0 is View.VISIBLE and 8 is View.GONE.
                        activity.troubleshootContainer.visibility = 0
                        val adapter: RecyclerView.Adapter<*> = TroubleshootAdapter(troubleshoot, activity)
// first commit lines 555-559
                    {
                        activity.troubleshootContainer.visibility = 8
                    }
                }
            }
// first commit lines 566-582
                presenter.view.resetLoadingState()
                try
                {
                    presenter.handleError(error.message)
                }
                catch (e: Exception)
                {
                    presenter.view.showGeneralError()
                }
                error.printStackTrace()
                presenter.view.hideLoading()
            }
            24 ->
            {
                val error = p0 as Throwable
                ((target as PresenterHolder).presenter as ScreenPresenter).view.hideLoading()
            }
// first commit lines 592-598
                    if (BasePresenter.isAccessBlocked(httpError))
                    {
                        (presenter.view as BillingHistoryActivity)
                            .showErrorMessage("Access to MyAccount is unavailable. Please call Customer Care at 1-800-555-0100 for help.")
                        return
                    }
                }
// first commit lines 603-615
                    presenter.reportError(
                        Integer.parseInt(error.message),
                        "/restservices/billinghistory/v1/accounts/statements -> More Transaction History"
                    )
                    val activity = presenter.view as BillingHistoryActivity
                    activity.showErrorMessage(activity.resources.getString(2131952545))
                }
                catch (e: Exception)
                {
                    (presenter.view as BillingHistoryActivity).showGeneralError()
                }
                (presenter.view as BillingHistoryActivity).hideLoading()
            }
// first commit lines 624-654
                    presenter.cmsRepository.setCmsPaymentTerms(terms)
                    (presenter.paymentTermsView as PaymentTermsActivity).showDisclaimer(
                        if (terms.paymentTerms.longDisclaimer != null) terms.paymentTerms.longDisclaimer else ""
                    )
                }
            }
            else ->
            {
                val error = p0 as Throwable
                val presenter = target as CategoriesPresenter
                (presenter.view as CategoriesActivity).hideRefreshIndicator()
                (presenter.view as CategoriesActivity).hideLoading()
                // The refresh and loading indicators are hidden before the error is checked.
                // Errors other than blocked access are only printed.
                if (error is HttpException && BasePresenter.isAccessBlocked(error))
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
        (target as OrderConfirmationActivity).hideLoading()
    }
// first commit lines 662-668
            presenter.session.setAccessToken(token)
            presenter.apiProvider.getApi().generateHaloJwt(token)
                .subscribe(
                    ResultDispatcher(presenter, 3)
                )
        }
    }
// first commit lines 675-679
    }


    companion object
    {
// first commit lines 686-686
        {
// first commit lines 692-694
        }
    }
}
