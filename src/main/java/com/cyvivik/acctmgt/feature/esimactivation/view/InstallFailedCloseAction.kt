/*
 * Handles closing the install-failed pop-up by recording the click and event on the view model's
 * tracker, hiding the dialog and then finishing the activity if one was given.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

class InstallFailedCloseAction(
    private val activity: Activity?,
    private val context: Context,
    private val showDialog: MutableState<Boolean>,
    private val viewModel: ActivationViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.eventSender.trackButtonClick(context.getString(R.string.close_pop_up))
        viewModel.eventSender.trackEventName("INSTALLATION_FAILED_CLOSE")
        showDialog.value = false
        // With a null activity, the screen stays open and only the dialog is hidden.
        activity?.finish()
    }
}
