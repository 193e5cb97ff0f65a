/*
 * Starts an eSIM profile download from an activation token. A null or blank token shows the dialog
 * and stops before anything is registered. Otherwise the function waits two seconds, builds one
 * success and one failure callback, and registers two receivers that share those callbacks and one
 * dispatcher. It then asks EuiccManager to download the profile, passing a PendingIntent whose
 * action matches the first receiver. The result comes back later as a broadcast, after this
 * function has returned.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import app.callback2.TaskDispatcher
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel
import kotlinx.coroutines.delay
import esim.result.EsimResultReceiver

suspend fun downloadSubscriptionCoroutine(
    token: String?,
    ctn: String?,
    context: Context,
    activity: Activity?,
    navController: NavHostController,
    viewModel: ActivationViewModel,
    showDialog: MutableState<Boolean>
) {
    if (token == null || token.isBlank()) {
        showDialog.value = true
        return
    }

    // Suspends the calling coroutine for two seconds before any setup; cancelling the coroutine
    // here ends the call with nothing registered.
    delay(2000)

    val activationCode = token.toString()

    val onSuccess = NavigateSuccessAction(viewModel, navController, ctn)

    val onFailure = ActivationErrorHandler(viewModel, context, navController)

    val handler = TaskDispatcher(context, 1)

    // The two receivers differ only in their last argument, 0 here and 1 below.
    val downloadReceiver = EsimResultReceiver(
        onFailure,
        onSuccess,
        activity,
        handler,
        0
    )

    val startResolutionReceiver = EsimResultReceiver(
        onFailure,
        onSuccess,
        activity,
        handler,
        1
    )


    // Senders must hold this permission, and RECEIVER_NOT_EXPORTED keeps out other apps'
    // broadcasts; the action must equal the one on downloadIntent or the result goes unseen.
    ContextCompat.registerReceiver(
        context,
        downloadReceiver,
        IntentFilter("download_subscription"),
        "com.cyvivik.acctmgt.lpa.permission.BROADCAST",
        null,
        ContextCompat.RECEIVER_NOT_EXPORTED
    )

    ContextCompat.registerReceiver(
        context,
        startResolutionReceiver,
        IntentFilter("start_resolution_action"),
        "com.cyvivik.acctmgt.lpa.permission.BROADCAST",
        null,
        ContextCompat.RECEIVER_NOT_EXPORTED
    )

    try {
        val downloadableSubscription =
            DownloadableSubscription.forActivationCode(activationCode)

        // setPackage limits the broadcast to this app; a null activity leaves the package unset.
        val downloadIntent =
            Intent("download_subscription").setPackage(activity?.packageName)

        // FLAG_MUTABLE lets EuiccManager add its result extras to the intent when it fires.
        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent with the same request code 0 and
        // replaces its extras.
        val downloadCallbackIntent =
            PendingIntent.getBroadcast(
                activity?.baseContext,
                0,
                downloadIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )

        (handler.target as EuiccManager)
            .downloadSubscription(
                downloadableSubscription,
                true,
                downloadCallbackIntent
            )
    } catch (e: Exception) {
        showDialog.value = true
    }
}
