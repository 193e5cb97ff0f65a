/*
 * Confirms the call-care dialog: it logs the button click and a call-care event, hides the dialog,
 * opens the phone dialer with the number held in shared state, and finishes the activity.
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

internal class CallCareDialogConfirm(
    private val viewmodel: ActivationViewModel,
    private val context: Context,
    private val activity: Activity?,
    private val showDialog: MutableState<Boolean>,
    private val phoneNumber: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        // The tracker is wrapped in the event-sender task (first = its event logger, second = the
        // tracker), which holds the button-click and event-name calls.
        val eventSender = MultiTaskHandler(0, viewmodel.eventSender.eventLogger, viewmodel.eventSender)
        val buttonName = context.getString(R.string.call_care)

        MultiTaskHandler.trackButtonClick(eventSender, buttonName)

        eventSender.trackEventName("FIND_MY_ORDER_CALL_CARE")
        // The dialog flag is cleared before the dialer starts, so the dialog stays hidden even if
        // starting the dialer fails.
        showDialog.value = false

        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:" + phoneNumber.value)
        }
        // ACTION_DIAL only fills in the dialer and needs no call permission; if no app handles it,
        // the error is logged rather than thrown and the activity still finishes.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            FS.log_e("CallButton", "No activity found to handle the call intent" + e.message)
        }

        // With a null activity, the finish step is simply skipped.
        activity?.finish()
    }
}
