/*
 * Success callback for a compatibility check. It logs an esim SUCCESS event keyed "imei", then
 * sends a COMPATIBILITY_CHECK analytics event with the device details and retries disabled.
 * Finally it navigates to the status screen, carrying the whole details object as JSON.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel
import app.order.state.CompatibilityStatusDetails

class CompatibilityStatusSuccessHandler(
    private val viewmodel: ByodViewModel,
    private val navController: NavHostController
) : (CompatibilityStatusDetails) -> Unit {

    override fun invoke(compatibilityStatusDetails: CompatibilityStatusDetails) {
        val eventTracker = viewmodel.eventTracker
        val imei = compatibilityStatusDetails.imeiNumber.toString()
        // Null zip and phone number become empty strings, so zip is still sent as "" while an
        // empty phone number counts as absent below.
        val zip = compatibilityStatusDetails.zipCode ?: ""
        val ctn = compatibilityStatusDetails.currentPhoneNumber ?: ""
        val deviceName = compatibilityStatusDetails.deviceName.toString()
        // Track the eSIM compatibility success
        eventTracker.eventLogger.logEvent(
            "imei",
            mapOf(
                "event_type" to "esim",
                "event_status" to "SUCCESS",
                "description" to deviceName
            )
        )
        // Track the compatibility check; the phone number is only sent when present
        eventTracker.callbackHandler.sendAnalyticsEvent(
            data = hashMapOf(
                "imei" to imei,
                "zip" to zip,
                "device_name" to deviceName
            ).apply {
                if (ctn.isNotEmpty()) {
                    put("ctn", ctn)
                }
            },
            props = hashMapOf("status" to "SUCCESS"),
            token = "COMPATIBILITY_CHECK",
            canRetry = false
        )
        // Gson serializes the details object, and the JSON text goes right after "?" in the route
        // string, so the status screen destination has to read it from there.
        val json = Gson().toJson(
            compatibilityStatusDetails
        )
        navController.navigate("compatibilityStatusScreen?" + json)
    }
}
