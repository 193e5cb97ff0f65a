/*
 * Gathers several roles in one class. target is the object each method actually works on, and kind
 * only decides how call treats its argument. Barcode getters read an n8_2 target, and the event
 * and error hooks forward to remote or local event sinks. The four payment tracking methods build
 * page, context, status and success maps that all pass through sendPaymentEvent to an
 * ExperienceEventSender. As an Action, kind 3 reports a failed support request while other kinds
 * build the tour pager and dot indicator from a loaded tutorial, and as a Retrofit Callback it
 * resumes a waiting coroutine.
 */
package retrofit2

import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.fullstory.FS
import com.google.android.gms.internal.mlkit_vision_barcode.n8_2
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPersonalizationTutorialProperty
import com.cyvivik.acctmgt.data.model.response.util.TutorialSlide
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity
import com.cyvivik.acctmgt.feature.tour.DynamicTourActivity

import analytics.ErrorReporter
import analytics.EventListener
import analytics.EventSink
import rx.functions.Action1 as Action
import tour.TourClickListener
import login.LoginSupportPresenter
import remote.RemoteEventCallback
import tourpager.TourPageChangeListener
import tourpager.TourPageTransformer
import tourpager.TourPagerAdapter
import app.analytics.ExperienceEventSender
import app.auth.BasePaymentPresenter
import barcode.scan.BarcodeInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Each method casts target to the one type it needs, so only methods that match target's actual type can be
 * called; the others throw ClassCastException.
 */
class t_2(@JvmField val target: Any?, @JvmField val kind: Int) : Callback<Any?>, EventListener, Action<Any?>, BarcodeInfo, ErrorReporter {

    /**
     * Forwards to a RemoteEventCallback target; its checked RemoteException is rethrown wrapped in
     * an unchecked IllegalStateException, so callers see a runtime failure.
     */
    override fun onEvent(timestamp: Long, bundle: Bundle?, origin: String?, name: String?) {
        try {
            (target as RemoteEventCallback).onEvent(timestamp, bundle, origin, name)
        } catch (e: RemoteException) {
            throw IllegalStateException(e)
        }
    }

