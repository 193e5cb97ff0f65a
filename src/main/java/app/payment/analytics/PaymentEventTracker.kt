package app.payment.analytics

import app.analytics.ExperienceEventSender

/**
 * Payment experience events (the payment part of retrofit2.t_2): each is sent through the
 * ExperienceEventSender in the "PAYMENT" category.
 */
class PaymentEventTracker(@JvmField val eventSender: ExperienceEventSender) {

    /**
     * Every event is sent in the "PAYMENT" category. The sender takes context before status, and
     * success last, unlike this parameter order.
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
        eventSender.postExperienceEvent(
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
     * A failure event with only API details; page and success are left null.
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

    fun trackPaymentSubmit(amountDue: String,paymentAmount: String?, paymentType: String?, cardType: String, ban: String?) {
        val pageMap = HashMap<String, Any?>().apply {
            this["ban"] = ban
        }
        val clickmap = HashMap<String, Any?>().apply {
            this["ban"] = ban
            // Both amounts must parse to numbers, or the !! throws NullPointerException.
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
            // A null or unparseable amount throws NullPointerException here.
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
            // Null or empty input gives null. Otherwise every character except digits and dots is
            // removed before parsing. "$1,234.50" gives 1234.5; "1.2.3" or "abc" gives null.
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

}
