package com.cyvivik.acctmgt.feature.esimactivation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.fullstory.FS
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

class CallCareAction(
    private val viewModel: ActivationViewModel,
    private val context: Context,
    private val activity: Activity?,
    private val showDialog: MutableState<Boolean>,
    private val phoneNumber: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        viewModel.eventSender.trackButtonClick(context.getString(R.string.callcare))
        viewModel.eventSender.trackEventName("INSTALLATION_FAILED_CALL_CARE")
        showDialog.value = false
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:${phoneNumber.value}")
        }
        // ACTION_DIAL only opens the dialer with the number filled in; if no app handles it, the
        // error is logged and nothing is rethrown.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            FS.log_e("CallButton", "No activity found to handle the call intent${e.message}")
        }
        // The dialog is closed and the activity finished even when dialing fails, so this flow
        // always ends here.
        activity?.finish()
    }
}
