/*
 * Gathers many small roles in one object: an RxJava action, a Retrofit callback, a Compose
 * phone-number transformation, a javax Provider, an ORM batch setter, Glide loader and fetcher
 * factories, a YesHttp error listener, a big-endian byte reader, a GIF parser pool and analytics
 * forwarding. A constructor fixes kind and usually stores the one collaborator in target. Each
 * role method then branches on kind where it has more than one path and casts target to the type
 * that path needs. The reader methods share the ByteBuffer's position, so readUInt8, readUInt16,
 * read and skip continue from wherever the previous call stopped. A kind-only constructor leaves
 * target null, so target has to be assigned before any method that casts it runs.
 */
package app.callback

import android.view.View
import rx.functions.Action1

import app.account.callback.OverviewPresenter

import android.content.res.AssetManager
import android.content.res.Resources
import android.database.sqlite.SQLiteStatement
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.billing.BillingHistoryPresenter


import support.MorePresenter as CategoriesPresenter
import categories.CategoryItemAdapter as CategoryAdapter
import categories.CategoryRow
import categories.PopularTopicsAdapter

import app.core.TaskHolder
import app.payment.PaymentAmountPresenter2
import com.braintreepayments.api.PayPalAccountNonce

import com.att.halox.common.base.JalleFenCommonCore
import com.att.halox.common.beans.RegisterationPolicyException
import com.att.halox.common.core.SelfApprovalPushListener
import com.att.halox.common.core.UpdatePinMKListener
import java.io.EOFException
import com.google.android.gms.internal.measurement.AppHelpers
import com.google.android.gms.internal.measurement.Q1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorrira.MyDroidLib.orm.core.CompiledStatementBuilder
import com.dorrira.MyDroidLib.orm.core.CompiledStatementSetter
import com.cyvivik.acctmgt.R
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


import formatting.PhoneNumberOffsetMapping

import com.bumptech.glide.gifdecoder.GifHeaderParser




import app.holders.ValueHolder

import network.ErrorListener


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

import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

import org.json.JSONException
import org.json.JSONObject


import app.payment.PayPalPaymentCallback




import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

import robocall.RoboCallPresenter


import app.callback2.TaskDispatcher

import sorting.TopicComparator








import javax.inject.Provider


/**
 * One object serves many unrelated roles, and kind picks the branch in call,
 * onErrorResponse, onResponse, onFailure and build. Each method casts target to the type its role
 * expects, so a target that does not match the kind throws ClassCastException.
 */
