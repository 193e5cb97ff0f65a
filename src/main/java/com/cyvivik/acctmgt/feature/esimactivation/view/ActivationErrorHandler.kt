package com.cyvivik.acctmgt.feature.esimactivation.view

import android.content.Context
import android.net.Uri
import androidx.navigation.NavHostController
import app.analytics.EventLogger
import app.payment.analytics.PaymentEventTracker
import app.service.util.MultiTaskHandler
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel
import esim.result.EsimResult

class ActivationErrorHandler(
    private val viewModel: ActivationViewModel,
    private val context: Context,
    private val navController: NavHostController
) : (EsimResult) -> Unit {

    override fun invoke(error: EsimResult) {
        val description = error.description
        // Header and message for each error kind, by its position in the error enum
        val (header, errorMessage) = when (error.error.ordinal) {
            0 -> context.getString(R.string.esim_error_title) to null
            1 -> context.getString(R.string.esim_install_failed_title) to null
            2 -> null to context.getString(R.string.esim_install_unknown_error_message)
            3 -> context.getString(R.string.esim_install_timeout_title) to context.getString(R.string.esim_install_timeout_message)
            4 -> context.getString(R.string.esim_carrier_locked_title) to null
            5 -> context.getString(R.string.esim_install_failed_title) to null
            // Only this case records its own button click and event name, and it does so before
            // the logging shared by all cases.
            6 -> {
                // The tracker is wrapped in the event-sender task (first = its event logger,
                // second = the tracker), which holds the button-click and event-name calls.
                val sender = MultiTaskHandler(0, viewModel.eventSender.eventLogger, viewModel.eventSender)
                MultiTaskHandler.trackButtonClick(sender, context.getString(R.string.esim_permission_dont_allow), description)
                sender.trackEventName("PERMISSION_DONT_ALLOW_INSTALL")
                context.getString(R.string.esim_error_title) to context.getString(R.string.esim_install_denied_message)
            }
            7, 8, 9 -> context.getString(R.string.esim_install_failed_title) to null
            else -> throw NoWhenBranchMatchedException()
        }

        val eventSender = viewModel.eventSender
        // Every handled error is force-logged and tracked before navigation; an unlisted ordinal
        // throws before any logging happens.
        EventLogger.logEvent(
            eventSender.eventLogger,
            "error_cw",
            mapOf("error_type" to "activate-esim", "description" to description),
            true
        )
        @Suppress("UNCHECKED_CAST")
        eventSender.taggedCallback.invoke(
            null,
            hashMapOf<String, Any>("error_message" to description),
            PaymentEventTracker.statusMap("SUCCESS") as HashMap<String, Any>,
            "ESIM_ACTIVATION", "INSTALLATION_FAIL", false, false
        )

        // Parts are URL-encoded and joined with slashes; a null header or message becomes the
        // text "null" in the route.
        navController.navigate(
            "error_screen?${Uri.encode(header)}/${Uri.encode(errorMessage)}/${Uri.encode(description)}/2131231002"
        )
    }
}
