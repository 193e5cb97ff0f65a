package app.callback

import actions.ObjectAction
import addline.AddLinePresenter
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.sqlite.SQLiteStatement
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingHistoryPresenter
import callbacks.ScheduleCallback
import categories.CategoriesPresenter
import categories.list.CategoryAdapter
import categories.CategoryRow
import categories.PopularTopicsAdapter
import checkout.PayPalCheckout
import com.att.halox.common.base.JalleFenCommonCore
import com.att.halox.common.beans.RegisterationPolicyException
import com.att.halox.common.core.SelfApprovalPushListener
import com.att.halox.common.core.UpdatePinMKListener
import com.att.halox.common.utils.L_2
import com.att.halox.common.utils.O_2
import com.bugsnag.android.Connectivity
import com.bugsnag.android.ConnectivityApi24
import com.bugsnag.android.UnknownConnectivity
import com.bugsnag.android.l_2
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.google.android.gms.internal.measurement.M_2
import com.google.android.gms.internal.measurement.Q1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.sessions.J_2
import com.dorrira.MyDroidLib.orm.core.CompiledStatementBuilder
import com.dorrira.MyDroidLib.orm.core.CompiledStatementSetter
import com.cyvivik.acctmgt.data.model.request.payments.requests.PayPalBillingAddress
import com.cyvivik.acctmgt.data.model.request.payments.requests.PayPalPaymentRequest
import com.cyvivik.acctmgt.data.model.request.payments.requests.PayPalSenderData
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateOrderResponse
import com.cyvivik.acctmgt.data.model.response.BillingHistoryResponse
import com.cyvivik.acctmgt.data.model.response.EnrollmentSwaggerResponse
import com.cyvivik.acctmgt.data.model.response.ShopTokenResponse
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsCategoryDetailsProperty
import com.cyvivik.acctmgt.data.model.response.util.PopularTopics
import com.cyvivik.acctmgt.feature.bill.history.BillingHistoryActivity
import com.cyvivik.acctmgt.feature.settings.robocall.RoboCallActivity
import com.cyvivik.acctmgt.feature.support.categories.CategoriesActivity
import com.dalvarel.YesHttp.core.YesHttpError
import encoding.BinaryEncoding
import formatting.PhoneNumberOffsetMapping
import gif.PooledParser
import gmsapi.RemoteOperation
import gmsclients.ServiceClient
import gmsclients.TelemetryPayload
import headers.RequestMetadata
import holders.ValueHolder
import httperrors.ErrorListener
import imagereader.ByteReader
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import loaders.AndroidResourceLoader
import loaders.AssetFetcherSource
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import parcels.ParcelWriter
import app.payment.PayPalPaymentCallback
import payments.PaymentPresenter
import paypal.PayerDetails
import providers.LazyProvider
import remote.RemoteApi
import remote.RemoteClient
import remote.RemoteRequest
import remote.RemoteService
import remote.ResultCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import robocall.RoboCallPresenter
import screens.ScreenController
import shop.ShopCallback
import sorting.TopicComparator
import splitinstall.ErrorCodes
import streams.ClientStream
import streams.StreamState
import tasks.CompletionSource
import telemetry.TelemetryClient
import telemetry.TelemetryService
import tracing.Tracer
import transport.EventPriority
import transport.PayloadEncoding
import transport.TransportEvent
import transport.TransportSource
import transportimpl.TransportSourceImpl
import values.ValueSource
import xmlconfig.ConfigReader
import xmlconfig.ElementHandler

// Piece of TaggedCallbackHandler: the first commit's cases and members that the built TaggedCallbackHandler leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 160-167
/**
 * One object serves many unrelated roles, and kind picks the branch in call, accept,
 * onErrorResponse, onResponse, onFailure and build. Each method casts target to the type its role
 * expects, so a target that does not match the kind throws ClassCastException.
 */