    /**
     * Only a null or empty source is accepted; any other source throws before anything is logged.
     * Otherwise the EventSink target logs event "_err" with origin "auto" and the current
     * wall-clock time in milliseconds.
     */
    override fun reportError(bundle: Bundle?, source: String?, name: String?) {
        val eventSink = target as EventSink
        if (!TextUtils.isEmpty(source)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        eventSink.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }

    // Bounding box of the corner points
    override fun getBoundingBox(): Rect? {
        val barcodeCornerPoints = (target as n8_2).e
        // One pass keeps running extremes, which start at the opposite Int limits so the first
        // point sets all four; e.g. points (1,5), (4,2), (3,7) give Rect(1, 2, 4, 7). An empty
        // array yields Rect(Int.MAX_VALUE, Int.MAX_VALUE, Int.MIN_VALUE, Int.MIN_VALUE), and a
        // null array yields null.
        if (barcodeCornerPoints != null) {
            var minX = Int.MAX_VALUE
            var minY = Int.MAX_VALUE
            var maxX = Int.MIN_VALUE
            var maxY = Int.MIN_VALUE

            barcodeCornerPoints.forEach {
                val point = it
                minX = minOf(minX, point.x)
                maxX = maxOf(maxX, point.x)
                minY = minOf(minY, point.y)
                maxY = maxOf(maxY, point.y)
            }

            return Rect(minX, minY, maxX, maxY)
        }

        return null
    }

    /**
     * Sends PAYMENT_END with an empty context, "ban" as page data and the success details, with a
     * missing card type recorded as "UNKNOWN". amount must parse through parseAmount, otherwise
     * the !! throws before any event is sent.
     */
    fun trackPaymentEnd(
            ban: String?,
            amount: String?,
            method: String,
            cardType: String?,
            confirmationNumber: String
    ) {
        val contextMap = HashMap<String, Any?>()
        val pageMap = HashMap<String, Any?>().apply {
            this["ban"] = ban
        }
        val success = HashMap<String, Any?>().apply {
            this["totalAmount"] = parseAmount(amount)!!
            this["confirmationNumber"] = confirmationNumber
            this["type"] = method
            this["cardType"] = cardType ?: "UNKNOWN"
        }

        sendPaymentEvent(
                page = pageMap,
                success = success,
                context = contextMap,
                status = statusMap("SUCCESS"),
                action = "PAYMENT_END",
                overrideOrder = false,
                earlyEvent = true
        )
    }

    // Kind 3 handles a failed support request; any other kind receives the loaded tutorial
    override fun call(t: Any?) {
        // When kind is 3, t must be a Throwable. For any other value, t must be a map holding a
        // "tutorial" entry.
        when (kind) {
            // Progress is hidden for every failure, but the error message appears only for an
            // HttpException that BasePaymentPresenter.isForbidden accepts; other failures are only
            // printed.
            3 -> {
                (t as Throwable).apply {
                    ((target as LoginSupportPresenter).view as SupportOverviewActivity)
                    .hideProgress()
                    printStackTrace()
                    if (this is retrofit2.adapter.rxjava.HttpException && BasePaymentPresenter.isForbidden(this)) {
                        ((target as LoginSupportPresenter).view as SupportOverviewActivity)
                                .showErrorMessage("Access to the account portal is unavailable. Please call Customer Care at 1-800-555-0199 for help.")
                    }
                }
            }
            else -> {
                // If the map has no "tutorial" entry, the later cast of null to
                // CloudCmsPersonalizationTutorialProperty throws.
                val map = t as HashMap<*, *>
                val activity = (target as LoginSupportPresenter).view as DynamicTourActivity
                activity.hideProgress()
                val tutorial = (map["tutorial"] as CloudCmsPersonalizationTutorialProperty)
                val slidesList = ArrayList<TutorialSlide>()

                for (slide in tutorial.tutorialSlides) {
                    // Titles are rewritten in place on every slide, kept or not: the placeholder
                    // becomes the decrypted stored username when decryptString returns non-null,
                    // and "Valued Customer" otherwise.
                    if (slide.title!=null && slide.title.contains("_\$username_")) {
                        if (activity.encryptionService.decryptString("eUser", activity.preferencesRepository.encryptedUsername)
                            != null) {
                            slide.title =
                                slide.title.replace("_\$username_",
                                    activity.encryptionService.decryptString("eUser", activity.preferencesRepository.encryptedUsername))
                        }else if (activity.encryptionService.decryptString("eUser", activity.preferencesRepository.encryptedUsername)
                            != null) {
                            slide.title =
                                slide.title.replace("_\$username_",
                                    activity.encryptionService.decryptString("eUser", activity.preferencesRepository.encryptedUsername))
                        }else{
                            slide.title =
                                slide.title.replace("_\$username_",
                                    "Valued Customer")
                        }

                    }
                    // After login only OVERVIEW slides, while onboarding is unviewed, and
                    // NEW_FEATURE slides, while the feature tutorial is unviewed, are kept; other
                    // types are dropped, and a slide with one type is added at most once. Before
                    // login every slide is kept in order.
                    if (activity.afterLogin) {
                        if (!activity.preferencesRepository.onboardingViewed && slide.type == "OVERVIEW") {
                            slidesList.add(slide)
                        }
                        if (!activity.preferencesRepository.featureTutorialViewed && slide.type == "NEW_FEATURE") {
                            slidesList.add(slide)
                        }
                    } else {
                        slidesList.add(slide)
                    }
                }

                // Update page count
                activity.pageCount = slidesList.size + 1

                // Setup ViewPager adapter
                activity.pagerAdapter = TourPagerAdapter(
                        activity,
                    activity.supportFragmentManager,
                    slidesList
                )

                // viewPager must already be set on the activity; each !! throws otherwise.
                activity.viewPager!!.adapter = activity.pagerAdapter
                activity.viewPager!!.setPageTransformer(true, TourPageTransformer())
                activity.viewPager!!.addOnPageChangeListener(TourPageChangeListener(activity))


                // Setup dots indicator
                activity.dotsLayout = activity.findViewById<LinearLayout>(R.id.layout_dots)
                // Converts 5 dp to pixels, rounding half up: density 2.0 gives 10.5, truncated to
                // 10 px, and density 1.5 gives 8 px.
                val paddingInPixels = (5 * activity.resources.displayMetrics.density + 0.5f).toInt()

                // pageCount is the kept slide count plus one, so there is one dot per kept slide:
                // 3 slides give pageCount 4, dots 0 to 2 and descriptions "page1 of 3" to "page3
                // of 3".
                for (i in 0 until activity.pageCount - 1) {
                    val dot = ImageView(activity).apply {
                        setImageDrawable(FS.Resources_getDrawable(activity.resources, R.drawable.nonselecteditem_dot))
                        layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setPadding(paddingInPixels, 0, paddingInPixels, 0)
                        contentDescription = "page${i + 1} of ${activity.pageCount - 1}"
                        setOnClickListener(TourClickListener(activity, i, 3))
                    }
                    // If the layout has no R.id.layout_dots view, this !! throws on the first dot.
                    activity.dotsLayout!!.addView(dot)
                }

                // Initialize state
                activity.updateDots(0)

                // Restore previous state
                activity.savedInstanceState?.let { savedInstanceState ->
                    val currentPage = savedInstanceState.getInt("currentPage", 0)
                    // Only with saved state: the pager jumps to the stored page, 0 if none was
                    // stored, and the dots follow, overriding the updateDots(0) above; the adapter
                    // then gets the same filtered list and is refreshed.
                    activity.viewPager!!.currentItem = currentPage
                    activity.updateDots(currentPage)
                    val adapter = activity.pagerAdapter!!
                    adapter.slides = slidesList
                    adapter.notifyDataSetChanged()
                }
                tutorial.title

            }
        }

    }

    override fun getRawValue(): String? {
        return (target as n8_2).c
    }

    override fun getValueType(): Int {
        return (target as n8_2).f
    }

    override fun getCornerPoints(): Array<Point>? {
        return (target as n8_2).e
    }

    override fun getFormat(): Int {
        return (target as n8_2).a
    }

    /**
     * Fixes the category to "PAYMENT" and passes success last, after page, context, status,
     * category, action and the two flags. The casts are unchecked under erasure, so null values
     * inside the maps and null maps pass through unchanged.
     */
    fun sendPaymentEvent(
            page: HashMap<String, Any?>?,
            success: HashMap<String, Any?>?,
            context: HashMap<String, Any?>?,
            status: HashMap<String, String?>?,
            action: String?,
            overrideOrder: Boolean,
            earlyEvent: Boolean
    ) {


        @Suppress("UNCHECKED_CAST")
        (target as ExperienceEventSender).postExperienceEvent(
                page as HashMap<String, Any>?,
                context as HashMap<String, Any>?,
                status as HashMap<String, Any>?,
                "PAYMENT",
                action,
                overrideOrder,
                earlyEvent,
                success as HashMap<String, Any>?
        )
    }

    /**
     * Reports a failure with no page or success data: the context holds endpoint, error code and
     * conversation id under snake_case keys, each possibly null, with status FAILURE.
     */
    fun trackPaymentError(endpoint: String?, errorCode: String?, conversationId: String?) {
        val apiMap = hashMapOf<String, Any?>("endpoint" to endpoint,
                "error_code" to errorCode,
                "conversation_id" to conversationId)

        sendPaymentEvent(
                page = null,
                success = null,
                context = apiMap,
                status = statusMap("FAILURE"),
                action = "ERROR",
                overrideOrder = false,
                earlyEvent = false
        )
    }

    /**
     * payment_type is always "PAYMENT_BILL"; the paymentType argument goes under payment_method
     * and type. Both amounts must parse or a !! throws before sending; e.g. amountDue "$120.00"
     * becomes 120.0.
     */
    fun trackPaymentSubmit(amountDue: String,paymentAmount: String, paymentType: String?, cardType: String, ban: String?) {
        val pageMap = HashMap<String, Any?>().apply {
            this["ban"] = ban
        }
        val clickmap = HashMap<String, Any?>().apply {
            this["ban"] = ban
            this["payment_amount"] = parseAmount(paymentAmount)!!
            this["amount_due"] = parseAmount(amountDue)!!
            this["payment_type"] = "PAYMENT_BILL"
            this["payment_method"] = paymentType
            this["card_type"] = cardType
        }
        val success = HashMap<String, Any?>().apply {
            this["totalAmount"] = parseAmount(paymentAmount)!!
            this["type"] = paymentType
            this["cardType"] = cardType
        }

        sendPaymentEvent(
                page = pageMap,
                context = clickmap,
                success = success,
                status = statusMap("SUCCESS"),
                action = "PAYMENT_SUBMIT",
                overrideOrder = false,
                earlyEvent = false
        )
    }

    /**
     * Like trackPaymentSubmit, but it adds the confirmation number to context and success, takes
     * amount_due from pastAmount, and sends PAYMENT_SUCCESS with earlyEvent true.
     */
    fun trackPaymentSuccess(
            ban: String,
            paymentAmount: String?,
            pastAmount: String?,
            paymentType: String?,
            cardType: String,
            confirmationNumber: String?
    ) {
        val pageMap = HashMap<String, Any?>().apply {
            this["ban"] = ban
        }
        val clickmap = HashMap<String, Any?>().apply {
            this["ban"] = ban
            this["payment_amount"] = parseAmount(paymentAmount)!!
            this["amount_due"] = parseAmount(pastAmount)!!
            this["payment_type"] = "PAYMENT_BILL"
            this["payment_method"] = paymentType
            this["card_type"] = cardType
            this["confirmation_number"] = confirmationNumber
        }
        val success = HashMap<String, Any?>().apply {
            this["totalAmount"] = parseAmount(paymentAmount)!!
            this["confirmationNumber"] = confirmationNumber
            this["type"] = paymentType
            this["cardType"] = cardType
        }

        sendPaymentEvent(
                page = pageMap,
                context = clickmap,
                success = success,
                status =  statusMap("SUCCESS"),
                action = "PAYMENT_SUCCESS",
                overrideOrder = false,
                earlyEvent = true
        )
    }

    companion object {
        @JvmStatic
        fun statusMap(status: String?): HashMap<String, String?>
                = hashMapOf("status" to status)

        @JvmStatic
        fun parseAmount(amount: String?): Double? {
            return amount?.let {
                if (it.isEmpty()) {
                    null
                } else {
                    try {
                        "[^0-9.]".toRegex().replace(it, "").toDoubleOrNull()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
            }

        }
    }

    /**
     * target must be the CancellableContinuation awaiting this call: failures resume it with the
     * exception, while onResponse resumes it with the whole Response, so HTTP error responses also
     * arrive as normal results.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (target as kotlinx.coroutines.CancellableContinuation<Any?>).resumeWithException(t)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (target as kotlinx.coroutines.CancellableContinuation<Any?>).resume(response)
    }
}
