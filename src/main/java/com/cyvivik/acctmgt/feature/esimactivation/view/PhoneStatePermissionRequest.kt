/*
 * Starts the READ_PHONE_STATE request. It hides any error alert, launches the permission launcher,
 * and then logs a button click and the INSTRUCTABLES event through one sender built from the view
 * model's event sender.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import app.service.util.MultiTaskHandler

import android.Manifest
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

class PhoneStatePermissionRequest(
    private val onShowErrorAlert: (Boolean) -> Unit,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val viewModel: ActivationViewModel,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        onShowErrorAlert(false)
        // launch returns without waiting for the user's answer, so the events below are logged
        // before the result arrives through the launcher's callback.
        permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
        val sender = MultiTaskHandler(0, viewModel.eventSender.eventLogger, viewModel.eventSender)
        MultiTaskHandler.trackButtonClick(sender, context.getString(R.string.esim_instructables))
        sender.trackEventName("INSTRUCTABLES")
    }
}
