/*
 * Handles the call-care button after a failed install by recording the click and event, closing
 * the dialog, opening the dialer with the number held in shared state and then finishing the
 * activity.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.service.util.MultiTaskHandler
import com.fullstory.FS
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

class CallCareAction(
    private val viewModel: ActivationViewModel,
    private val context: Context,
    private val activity: Activity?,
    private val showDialog: MutableState<Boolean>,
    private val phoneNumber: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The view model's tracker is wrapped in the event-sender task (first = its event logger,
        // second = the tracker), which holds the button-click and event-name calls.
        val eventSender = viewModel.eventSender
        val sender = MultiTaskHandler(0, eventSender.eventLogger, eventSender)
        MultiTaskHandler.trackButtonClick(sender, context.getString(R.string.callcare))
        sender.trackEventName("INSTALLATION_FAILED_CALL_CARE")
        showDialog.value = false
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // ACTION_DIAL only fills in the dialer, and the user still places the call; the number
            // is used as is, so "123" gives "tel:123".
            data = Uri.parse("tel:${phoneNumber.value}")
        }
        // If the dialer can't be started, for example because no app handles the intent, the error
        // is only logged and the flow still reaches finish below.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            FS.log_e("CallButton", "No activity found to handle the call intent${e.message}")
        }
        activity?.finish()
    }
}