class TaggedCallbackHandler : ObjectAction, Callback<Any?>, VisualTransformation, RemoteOperation, ValueSource,
    Connectivity, CompiledStatementSetter, LoaderFactory, AssetFetcherSource, ByteReader, ErrorListener,
    ElementHandler {
// first commit lines 188-221
    /**
     * The bridge is not kept. The request is what accept writes into the parcel.
     */
    constructor(bridge: RemoteApi, callBack: RemoteRequest) {
        this.kind = 10
        this.target = callBack
    }

    @Throws(
        IOException::class,
        XmlPullParserException::class
    )
    /**
     * getAttributeCount is -1 when the parser is not on a start tag, so in that case the loop does
     * nothing. Attributes are read before readElement, because they belong to the current start
     * tag. If defaultErrorCode appears more than once, the last one wins.
     */
    override fun handle() {
        val rd = this.target as ConfigReader
        var i = 0
        val len = rd.parser.attributeCount
        while (i < len) {
            if ("defaultErrorCode" == rd.parser.getAttributeName(i)) {
                val errorName = rd.parser.getAttributeValue(i)
                // A null lookup means the name is not in ErrorCodes.byName, and require then
                // throws IllegalArgumentException with the name in the message.
                val errorCode = ErrorCodes.byName[errorName] as Int?
                require((errorCode != null)) { "$errorName is unknown error." }
                rd.config.defaultErrorCode = errorCode
            }
            i++
        }
        rd.readElement("split-install-error", O_2(rd, 23))
    }
// first commit lines 228-229
    /**
     * Every entry is stored under the same key, EntryKey::class.java. The map therefore ends with
// first commit lines 236-239
        for (entry in set as Set<KeyedEntry>) {
            (this.target as HashMap<Any, Any?>)[EntryKey::class.java] = entry.value
        }
    }
// first commit lines 258-272
    /**
     * getSystemService may throw. Both a throw and a missing manager fall back to
     * UnknownConnectivity.
     */
    constructor(context: Context, callback: l_2?) {
        var cm: ConnectivityManager? = null
        this.kind = 13
        try {
            cm = context.getSystemService("connectivity") as? ConnectivityManager
        } catch (e: RuntimeException) {
            // Without a manager the connectivity state stays unknown.
        }
        this.target =
            if (cm == null) UnknownConnectivity else ConnectivityApi24(cm, callback)
    }
// first commit lines 284-285
    @Throws(EndOfFileException::class)
    override fun readUInt16(): Int {
// first commit lines 296-298
    override fun build(registry: LoaderRegistry): Loader {
        return when (this.kind) {
            19 -> AndroidResourceLoader(this.target as AssetManager, this)
// first commit lines 303-310
    /**
     * Exceptions from the wrapped call are swallowed.
     */
    override fun c() {
        runCatching {
            (this.target as Connectivity).c()
        }
    }
// first commit lines 312-314
    override fun call(result: Any?) {
        when (this.kind) {
            2 -> (this.target as ScreenController).view.hideLoading()
// first commit lines 320-333
                if (response != null && response.success) {
                    if (response.data) {
                        presenter.isEnrolling = false
                        presenter.refreshView()
                    } else {
                        presenter.refreshView()
                        val activity: RoboCallActivity = presenter.activity
                        activity.showMessage(activity.applicationContext.getString(2131953412))
                    }
                } else {
                    presenter.refreshView()
                }
                presenter.activity.hideLoading()
            }
// first commit lines 339-343
                val checkout = this.target as PayPalCheckout
                val presenter = checkout.presenter as PaymentPresenter
                presenter.view.showLoading()
                val payer = checkout.payer as PayerDetails
                val phone = payer.phoneNumber
// first commit lines 353-389
                val dueAmount = if (presenter.accountData.balanceSummary != null &&
                    presenter.accountData.balanceSummary.dueAmount != null
                ) M_2.a(presenter.accountData) else 0.0f
                // Formatted in the presenter's locale. For example, 12.5 in Locale.US gives
                // "$12.50".
                val formattedAmount = NumberFormat.getCurrencyInstance(presenter.locale).format(dueAmount.toDouble())
                val map = HashMap<String, Any?>()
                map["ban"] = presenter.accountData.appAccountDetails.accountDetails.billingAccountNumber
                map["payment_type"] = "PAYMENT_BILL"
                map["payment_amount"] = presenter.accountData.getFloat("paymentAmount")
                map["amount_due"] = if (presenter.accountData.balanceSummary != null &&
                    presenter.accountData.balanceSummary.dueAmount != null
                ) M_2.a(presenter.accountData) else 0.0f
                map["payment_method"] = "PAYPAL"
                map["card_type"] = "UNKNOWN"
                val map1 = HashMap<String, Any?>()
                map1["ban"] = presenter.accountData.appAccountDetails.accountDetails.billingAccountNumber
                val map2 = HashMap<String, Any?>()
                map2["totalAmount"] = presenter.accountData.getFloat("paymentAmount")
                map2["type"] = "PAYPAL"
                map2["cardType"] = "UNKNOWN"
                // Analytics are sent before the payment request, so the submit event is logged
                // whatever the payment outcome.
                presenter.sendAnalytics(map1, map2, map, "PAYMENT", "PAYMENT_SUBMIT", false, false)
                val billingAddress = payer.address
                val address = PayPalBillingAddress(
                    billingAddress.line1,
                    billingAddress.city,
                    billingAddress.state,
                    billingAddress.postalCode
                )
                val email = payer.email
                val referenceId = checkout.referenceId as String?
                val data = PayPalSenderData(email, phoneDigits, paymentDate, referenceId, "Service Charge", phoneDigits)
                val amount = checkout.amount as Float?
                val payerId = payer.payerId
                val merchantId = checkout.merchantId as String?
// first commit lines 397-399
                presenter.service.getApi().payPal(request)
                    .subscribe(PayPalPaymentCallback(presenter, referenceId, amount, formattedAmount, fullName))
            }
// first commit lines 406-410
                    (presenter.bills as ArrayList<Any?>).addAll(response.data)
                    BillingHistoryPresenter.showBills(presenter)
                    (presenter.view as BillingHistoryActivity).hideLoading()
                }
            }
// first commit lines 422-422
                        val view = activity.findViewById<RecyclerView>(2131363357)
// first commit lines 434-443
                            activity.popularTopicsSection.visibility = 0
                            view.setHasFixedSize(true)
                            val topicsAdapter = PopularTopicsAdapter()
                            topicsAdapter.topics = popularTopics
                            topicsAdapter.listener = activity
                            view.layoutManager = LinearLayoutManager(activity)
                            view.adapter = topicsAdapter
                        } else {
                            activity.popularTopicsSection.visibility = 8
                        }
// first commit lines 448-449
                        activity1.categoryItems = ArrayList()
                        val view1 = activity1.findViewById<RecyclerView>(2131362229)
// first commit lines 478-496
                                if (!TextUtils.equals(lastInitial, initial)) {
                                    activity1.categoryItems.add(CategoryRow(initial, "", true))
                                    lastInitial = initial
                                }
                                activity1.categoryItems.add(CategoryRow(header, pageID, false))
                            }
                        }
                        val categoryAdapter = CategoryAdapter()
                        categoryAdapter.items = activity1.categoryItems
                        categoryAdapter.listener = activity1
                        view1.adapter = categoryAdapter
                        presenter.store.setCmsCategoryDetails(property)
                    }
                }
                (presenter.view as CategoriesActivity).hideProgress()
                (presenter.view as CategoriesActivity).hideLoading()
            }
        }
    }