class TaggedCallbackHandler : Action1<Any?>, Callback<Any?>, VisualTransformation, Provider<Any?>,
    CompiledStatementSetter, ModelLoaderFactory<Any, Any>, AssetFetcherFactory<Any>, ErrorListener {
    /**
     * Set once by each constructor and never changed afterwards. The when blocks compare it with
     * literal values, and any value they do not list goes to the else branch, so an unexpected
     * kind is not rejected but runs another role's path.
     */
    @JvmField
    val kind: Int

    /**
     * The only collaborator, and its type depends on how the object was built: ValueHolder,
     * ByteBuffer, ArrayDeque, PhoneNumberOffsetMapping, HashMap, a function, FirebaseAnalytics,
     * Array of maps, a presenter or a coroutine continuation. It is public and mutable so callers
     * can assign it after construction.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so every method that casts target fails until a caller assigns it.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Reads the holder's value on each call instead of caching it, so a value changed in the
     * holder later is what the next get returns.
     */
    override fun get(): Any? {
        return (this.target as ValueHolder).value
    }

    /**
     * Stores the collaborator as given; putting target first is what separates this overload from
     * the (kind, unused) one.
     */
    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Every entry is stored under the same key, ServiceHolder::class.java. The map therefore ends with
     * at most one entry, holding the value of the last entry in iteration order. An empty set
     * leaves the map empty.
     */
    constructor(set: Set<*>) {
        // Kind 0 matches no literal branch, so any role method called on this object takes its
        // else path.
        this.kind = 0
        this.target = HashMap<Any, Any?>()
        // The entries are the ServiceHolder bindings HaloPluginBridge collects; each holds its
        // provider in delegate.
        for (entry in set as Set<ServiceHolder>) {
            (this.target as HashMap<Any, Any?>)[ServiceHolder::class.java] = entry.delegate
        }
    }

    /**
     * Kind 27 gets an empty deque that release uses as the GIF parser pool; the 0 is only a
     * starting capacity, and the deque grows as parsers are offered. Every other kind gets
     * PhoneNumberOffsetMapping(3), which filter returns as its offset mapping.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target = when (kind) {
            27 -> ArrayDeque<Any?>(0)
            else -> PhoneNumberOffsetMapping(3)
        }
    }

    /**
     * Kind 17 holds the analytics function that sendAnalyticsEvent invokes, which is also what
     * trackEvent reaches.
     */
    constructor(onEvent: (Any?, HashMap<String, Any>?, HashMap<String, Any>?, String, String, Boolean, Boolean) -> Any?) {
        this.kind = 17
        this.target = onEvent
    }

    /**
     * The buffer object is shared, so setting its order here also changes it for the caller. The
     * readers in this class read single bytes, so the order only affects multi-byte getters used
     * on the same buffer elsewhere.
     */
    constructor(target: ByteBuffer) {
        this.kind = 25
        this.target = target
        target.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * Each half is masked to 0..255, so the result is always in 0..65535 and never negative.
     */
    @Throws(EOFException::class)
    fun readUInt16(): Int {
        // The left read runs first, so the first byte becomes the high byte. For example, 0x12
        // then 0x34 gives 0x1234 (4660). With only one byte left, that byte is consumed before
        // EOFException is thrown.
        return (readUInt8().toInt() shl 8) or readUInt8().toInt()
    }

    /**
     * Kind 19 wraps an AssetManager and passes this object as the fetcher factory, so asset loads
     * go through buildFetcher. Any other kind wraps Resources and delegates to the registry's
     * Uri-to-InputStream loader. The final cast only satisfies the generic signature.
     */
    @Suppress("UNCHECKED_CAST")
    override fun build(registry: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        return when (this.kind) {
            19 -> AssetUriLoader(this.target as AssetManager, this)
            else -> ResourceLoader(this.target as Resources, registry.build(Uri::class.java, InputStream::class.java))
        } as ModelLoader<Any, Any>
    }

    /** Nothing to release. */
    override fun teardown() {
    }

    /**
     * The RxJava entry point: kind selects the overview, robocall enrollment, PayPal checkout,
     * billing history or categories path, and the categories path is the fallback for any unlisted
     * kind.
     */
    override fun call(result: Any?) {
        when (this.kind) {
            // Kind 2 ignores the emitted value and only hides the overview's loading state.
            2 -> (this.target as OverviewPresenter).view.hideLoading()
            18 -> {
                // A null or unsuccessful response only refreshes the view. A successful one with
                // data true clears enrolled first; with data false it refreshes and then shows a
                // message.
                val response = result as EnrollmentSwaggerResponse?
                val presenter = this.target as RoboCallPresenter
                if (response != null && response.success) {
                    if (response.data) {
                        presenter.enrolled = false
                        presenter.updateView()
                    } else {
                        presenter.updateView()
                        val activity: RoboCallActivity = presenter.activity
                        activity.showMessage(activity.applicationContext.getString(2131953412))
                    }
                } else {
                    presenter.updateView()
                }
                // Runs after all three branches, so progress is hidden whatever the response was.
                presenter.activity.hideProgress()
            }

            23 -> {
                // Kind 23 receives the created order; its id becomes the order reference in the
                // payment request built below.
                val id = (result as CreateOrderResponse).data.id
                val date = Date()
                // Uses the device's default locale and the current time, so the date is the local
                // calendar day when the order response arrives.
                val paymentDate = SimpleDateFormat("yyyy-MM-dd").format(date)
                // target is the PayPal checkout step (app.core.TaskHolder kind 14): extra the
                // presenter, target the approved payer (the library's PayPalAccountNonce), label
                // the Braintree configuration (merchant id), source the amount, store the billing
                // account number (the reference id).
                val checkout = this.target as TaskHolder
                val presenter = checkout.extra as PaymentAmountPresenter2
                presenter.view.showProgress()
                val payer = checkout.target as PayPalAccountNonce
                val phone = payer.phone
                var phoneDigits = ""
                if (phone != null) {
                    // Keeps only digits, e.g. "(555) 123-4567" becomes "5551234567". A null phone
                    // leaves the empty string.
                    phoneDigits = phone.replace(Regex("[^0-9]"), "")
                }
                val fullName = payer.firstName + " " + payer.lastName
                val accountData = presenter.tempDataRepository
                // Falls back to 0 when the summary or its due amount is missing. The value is only
                // used for the display string, e.g. 42.5 with a US locale formats as "$42.50".
                val dueAmount = if (accountData.balanceSummary != null &&
                    accountData.balanceSummary.dueAmount != null
                ) AppHelpers.balanceDue(accountData) else 0.0f
                val formattedAmount = NumberFormat.getCurrencyInstance(presenter.locale).format(dueAmount.toDouble())
                // These three maps feed experienceEvent2 as event, account and payment details.
                // The submitted amount comes from the stored "paymentAmount", while amount_due
                // uses the same fallback as dueAmount.
                val map = HashMap<String, Any?>()
                map["ban"] = accountData.appAccountDetails.accountDetails.billingAccountNumber
                map["payment_type"] = "PAYMENT_BILL"
                map["payment_amount"] = accountData.getFloat("paymentAmount")
                map["amount_due"] = if (accountData.balanceSummary != null &&
                    accountData.balanceSummary.dueAmount != null
                ) AppHelpers.balanceDue(accountData) else 0.0f
                map["payment_method"] = "PAYPAL"
                map["card_type"] = "UNKNOWN"
                val accountInfo = HashMap<String, Any?>()
                accountInfo["ban"] = accountData.appAccountDetails.accountDetails.billingAccountNumber
                val paymentInfo = HashMap<String, Any?>()
                paymentInfo["totalAmount"] = accountData.getFloat("paymentAmount")
                paymentInfo["type"] = "PAYPAL"
                paymentInfo["cardType"] = "UNKNOWN"
                // Sent before the payment request is enqueued, so the submit event is recorded
                // whether or not the payment later succeeds.
                presenter.experienceEvent2(accountInfo, paymentInfo, map, "PAYMENT", "PAYMENT_SUBMIT", false, false)
                val billingAddress = payer.billingAddress
                val address = PayPalBillingAddress(
                    billingAddress.streetAddress,
                    billingAddress.locality,
                    billingAddress.region,
                    billingAddress.postalCode
                )
                val email = payer.email
                // The same reference id goes into the sender data, the request and the response
                // callback, so all three refer to one billing account.
                val referenceId = checkout.store as String?
                val data = PayPalSenderData(email, phoneDigits, paymentDate, referenceId, "Service Charge", phoneDigits)
                val amount = checkout.source as Float?
                val payerId = payer.payerId
                // The safe call yields a null merchant id when no configuration is stored in
                // label.
                val merchantId = (checkout.label as com.braintreepayments.api.Configuration?)?.merchantId
                val firstName = payer.firstName
                val lastName = payer.lastName
                val request = PayPalPaymentRequest(
                    amount, referenceId, id, firstName, lastName, payerId, merchantId, address, data
                )
                // The request runs asynchronously. PayPalPaymentCallback receives the reference,
                // amount, formatted amount and full name for handling the outcome.
                presenter.onlinePaymentService.getApi().payPal(request)
                    .enqueue(PayPalPaymentCallback(presenter, referenceId, amount, formattedAmount, fullName) as Callback<com.cyvivik.acctmgt.data.model.request.payments.responses.AlternativePayResponse>)
            }

            24 -> {
                // Kind 24 appends to the existing history without clearing it, so each successful
                // response adds its rows to those already there. An unsuccessful response changes
                // nothing here.
                val response = result as BillingHistoryResponse
                if (response.isSuccess) {
                    val presenter = this.target as BillingHistoryPresenter
                    (presenter.history as ArrayList<Any?>).addAll(response.data)
                    BillingHistoryPresenter.renderHistory(presenter)
                    (presenter.view as BillingHistoryActivity).hideProgress()
                }
            }

            else -> {
                // Fallback path for the categories screen. When the property is null or has no
                // popular topics, nothing is built or saved, but progress and loading are still
                // hidden at the end.
                val property = result as CloudCmsCategoryDetailsProperty?
                val presenter = this.target as CategoriesPresenter
                if (property != null) {
                    if (!property.popularTopics.isEmpty()) {
                        var popularTopics: List<PopularTopics>? = property.popularTopics
                        // The presenter keeps the full list; only the local variable is cut down
                        // for the popular-topics recycler.
                        presenter.popularTopics = popularTopics
                        val activity = presenter.view as CategoriesActivity
                        val view = activity.findViewById<RecyclerView>(R.id.categories_popular_topics_recycler)!!
                        if (popularTopics != null && !popularTopics.isEmpty()) {
                            val list = ArrayList<PopularTopics>()
                            // At most four popular topics are shown, e.g. seven topics show the
                            // first four, while three show all three.
                            if (popularTopics.size > 4) {
                                for (index in 0 until 4) {
                                    list.add(popularTopics[index])
                                }
                                popularTopics = list
                            }
                            view.visibility = View.VISIBLE
                            view.setHasFixedSize(true)
                            val topicsAdapter = PopularTopicsAdapter()
                            topicsAdapter.topics = popularTopics
                            topicsAdapter.activity = activity
                            view.layoutManager = LinearLayoutManager(activity)
                            view.adapter = topicsAdapter
                        } else {
                            view.visibility = View.GONE
                        }
                        val categoriesActivity = presenter.view as CategoriesActivity
                        // The A–Z list is built from the presenter's full list, not the four-item
                        // cut.
                        val list = presenter.popularTopics as List<PopularTopics>
                        // Items are replaced rather than appended, so a repeated response rebuilds
                        // the list instead of duplicating rows.
                        categoriesActivity.items = ArrayList<Any?>()
                        val categoriesView = categoriesActivity.findViewById<RecyclerView>(R.id.categories_topics_az_recycler)!!
                        categoriesView.setHasFixedSize(true)
                        categoriesView.layoutManager = LinearLayoutManager(categoriesActivity)
                        if (!list.isEmpty()) {
                            val titledTopics = ArrayList<PopularTopics>()
                            for (topics in list) {
                                // Only topics with a non-empty header are kept, which makes
                                // header[0] below safe.
                                if (topics.linkNodeReference != null &&
                                    topics.linkNodeReference.articleTitle != null &&
                                    topics.linkNodeReference.articleTitle.header != null &&
                                    !topics.linkNodeReference.articleTitle.header.isEmpty()
                                ) {
                                    titledTopics.add(topics)
                                }
                            }
                            // The grouping below only merges consecutive topics, so the order this
                            // comparator produces decides where the letter header rows fall.
                            Collections.sort(titledTopics, TopicComparator(3))
                            val size = titledTopics.size
                            var lastInitial = ""
                            for (index in 0 until size) {
                                val topics = titledTopics[index]
                                val header = topics.linkNodeReference.articleTitle.header
                                val pageID = topics.linkNodeReference.pageID
                                // Uppercasing in the default locale puts "billing" and "Bills"
                                // under the same "B" header when they are adjacent.
                                val initial = header[0].toString().uppercase(Locale.getDefault())
                                // A header row starts each new initial letter.
                                if (!TextUtils.equals(lastInitial, initial)) {
                                    // Header rows carry an empty page id and the true flag; topic
                                    // rows carry their page id and false.
                                    categoriesActivity.items.add(CategoryRow(initial, "", true))
                                    lastInitial = initial
                                }
                                categoriesActivity.items.add(CategoryRow(header, pageID, false))
                            }
                        }
                        val categoryAdapter = CategoryAdapter()
                        categoryAdapter.items = categoriesActivity.items
                        categoryAdapter.activity = categoriesActivity
                        categoriesView.adapter = categoryAdapter
                        // The property is saved only on the path where popular topics were
                        // present.
                        presenter.tempDataRepository.setCmsCategoryDetails(property)
                    }
                }
                (presenter.view as CategoriesActivity).hideProgress()
                (presenter.view as CategoriesActivity).hideLoading()
            }
        }
    }

    /**
     * Returns -1 when nothing remains or when byteCount is 0. Otherwise it copies min(byteCount, remaining)
     * bytes to offset 0 of bs, which must be non-null. For example, asking for 10 with 4 left
     * copies 4.
     */
    fun read(byteCount: Int, bs: ByteArray?): Int {
        val read = (this.target as ByteBuffer).remaining()
        val min = Math.min(byteCount, read)
        // A zero minimum covers both an exhausted buffer and a zero byteCount. Otherwise the copy
        // advances the buffer position by min, so the next read continues after it.
        return if (min == 0) -1 else {
            (this.target as ByteBuffer).get(bs!!, 0, min)
            min
        }
    }

    /**
     * Masking with 255 turns a signed byte such as -1 (0xFF) into 255, so results are always
     * 0..255. An empty buffer throws without moving the position.
     */
    @Throws(EOFException::class)
    fun readUInt8(): Short {
        return if ((this.target as ByteBuffer).remaining() >= 1) {
            (this.target as ByteBuffer).get().toInt().and(255).toShort()
        } else {
            throw EOFException()
        }
    }

    /**
     * Formats up to 10 characters as a US-style number: "(" before the first, ") " before the
     * fourth and "-" before the seventh. For example, "5551234567" becomes "(555) 123-4567" and
     * "5551" becomes "(555) 1". Characters are not checked for being digits, and the offset
     * mapping in target has to match this layout.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        // The inclusive range 0..9 keeps exactly 10 characters; any extra input is dropped from
        // the display.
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
     * The batch size is the number of row maps, and setValue binds row index from the same array.
     */
    override fun getBatchSize(): Int {
        return (this.target as Array<Map<*, *>>).size
    }

    /**
     * Kind 11 reports an update-PIN failure to its listener; every other kind reports a
     * push-approval failure.
     */
    override fun onErrorResponse(error: YesHttpError) {
        when (this.kind) {
            11 -> {
                val updatePin = this.target as Q1_2
                JalleFenCommonCore.yeslog.d("the onErrorResponseA in UpdatePin>>>:" + error.message)
                val err = error.message
                JalleFenCommonCore.yeslog.d("the onErrorResponse in UpdatePin======>>>:" + error.message)
                // A null message is only logged, so the listener is not told of the failure.
                if (err == null) {
                    JalleFenCommonCore.yeslog.d("error_response is null in UpdatePin.onErrorResponse!")
                } else {
                    var code: String?
                    var message: String?
                    val errorJson: JSONObject
                    try {
                        // Code and message start as null so that the later failure report still
                        // runs when requestError or its fields are missing.
                        errorJson = JSONObject(err)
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
                        // getJSONObject and getString throw JSONException for an absent key. That
                        // lands in the catch, keeping whatever was already read, e.g. a present
                        // "code" with a missing "message" reports that code with a null message.
                        val jo = errorJson.getJSONObject("requestError")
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
                    // A null listener in c means the failure is logged but reported to no one.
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
                // Passes error.toString() to the listener, not just the message that is logged
                // here.
                JalleFenCommonCore.yeslog.e(">>> error in sendPushApproval: " + error.message)
                // target is the SDK task that sent the push approval (MultiModeTaskHandler mode 3,
                // which passes itself with kind 12); its state holds the listener.
                ((this.target as com.att.halox.common.utils.MultiModeTaskHandler).state as SelfApprovalPushListener).onFailure(error.toString())
            }
        }
    }

    /**
     * Reached through the AssetUriLoader built for kind 19; each call opens a stream fetcher for
     * the given asset path.
     */
    @Suppress("UNCHECKED_CAST")
    override fun buildFetcher(am: AssetManager, path: String): com.bumptech.glide.load.data.DataFetcher<Any> {
        return com.bumptech.glide.load.data.StreamAssetPathFetcher(am, path) as com.bumptech.glide.load.data.DataFetcher<Any>
    }


    /**
     * Synchronized on this object so concurrent releases do not corrupt the deque. The parser is
     * cleared before it joins the pool tail, and the pool has no size limit. Target must be the
     * kind-27 deque.
     */
    @Synchronized
    fun release(parser: GifHeaderParser) {
        // clear() drops the parser's data and header.
        parser.clear()
        (this.target as ArrayDeque<GifHeaderParser>).offer(parser)
    }

    /**
     * Only PLACE_ORDER forwards its parameters. The start flag is set only for
     * BRING_YOUR_OWN_PHONE_START, and the end flag for BRING_YOUR_OWN_PHONE_END and
     * PSIM_LINK_CLICK. Unknown names send nothing.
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
     * Copies the map into a Bundle with typed puts. Strings, and any type not listed, are stored
     * as text cut to 90 characters, e.g. a 120-character value keeps its first 90. Shorts and
     * Bytes fall to the text branch. Target must be a FirebaseAnalytics instance.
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
     * Kind 4 shows the overview error. Any other kind resumes the suspended coroutine with the
     * throwable, so the awaiting code throws it.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (this.kind) {
            4 -> OverviewPresenter.showError(this.target as OverviewPresenter)
            else -> (this.target as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(Result.failure(t))
        }
    }

    /**
     * Kind 4 chains a second request; any other kind completes a suspended coroutine with the
     * body, or with an HttpException that carries the unsuccessful response.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (this.kind) {
            4 -> {
                val presenter = this.target as OverviewPresenter
                // The token is stored before the advisory request, which reads it back through the
                // getter, so this order matters.
                if (response.isSuccessful) {
                    val shopCsrfToken = (response.body() as ShopTokenResponse).shopCsrfToken
                    presenter.tempData.setJwtShopToken(shopCsrfToken)
                    // TaskDispatcher's Callback role stores the advisory and ends the loading.
                    (presenter.dfFlowService.getApi().getAddLineAdvisory(presenter.tempData.getJwtShopToken()) as Call<Any>)
                        .enqueue(TaskDispatcher(presenter, 4))
                    return
                }
                OverviewPresenter.showError(presenter)
                return
            }
            else -> {
                // The body is passed even when it is null, so the awaiting coroutine receives null
                // rather than an error.
                if (response.isSuccessful) {
                    (this.target as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(Result.success(response.body()))
                    return
                }
                (this.target as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWith(Result.failure(HttpException(response)))
            }
        }
    }

    /**
     * Target maps each group name to an inner map. For each group, this collects the values whose
     * keys appear in the given collection, e.g. {"a": {"x": "1", "y": "2"}} with ["x"] gives {"a":
     * {"1"}}. Groups with no match still appear with an empty set, and the returned sets cannot be
     * modified.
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
     * Binds the row map at index into the statement. Index has to be below getBatchSize, or the
     * array access throws.
     */
    override fun setValue(sqLiteStatement: SQLiteStatement?, index: Int) {
        CompiledStatementBuilder.initPreparedStatement(
            (this.target as Array<Map<*, *>>)[index], sqLiteStatement
        )
    }

    /**
     * Clamps to what remains, e.g. with 10 bytes left, skip(25) moves 10 and returns 10. The
     * minimum is taken on Long before toInt, so a very large l cannot overflow the conversion.
     */
    fun skip(l: Long): Long {
        val remaining = (this.target as ByteBuffer).remaining()
        val toSkip = kotlin.math.min(remaining.toLong(), l).toInt()
        (this.target as ByteBuffer).position((this.target as ByteBuffer).position() + toSkip)
        return toSkip.toLong()
    }

    companion object {
        /**
         * Invokes the kind-17 function with a null first argument and the fixed flow name
         * "BRING_YOUR_OWN_PHONE", passing eventName as the step. Any other target type throws on
         * the cast.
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
