/*
 * Reports a successful eSIM activation to the event logger and the tagged tracker, then navigates
 * to the success screen for the given line.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.navigation.NavHostController
import com.att.jallefen.common.utils.TaggedCallback
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

class NavigateSuccessAction(
    private val viewModel: ActivationViewModel,
    private val navController: NavHostController,
    private val ctn: String?
) : () -> Unit {

    override fun invoke() {
        val eventSender = viewModel.eventSender
        eventSender.eventLogger.logEvent("activate_device", mapOf("event_type" to "activate-esim-success"))
        eventSender.taggedCallback.track(
            status = TaggedCallback.status("SUCCESS"),
            stack = "ESIM_ACTIVATION",
            screen = "ACTIVATE_ESIM_SUCCESS",
            isSuccess = true
        )
        // ctn goes into the route without encoding, and a null ctn becomes
        // "success_screen?ctn=null".
        navController.navigate("success_screen?ctn=$ctn")
    }
}
