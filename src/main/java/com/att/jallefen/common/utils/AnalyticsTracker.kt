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
}
