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

/**
 * One object serves many unrelated roles, and kind picks the branch in call, accept,
 * onErrorResponse, onResponse, onFailure and build. Each method casts target to the type its role
 * expects, so a target that does not match the kind throws ClassCastException.
 */
class TaggedCallbackHandler : ObjectAction, Callback<Any?>, VisualTransformation, RemoteOperation, ValueSource,
    Connectivity, CompiledStatementSetter, LoaderFactory, AssetFetcherSource, ByteReader, ErrorListener,
    ElementHandler {
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    /**
     * target stays null here, so any method that casts it throws unless target is assigned later.
     */
    constructor(i1: Int, z2: Boolean) {
        this.kind = i1
    }

    /**
     * target must be a ValueHolder.
     */
    override fun get(): Any? {
        return (this.target as ValueHolder).value
    }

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

    constructor(o: Any, i1: Int) {
        this.kind = i1
        this.target = o
    }

    /**
     * Every entry is stored under the same key, EntryKey::class.java. The map therefore ends with
     * at most one entry, holding the value of the last entry in iteration order. An empty set
     * leaves the map empty.
     */
    constructor(set: Set<*>) {
        this.kind = 0
        this.target = HashMap<Any, Any?>()
        for (entry in set as Set<KeyedEntry>) {
            (this.target as HashMap<Any, Any?>)[EntryKey::class.java] = entry.value
        }
    }

    /**
     * Kind 27 creates the empty pool used by release. Every other kind creates the offset mapping
     * used by filter.
     */
    constructor(i1: Int) {
        this.kind = i1
        this.target = when (i1) {
            27 -> ArrayDeque<Any?>(0)
            else -> PhoneNumberOffsetMapping(3)
        }
    }

    constructor(onEvent: (Any?, HashMap<String, Any>?, HashMap<String, Any>?, String, String, Boolean, Boolean) -> Any?) {
        this.kind = 17
        this.target = onEvent
    }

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

    /**
     * Big-endian order is set on the caller's buffer itself, which matches readUInt16 taking the
     * high byte first.
     */
    constructor(target: ByteBuffer) {
        this.kind = 25
        this.target = target
        target.order(ByteOrder.BIG_ENDIAN)
    }

    @Throws(EndOfFileException::class)
    override fun readUInt16(): Int {
        // The left read runs first, so the first byte becomes the high byte. For example, 0x12
        // then 0x34 gives 0x1234 (4660). With only one byte left, that byte is consumed before
        // EndOfFileException is thrown.
        return (readUInt8().toInt() shl 8) or readUInt8().toInt()
    }

    /**
     * Kind 19 reads from an AssetManager and uses this object as the fetcher factory. Other kinds
     * need Resources in target and delegate to the registry's Uri-to-InputStream loader.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return when (this.kind) {
            19 -> AndroidResourceLoader(this.target as AssetManager, this)
            else -> AndroidResourceLoader(this.target as Resources, registry.build(Uri::class.java, InputStream::class.java))
        }
    }

    /**
     * Exceptions from the wrapped call are swallowed.
     */
    override fun c() {
        runCatching {
            (this.target as Connectivity).c()
        }
    }

    override fun call(result: Any?) {
        when (this.kind) {
            2 -> (this.target as ScreenController).view.hideLoading()
            // A null or unsuccessful response is handled like a failure. refreshView runs on every
            // path, and isEnrolling is cleared only when data is true.
            18 -> {
                val response = result as EnrollmentSwaggerResponse?
                val presenter = this.target as RoboCallPresenter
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

            23 -> {
                val id = (result as CreateOrderResponse).data.id
                val date = Date()
                val paymentDate = SimpleDateFormat("yyyy-MM-dd").format(date)
                val checkout = this.target as PayPalCheckout
                val presenter = checkout.presenter as PaymentPresenter
                presenter.view.showLoading()
                val payer = checkout.payer as PayerDetails
                val phone = payer.phoneNumber
                var phoneDigits = ""
                if (phone != null) {
                    // Keeps digits only. For example, "(555) 123-4567" becomes "5551234567". A
                    // null phone gives an empty string.
                    phoneDigits = phone.replace(Regex("[^0-9]"), "")
                }
                val fullName = payer.firstName + " " + payer.lastName
                // The due amount is 0 when the balance summary or its due amount is missing.
                // amount_due below repeats the same check.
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
                val firstName = payer.firstName
                val lastName = payer.lastName
                val request = PayPalPaymentRequest(
                    amount, referenceId, id, firstName, lastName, payerId, merchantId, address, data
                )
                // The outcome, with the formatted amount and full name, is handled by
                // PayPalPaymentCallback.
                presenter.service.getApi().payPal(request)
                    .subscribe(PayPalPaymentCallback(presenter, referenceId, amount, formattedAmount, fullName))
            }

            // When the response is unsuccessful nothing here runs, including hideLoading.
            24 -> {
                val response = result as BillingHistoryResponse
                if (response.isSuccess) {
                    val presenter = this.target as BillingHistoryPresenter
                    (presenter.bills as ArrayList<Any?>).addAll(response.data)
                    BillingHistoryPresenter.showBills(presenter)
                    (presenter.view as BillingHistoryActivity).hideLoading()
                }
            }

            else -> {
                // A null property or an empty topic list skips all view setup and the store
                // update, but progress and loading are still hidden.
                val property = result as CloudCmsCategoryDetailsProperty?
                val presenter = this.target as CategoriesPresenter
                if (property != null) {
                    if (!property.popularTopics.isEmpty()) {
                        var popularTopics: List<PopularTopics>? = property.popularTopics
                        presenter.popularTopics = popularTopics
                        val activity = presenter.view as CategoriesActivity
                        val view = activity.findViewById<RecyclerView>(2131363357)
                        if (popularTopics != null && !popularTopics.isEmpty()) {
                            val list = ArrayList<PopularTopics>()
                            // The popular section shows at most four topics. For example, 6 topics
                            // show the first 4, while presenter.popularTopics keeps the full list.
                            if (popularTopics.size > 4) {
                                for (i1 in 0 until 4) {
                                    list.add(popularTopics[i1])
                                }
                                popularTopics = list
                            }
                            // 0 is View.VISIBLE and 8 is View.GONE.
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
                        val activity1 = presenter.view as CategoriesActivity
                        // The alphabetical list is built from the full presenter list, not the
                        // four-item slice.
                        val list = presenter.popularTopics as List<PopularTopics>
                        activity1.categoryItems = ArrayList()
                        val view1 = activity1.findViewById<RecyclerView>(2131362229)
                        view1.setHasFixedSize(true)
                        view1.layoutManager = LinearLayoutManager(activity1)
                        if (!list.isEmpty()) {
                            val list1 = ArrayList<PopularTopics>()
                            for (topics in list) {
                                // Topics without a non-empty header are dropped, so header[0]
                                // below always has a character.
                                if (topics.linkNodeReference != null &&
                                    topics.linkNodeReference.articleTitle != null &&
                                    topics.linkNodeReference.articleTitle.header != null &&
                                    !topics.linkNodeReference.articleTitle.header.isEmpty()
                                ) {
                                    list1.add(topics)
                                }
                            }
                            // The grouping loop only merges consecutive topics with the same
                            // initial, so it depends on this order.
                            Collections.sort(list1, TopicComparator(3))
                            val size = list1.size
                            var lastInitial = ""
                            for (i1 in 0 until size) {
                                val topics = list1[i1]
                                val header = topics.linkNodeReference.articleTitle.header
                                val pageID = topics.linkNodeReference.pageID
                                // The initial is uppercased in the default locale. For example,
                                // "apple" gives "A".
                                val initial = header[0].toString().uppercase(Locale.getDefault())
                                // A header row starts each new initial letter.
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

    /**
     * Returns -1 when nothing remains or when i1 is 0. Otherwise it copies min(i1, remaining)
     * bytes to offset 0 of bs, which must be non-null. For example, asking for 10 with 4 left
     * copies 4.
     */
    override fun read(i1: Int, bs: ByteArray?): Int {
        val read = (this.target as ByteBuffer).remaining()
        val min = Math.min(i1, read)
        return if (min == 0) -1 else {
            (this.target as ByteBuffer).get(bs!!, 0, min)
            min
        }
    }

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

    @Throws(EndOfFileException::class)
    override fun readUInt8(): Short {
        return if ((this.target as ByteBuffer).remaining() >= 1) {
            (this.target as ByteBuffer).get().toInt().and(255).toShort()
        } else {
            throw EndOfFileException()
        }
    }

    /**
     * Keeps at most 10 characters and lays them out as (XXX) XXX-XXXX. For example, "5551234567"
     * becomes "(555) 123-4567", "5551" becomes "(555) 1", and an empty input stays empty. The
     * offset mapping in target must agree with this layout.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val trucatedOriginal = if (text.text.length >= 10) text.text.substring(0..9) else
            text.text
        var formatted = if (trucatedOriginal.isNotEmpty()) "(" else ""

        for (i in trucatedOriginal.indices) {
            if (i == 3) {
                formatted = "$formatted) "
            }

            if (i == 6) {
                formatted = "$formatted-"
            }

            formatted = formatted.plus(trucatedOriginal[i])
        }

        return TransformedText(
            text = AnnotatedString(
                text = formatted
            ),
            offsetMapping = this.target as PhoneNumberOffsetMapping
        )
    }

    /**
     * Any exception reports a connection as present.
     */
    override fun hasNetworkConnection(): Boolean {
        return runCatching {
            (this.target as Connectivity).hasNetworkConnection()
        }.getOrElse { true }
    }

    /**
     * The batch size is the number of row maps, and setValue binds row i1 from the same array.
     */
    override fun getBatchSize(): Int {
        return (this.target as Array<Map<*, *>>).size
    }

    override fun onErrorResponse(error: YesHttpError) {
        when (this.kind) {
            // The error message must be JSON carrying requestError.code and requestError.message.
            // Non-JSON text fails the listener with the raw text and returns. A missing field is
            // only logged, so the listener then gets null for whatever was not read. A null
            // message is logged and the listener is never called.
            11 -> {
                val updatePin = this.target as Q1_2
                JalleFenCommonCore.yeslog.d("the onErrorResponseA in UpdatePin>>>:" + error.message)
                val err = error.message
                JalleFenCommonCore.yeslog.d("the onErrorResponse in UpdatePin======>>>:" + error.message)
                if (err == null) {
                    JalleFenCommonCore.yeslog.d("error_response is null in UpdatePin.onErrorResponse!")
                } else {
                    var code: String?
                    var message: String?
                    val jo2: JSONObject
                    try {
                        jo2 = JSONObject(err)
                        code = null
                        message = null
                    } catch (e: JSONException) {
                        JalleFenCommonCore.yeslog.d("invalid json format response in UpdatePin.onErrorResponse=====>:$err")
                        val localListener = updatePin.c as UpdatePinMKListener?
                        if (localListener != null) {
                            localListener.onFailed(
                                RegisterationPolicyException(
                                    null,
                                    "invalid json format response in UpdatePin.onErrorResponse=====>:$err",
                                    null,
                                    null
                                )
                            )
                        }
                        return
                    }
                    try {
                        val jo = jo2.getJSONObject("requestError")
                        if (jo == null) {
                            JalleFenCommonCore.yeslog.e("the jSONArray is null!")
                            return
                        }
                        code = jo.getString("code")
                        message = jo.getString("message")
                        JalleFenCommonCore.yeslog.e("the code:$code")
                        JalleFenCommonCore.yeslog.e("the message:$message")
                    } catch (e: JSONException) {
                        JalleFenCommonCore.yeslog.d("=====>:" + e.message)
                    }
                    if (updatePin.c as UpdatePinMKListener? != null) {
                        val e = RegisterationPolicyException(
                            code,
                            message,
                            null,
                            null
                        )
                        (updatePin.c as UpdatePinMKListener).onFailed(e)
                    }
                }
            }

            else -> {
                // The listener here receives error.toString(), not just the message.
                JalleFenCommonCore.yeslog.e(">>> error in sendPushApproval: " + error.message)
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
        )
    }

    /**
     * Synchronized because the pool deque is shared. data and header are cleared before pooling so
     * the pool does not keep the previous input reachable.
     */
    @Synchronized
    fun release(parser: PooledParser) {
        parser.data = null
        parser.header = null
        (this.target as ArrayDeque<PooledParser>).offer(parser)
    }

    /**
     * Only the listed names are forwarded, and any other name is dropped. Parameters are passed
     * only for PLACE_ORDER. The start flag is set only for BRING_YOUR_OWN_PHONE_START, and the end
     * flag only for BRING_YOUR_OWN_PHONE_END and PSIM_LINK_CLICK.
     */
    fun trackEvent(eventName: String, parameters: HashMap<String, Any>) {
        when (eventName) {
            "UPDATE_ZIP_CODE" -> sendAnalyticsEvent(this, null, null, eventName, false, false)
            "BRING_YOUR_OWN_PHONE_START" -> sendAnalyticsEvent(this, null, null, eventName, true, false)
            "COMPARE_PLANS" -> sendAnalyticsEvent(this, null, null, eventName, false, false)
            "PLACE_ORDER" -> sendAnalyticsEvent(this, parameters, null, eventName, false, false)
            "BRING_YOUR_OWN_PHONE_END" -> sendAnalyticsEvent(this, null, null, eventName, false, true)
            "UPDATE_PHONE_NUMBER" -> sendAnalyticsEvent(this, null, null, eventName, false, false)
            "PSIM_LINK_CLICK" -> sendAnalyticsEvent(this, null, null, eventName, false, true)
            else -> {
            }
        }
    }

    /**
     * Strings and other non-primitive values are cut to 90 characters. For example, a
     * 120-character value keeps its first 90.
     */
    fun logAnalyticsEvent(event: String, params: Map<String, Any>) {
        val bundle = Bundle()
        for ((key, value) in params) {
            when (value) {
                is String -> {
                    var stringValue: String = value
                    if (stringValue.length > 90) {
                        stringValue = stringValue.substring(0, 90)
                    }
                    bundle.putString(key, stringValue)
                }
                is Boolean -> {
                    bundle.putBoolean(key, value)
                }
                is Int -> {
                    bundle.putInt(key, value)
                }
                is Long -> {
                    bundle.putLong(key, value)
                }
                is Float -> {
                    bundle.putFloat(key, value)
                }
                is Double -> {
                    bundle.putDouble(key, value)
                }
                else -> {
                    var stringValue: String = value.toString()
                    if (stringValue.length > 90) {
                        stringValue = stringValue.substring(0, 90)
                    }
                    bundle.putString(key, stringValue)
                }
            }
        }
        (this.target as FirebaseAnalytics).logEvent(event, bundle)
    }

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
    fun collectValues(map: Collection<*>): HashMap<String, Set<String>> {
        val result = HashMap<String, Set<String>>()
        val groups = this.target as Map<String, Any?>
        for (name in groups.keys) {
            val set: Set<String>
            if (!groups.containsKey(name)) {
                set = Collections.emptySet()
            } else {
                val matches = HashSet<String>()
                for (entry in (groups[name] as Map<*, *>).entries) {
                    if (map.contains(entry.key)) {
                        matches.add(entry.value as String)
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
        fun sendAnalyticsEvent(
            taggedCallbackHandler: TaggedCallbackHandler,
            parameters: HashMap<String, Any>? = null,
            extras: HashMap<String, Any>? = null,
            eventName: String,
            isStart: Boolean = false,
            isEnd: Boolean = false
        ) {
            (taggedCallbackHandler.target as (Any?, HashMap<String, Any>?, HashMap<String, Any>?, String, String, Boolean, Boolean) -> Any?).invoke(
                null,
                parameters,
                extras,
                "BRING_YOUR_OWN_PHONE",
                eventName,
                isStart,
                isEnd
            )
        }
    }
}
