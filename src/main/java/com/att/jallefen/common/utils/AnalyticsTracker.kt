package com.att.jallefen.common.utils

import app.analytics.EventLogger

/**
 * A screen's event tracker: the analytics logger, and the function that posts an experience event
 * (interaction data, processing details, component details, correlation id, language, view reset,
 * exclude from bots).
 */
class AnalyticsTracker(
    @JvmField val eventLogger: EventLogger,
    post: (HashMap<String, Any>?, HashMap<String, Any>?, HashMap<String, Any>?, String?, String?, Boolean, Boolean) -> Unit
) {
    @JvmField
    val taggedCallback: TaggedCallback = TaggedCallback(post)

    /** A button click of the eSIM screens: logged as "activate_device" with its label and description. */
    fun trackButtonClick(buttonTitle: String, description: String = "") {
        eventLogger.logEvent(
            "activate_device",
            mapOf("event_type" to "button-click", "link_name" to buttonTitle, "description" to description)
        )
    }

    /**
     * A named step of the eSIM flow, posted as a successful tagged event under its stack; unknown
     * names post nothing. The flags are the event's two booleans (view reset, exclude from bots).
     */
    fun trackEventName(eventName: String) {
        val success = TaggedCallback.status("SUCCESS")
        when (eventName) {
            "FIND_MY_ORDER_VISIT_SITE", "FIND_MY_ORDER_CLOSE", "FIND_MY_ORDER_CALL_CARE", "INSTRUCTABLES", "PERMISSION_DONT_ALLOW_INSTALL" ->
                taggedCallback.track(status = success, stack = "ESIM_ACTIVATION", screen = eventName)
            "ACTIVATE_DEVICE_START" ->
                taggedCallback.track(status = success, stack = "ESIM_ACTIVATION", screen = eventName, isSuccess = true)
            "INSTALLATION_FAILED_CLOSE", "INSTALLATION_FAILED_CALL_CARE" ->
                taggedCallback.track(status = success, stack = "ESIM_ACTIVATION", screen = eventName, isPrimary = true)
            "REGISTRATION_CLOSE" ->
                taggedCallback.track(status = success, stack = "ESIM_ACTIVATION_ACCOUNT_REGISTRATION", screen = eventName, isSuccess = true, isPrimary = true)
            "REGISTRATION_START" ->
                taggedCallback.track(status = success, stack = "ESIM_ACTIVATION_ACCOUNT_REGISTRATION", screen = eventName, isSuccess = true)
        }
    }

    /** A link or button of the add-a-line screens, logged as a "byod" click. */
    fun trackClick(linkName: String) {
        eventLogger.logEvent("byod", mapOf("event_type" to "button-click", "link_name" to linkName))
    }

    /** A named step of the add-a-line flow, posted as a successful tagged event. */
    fun trackEvent(eventName: String) {
        taggedCallback.track(status = TaggedCallback.status("SUCCESS"), stack = "BYOD", screen = eventName)
    }

    /** A page of the add-a-line flow shown (an error's code as the page), with the platform and the page's type. */
    fun trackPageView(pageName: String, platform: String, pageType: String?) {
        eventLogger.logEvent("byod", mapOf("event_type" to "page-view", "page" to pageName, "platform" to platform, "page_type" to (pageType ?: "")))
    }

    /** A link of the add-a-line screens, logged as a "byod" link click. */
    fun trackLink(linkName: String) {
        eventLogger.logEvent("byod", mapOf("event_type" to "link-click", "link_name" to linkName))
    }

    /** A click with its description (e.g. the plan chosen), logged as a "byod" click. */
    fun sendAnalyticsEvent(linkName: String, description: String) {
        eventLogger.logEvent("byod", mapOf("event_type" to "button-click", "link_name" to linkName, "description" to description))
    }

    /** A step of the add-a-line flow with its data, posted as a successful tagged event. */
    fun sendAnalyticsCallback(data: Map<String, Any>, screen: String) {
        taggedCallback.track(desc = data, status = TaggedCallback.status("SUCCESS"), stack = "BYOD", screen = screen)
    }

    /** The payment method chosen for an add-a-line order, logged as a "byod" selection. */
    fun trackSelection(orderId: String, paymentMethod: String) {
        eventLogger.logEvent("byod", mapOf("event_type" to "selection", "order_id" to orderId, "payment_method" to paymentMethod))
    }

    /** A submitted add-a-line order, posted as a successful tagged event with its payment. */
    fun trackOrderSuccess(paymentMethod: String, orderId: String, paymentAmount: String) {
        val desc = hashMapOf<String, Any>("payment_method" to paymentMethod, "order_id" to orderId, "amount" to paymentAmount)
        taggedCallback.track(desc = desc, status = TaggedCallback.status("SUCCESS"), stack = "BYOD", screen = "ORDER_SUCCESS")
    }

    /** A failed call of the add-a-line flow, posted as a failed tagged event with its details. */
    fun trackErrorAction(eventName: String, code: String, message: String, conversationId: String?, endpoint: String?, orderId: String?) {
        val desc = hashMapOf<String, Any>("code" to code, "message" to message)
        conversationId?.let { desc["conversation_id"] = it }
        endpoint?.let { desc["endpoint"] = it }
        orderId?.let { desc["order_id"] = it }
        taggedCallback.track(desc = desc, status = TaggedCallback.status("FAILURE"), stack = "BYOD", screen = eventName)
    }

    companion object {
        /** An error shown on an add-a-line screen, logged as a "byod" error. */
        @JvmStatic
        fun trackError(tracker: AnalyticsTracker, errorId: String, message: String, linkName: String = "") {
            tracker.eventLogger.logEvent(
                "byod",
                mapOf("event_type" to "error", "error_id" to errorId, "message" to message, "link_name" to linkName)
            )
        }

        /** A failed API call of an add-a-line screen: a failed tagged event under eventName. */
        @JvmStatic
        fun logApiError(tracker: AnalyticsTracker, eventName: String, code: String, message: String, conversationId: String, context: String) {
            tracker.trackErrorAction(eventName, code, message, conversationId, context, null)
        }

        /** A page of the add-a-line flow shown, logged as a "byod" page view. */
        @JvmStatic
        fun trackPage(tracker: AnalyticsTracker, page: String) {
            tracker.eventLogger.logEvent("byod", mapOf("event_type" to "page-view", "page" to page))
        }

        /** A click of an add-a-line screen (link name, optional description and value, kind). */
        @JvmStatic
        fun trackClick(tracker: AnalyticsTracker, linkName: String, description: String?, value: String?, kind: Int) {
            tracker.eventLogger.logEvent(
                "byod",
                mapOf("event_type" to "button-click", "link_name" to linkName, "description" to (description ?: ""), "value" to (value ?: ""), "kind" to kind)
            )
        }
    }
}
