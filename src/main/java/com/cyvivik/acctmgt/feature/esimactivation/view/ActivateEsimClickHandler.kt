/*
 * Runs when the activate-device action is tapped. It first checks that the device reports the
 * eUICC telephony feature and has an enabled eUICC manager; if either check fails, it only raises
 * the dialog flag it shares with the caller. On a capable device it logs the button click and a
 * start event through the view model's tracker, then opens the eSIM activation activity.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.service.util.MultiTaskHandler
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.utils.EuiccManagerHolder
import com.cyvivik.acctmgt.feature.esimactivation.ActivateEsimActivity
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

internal class ActivateEsimClickHandler(
    private val context: Context,
    private val compatibility: EuiccManagerHolder?,
    private val activateEsimViewModel: ActivationViewModel?,
    private val showDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        val activateDeviceButtonName = context.getString(R.string.str_activate_device)
        val manager = context.packageManager

        // Without an enabled eUICC the incompatibility dialog is shown instead
        if (!manager.hasSystemFeature("android.hardware.telephony.euicc")
            || compatibility == null || !compatibility.euiccManager.isEnabled
        ) {
            showDialog.value = true
            return
        }

        // Tracking failures are caught and printed, so a failing tracker does not block the
        // navigation below.
        try {
            // The view model's tracker is wrapped in the event-sender task (first = its event
            // logger, second = the tracker), which holds the button-click and event-name calls.
            val tracker = activateEsimViewModel?.eventSender
            // A null view model or a null tracker skips logging, but the activity below still
            // starts.
            if (tracker != null) {
                val sender = MultiTaskHandler(0, tracker.eventLogger, tracker)
                MultiTaskHandler.trackButtonClick(sender, activateDeviceButtonName)
                sender.trackEventName("ACTIVATE_DEVICE_START")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val nextActivity = Intent(context, ActivateEsimActivity::class.java)
        context.startActivity(nextActivity)
    }
}
