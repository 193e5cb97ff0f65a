/*
 * Handles the result of the READ_PHONE_STATE permission request. When permission is granted, it
 * hides the error alert, navigates to the install screen with token and ctn in the route, and logs
 * a button click. When permission is denied, it logs a click with a reason text and then the deny
 * event, and finally shows the error alert.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import app.service.util.MultiTaskHandler

import android.app.Activity
import android.content.Context
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

class PermissionResultCallback(
    private val onShowErrorAlert: (Boolean) -> Unit,
    private val navController: NavHostController,
    private val token: String?,
    private val ctn: String?,
    private val viewModel: ActivationViewModel,
    private val context: Context,
    private val activity: Activity?
) : (Boolean) -> Unit {

    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            onShowErrorAlert(false)
            navController.navigate("install_screen?token=${token}ctn=$ctn")
            MultiTaskHandler.trackButtonClick(sender(), context.getString(R.string.fr_esim_install_label))
        } else {
            // After a denial, a false rationale result usually means the user chose not to be
            // asked again. A null activity also yields false here, so that case is logged as
            // permanent too.
            val showRationale = activity?.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_PHONE_STATE) ?: false
            if (showRationale) {
                MultiTaskHandler.trackButtonClick(
                    sender(),
                    context.getString(R.string.esim_top_up_error_alert_message),
                    "Read Phone state permission denied"
                )
            } else {
                MultiTaskHandler.trackButtonClick(
                    sender(),
                    context.getString(R.string.esim_top_up_error_alert_message),
                    "Read Phone state permission denied permanently"
                )
            }
            // sender() builds a new MultiTaskHandler on each call, so this event goes through a
            // different instance than the click logged above.
            sender().trackEventName("EVENT_NAME_PERMISSION_ANDROID_DENY")
            onShowErrorAlert(true)
        }
    }

    /** The eSIM screens' event sender around the view model's tracker (as ActivateEsimClickHandler). */
    private fun sender() = MultiTaskHandler(0, viewModel.eventSender.eventLogger, viewModel.eventSender)
}
