/*
 * Sends payment-screen analytics to two sinks: the injected EventLogger and FullStory through
 * FS.event. Button taps go through trackButtonClick, which lays per-button extras over shared
 * defaults, normalizes the map with normalizeEventParams and sends that same map to both sinks.
 * Error reports go to FullStory through the static logPaymentError and then, when one is set, to
 * errorReporter. Every FullStory call catches any Throwable, so a failure there never reaches the
 * caller; EventLogger calls have no such guard.
 */
package app.payment.analytics

import app.analytics.EventLogger
import com.fullstory.FS
import java.util.Locale

class PaymentAnalytics(
    val analyticsManager: EventLogger,
    val errorReporter: PaymentEventTracker?
) {

    fun trackButtonClick(
        linkName: String?,
        fsEventName: String,
        additionalParams: Map<String, Any?>?
    ) {
        // Defaults for every tap; screen_name here is the fallback that callers on other screens
        // replace.
        val segmentParams = mutableMapOf<String, Any?>(
            "event_type" to "button-click",
            "link_name" to linkName,
            "screen_name" to "Payment Overview"
        )
        // putAll runs after the defaults, so extras win on a shared key: the review-screen helpers
        // pass "Payment Review", which replaces "Payment Overview".
        additionalParams?.let { segmentParams.putAll(it) }
        val normalizedParams = normalizeEventParams(segmentParams)
        
        // The normalized map built above is reused for the FullStory call, so both sinks get the
        // same keys and values.
        analyticsManager.logEvent("payment_channel", normalizedParams)

        try {
            FS.event(fsEventName, normalizedParams)
        } catch (ignored: Throwable) {
        }
    }

    fun logErrorCode(apiCall: String?, errorCode: String?) {
        // Null parts print as "null": apiCall "getBill" with a null code gives "Error Code:
        // getBill = null".
        val contentType = "Error Code: $apiCall = $errorCode"
        val params = normalizeEventParams(mapOf(
            "event_status" to "failure",
            "error_type" to "payment_channel",
            "content_type" to contentType,
            "error_message" to errorCode
        ))

        analyticsManager.logEvent("error_cw", params)
    }

    fun trackNonCartPayment(
        amount: Double,
        paymentType: String?,
        paymentId: String?
    ) {
        // Not passed through normalizeEventParams and not sent to FullStory; amount 12.5 goes out
        // both as the Double and as "12.5".
        val params = mapOf(
            "event_type" to "service-payment",
            "order_id" to paymentId,
            "payment_flow" to "auth_payment",
            "payment_method" to "one_time",
            "payment_type" to paymentType,
            "payment_amount_string" to amount.toString(),
            "payment_amount" to amount
        )
        analyticsManager.logEvent("non_cart_payment", params)
    }

    fun reportPaymentError(apiCall: String?, errorCode: String?, conversationId: String?) {
        // The FullStory event goes first, so it is still sent if the errorReporter call throws.
        logPaymentError(apiCall, errorCode, conversationId)
        errorReporter?.let { it.trackPaymentError(apiCall, errorCode, conversationId) }
    }

    fun reportPaymentErrorWithoutConversation(apiCall: String?, errorCode: String?) {
        // Fixed value, so this variant still sends a non-null conversationId to both sinks.
        val conversationId = "NO_CONVERSATION_ID"
        logPaymentError(apiCall, errorCode, conversationId)
        errorReporter?.let { it.trackPaymentError(apiCall, errorCode, conversationId) }
    }

    /** Review button of the card details sheet, with the brand of the entered card ("Visa"). */
    fun addCreditCardTracking(cardType: String) = trackButtonClick(
        "review-payment", "card_details_review_payment_tapped",
        mapOf("payment_type" to "credit-card", "card_type" to cardType)
    )

    /** Close on the review screen; cardInfo is (brand, last four) after a failed card payment. */
    fun trackPaymentEventCanceled(screenName: String, cardInfo: Pair<String, String>) = trackButtonClick(
        "cancel", "payment_review_cancel_tapped",
        mapOf("screen_name" to "Payment Review", "payment_type" to screenName, "card_type" to cardInfo.first, "card_last4" to cardInfo.second)
    )

    /** Pay button on the review screen (linkValue is its label). */
    fun trackPaymentEventClick(screenName: String, linkValue: String) = trackButtonClick(
        linkValue, "payment_review_pay_tapped", mapOf("screen_name" to "Payment Review", "payment_type" to screenName)
    )

    /** Edit link of the amount on the review screen. */
    fun trackPaymentAmountEditClick() = trackButtonClick(
        "edit", "payment_review_edit_amount_tapped", mapOf("screen_name" to "Payment Review")
    )

    /** Change link of the payment method on the review screen. */
    fun trackPaymentMethodChange(paymentMethod: String) = trackButtonClick(
        "change", "payment_review_change_method_tapped", mapOf("screen_name" to "Payment Review", "payment_method" to paymentMethod)
    )

    /** A tap on the payment confirmation screen (action "Click", label the button's name). */
    fun logAction(action: String, label: String) {
        // Unlike trackButtonClick, this goes only to EventLogger, with no FullStory event.
        analyticsManager.logEvent("payment_channel", normalizeEventParams(mapOf("event_type" to action, "link_name" to label, "screen_name" to "Payment Confirmation")))
    }

    /** The review screen turned into the blocking-error view (payment refused for the account). */
    fun trackErrorScreenView() {
        analyticsManager.logEvent("screen_view", normalizeEventParams(mapOf("event_type" to "error-screen", "screen_name" to "Payment Review")))
    }

    companion object {
        @JvmStatic
        fun logPaymentError(apiCall: String?, errorCode: String?, conversationId: String?) {
            // Sent to FullStory as built, without normalizeEventParams, so event_status keeps its
            // upper-case value.
            val params = mapOf(
                "event_status" to "FAILURE",
                "error_type" to "payment_channel",
                "error_code" to errorCode,
                "api_call" to apiCall,
                "conversationId" to conversationId
            )
            try {
                FS.event("error_cw", params)
            } catch (ignored: Throwable) {
            }
        }

        @JvmStatic
        fun sendFsEvent(eventName: String?, params: Map<String, Any?>) {
            try {
                FS.event(eventName, params)
            } catch (ignored: Throwable) {
            }
        }

        /** Copies the params, lower-casing a string value under the "event_status" key. */
        @JvmStatic
        fun normalizeEventParams(rawParams: Map<String, Any?>): LinkedHashMap<String, Any?> {
            // LinkedHashMap keeps the caller's key order in the copy.
            val normalizedParams = LinkedHashMap<String, Any?>()
            for ((key, value) in rawParams) {
                // The key matches in any case ("Event_Status" too); non-String values such as null
                // pass through unchanged, and Locale.ROOT keeps lower-casing the same whatever the
                // device locale.
                val finalValue = if (key.equals("event_status", ignoreCase = true) && value is String) {
                    value.lowercase(Locale.ROOT)
                } else {
                    value
                }
                normalizedParams[key] = finalValue
            }
            return normalizedParams
        }
    }
}