// first commit lines 503-503
    override fun read(i1: Int, bs: ByteArray?): Int {
// first commit lines 512-550
    override fun accept(client: Any?, completion: Any?) {
        when (this.kind) {
            // Flag 1 is IBinder.FLAG_ONEWAY, which is why no reply parcel is passed. The parcel is
            // recycled even if transact throws, and setResult runs only after transact returns.
            9 -> {
                val serviceClient: ServiceClient = client as TelemetryClient
                val completionSource = completion as CompletionSource
                val service: com.google.android.gms.internal.common.a_2 =
                    serviceClient.getService() as TelemetryService
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.k)
                ParcelWriter.writeParcelable(parcel, this.target as TelemetryPayload)
                try {
                    service.j_2.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                completionSource.setResult(null)
            }

            else -> {
                val serviceClient: ServiceClient = client as RemoteClient
                val completionSource = completion as CompletionSource
                val callback = ResultCallback(completionSource, 1)
                val service: com.google.android.gms.internal.common.a_2 =
                    serviceClient.getService() as RemoteService
                // The receiver reads these fields in write order: interface token, callback
                // binder, request, then a null binder. The result arrives through ResultCallback,
                // which completes completionSource.
                val request = this.target as RemoteRequest
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.k)
                ParcelWriter.writeBinder(parcel, callback)
                ParcelWriter.writeParcelable(parcel, request)
                parcel.writeStrongBinder(null)
                service.g(parcel, 2)
            }
        }
    }
// first commit lines 552-553
    @Throws(EndOfFileException::class)
    override fun readUInt8(): Short {
// first commit lines 591-598
    /**
     * Any exception reports a connection as present.
     */
    override fun hasNetworkConnection(): Boolean {
        return runCatching {
            (this.target as Connectivity).hasNetworkConnection()
        }.getOrElse { true }
    }
// first commit lines 624-624
                    try {
// first commit lines 643-643
                    try {
// first commit lines 671-702
                ((this.target as L_2).c as SelfApprovalPushListener).onFailure(error.toString())
            }
        }
    }

    override fun buildFetcher(am: AssetManager?, str: String?): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.k(am, str, 0)
    }

    /**
     * Any exception reports "unknown".
     */
    override fun retrieveNetworkAccessState(): String {
        return runCatching {
            (this.target as Connectivity).retrieveNetworkAccessState()
        }.getOrElse { "unknown" }
    }

    /**
     * The transport is fetched lazily on each call, and events go out JSON-encoded with DEFAULT
     * priority.
     */
    fun sendSessionEvent(sessionEvent: J_2) {
        val transportSource = (this.target as LazyProvider<*>).get() as TransportSource
        val json = PayloadEncoding("json")
        val lambda = androidx.core.view.inputmethod.a_2(this, 14)
        ((transportSource as TransportSourceImpl).getTransport("FIREBASE_APPQUALITY_SESSION", json, lambda)).schedule(
            TransportEvent(
                sessionEvent,
                EventPriority.DEFAULT,
                (null)
            ), ScheduleCallback(5)
// first commit lines 710-713
    @Synchronized
    fun release(parser: PooledParser) {
        parser.data = null
        parser.header = null
// first commit lines 736-739
    /**
     * Strings and other non-primitive values are cut to 90 characters. For example, a
     * 120-character value keeps its first 90.
     */
// first commit lines 778-842
    /**
     * Kind 4 shows the error. Other kinds resume the continuation with the throwable.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (this.kind) {
            4 -> AddLinePresenter.showError(this.target as AddLinePresenter)
            else -> (this.target as kotlinx.coroutines.h<Any?>).resumeWith(Result.failure(t))
        }
    }

    /**
     * On success, kind 4 stores the token and then reads it back from the session for the advisory
     * call. Any other response shows the error. Other kinds resume the continuation with the body,
     * which may be null, or with HttpException for a non-2xx response.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (this.kind) {
            4 -> {
                val presenter = this.target as AddLinePresenter
                if (response.isSuccessful) {
                    val shopCsrfToken = (response.body() as ShopTokenResponse).shopCsrfToken
                    presenter.session.setJwtShopToken(shopCsrfToken)
                    presenter.service.getApi().getAddLineAdvisory(presenter.session.getJwtShopToken())
                        .subscribe(ShopCallback(presenter, 4))
                    return
                }
                AddLinePresenter.showError(presenter)
                return
            }
            else -> {
                if (response.isSuccessful) {
                    (this.target as kotlinx.coroutines.h<Any?>).resumeWith(Result.success(response.body()))
                    return
                }
                (this.target as kotlinx.coroutines.h<Any?>).resumeWith(Result.failure(HttpException(response)))
            }
        }
    }

    /**
     * With a payload, the bytes are sent base64-encoded in the query and the stream is switched to
     * GET. For example, method "pkg.Svc/Call" gives "/pkg.Svc/Call?<base64>".
     */
    fun writeHeaders(headers: RequestMetadata, bs: ByteArray?) {
        Tracer.startTask()
        try {
            var string = "/" + ((this.target as ClientStream).method.fullMethodName as String)
            if (bs != null) {
                (this.target as ClientStream).useGet = true
                string = "$string?${BinaryEncoding.base64.encode(bs)}"
            }

            // State changes happen under the stream's lock.
            synchronized((this.target as ClientStream).state.lock) {
                StreamState.streamReady((this.target as ClientStream).state, headers, string)
            }
        } finally {
            Tracer.impl.javaClass
        }
    }

    /**
     * For each group, collects the values whose keys appear in the collection. For example, groups
     * {"a": {"x": "1", "y": "2"}} with ["x"] gives {"a": {"1"}}. Each result set is unmodifiable.
     */
// first commit lines 855-888
                    }
                }
                set = Collections.unmodifiableSet(matches)
            }
            result[name] = set
        }
        return result
    }

    /**
     * An index outside the row array throws.
     */
    override fun setValue(sqLiteStatement: SQLiteStatement?, i1: Int) {
        CompiledStatementBuilder.initPreparedStatement(
            (this.target as Array<Map<*, *>>)[i1], sqLiteStatement
        )
    }

    /**
     * Never moves past the limit. For example, skipping 100 with 30 remaining advances 30 and
     * returns 30.
     */
    override fun skip(l: Long): Long {
        val remaining = (this.target as ByteBuffer).remaining()
        val toSkip = kotlin.math.min(remaining.toLong(), l).toInt()
        (this.target as ByteBuffer).position((this.target as ByteBuffer).position() + toSkip)
        return toSkip.toLong()
    }

    companion object {
        /**
         * target must be the seven-argument lambda from the kind 17 constructor. The first
         * argument is always null and the flow name is always "BRING_YOUR_OWN_PHONE".
         */
// first commit lines 905-908
            )
        }
    }
}
