/*
 * Handles a tap on the install try-again button. It records the click and a failure event, both
 * carrying analyticsDescription, then goes back one screen.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import android.content.Context
import androidx.navigation.NavHostController
import com.att.jallefen.common.utils.TaggedCallback
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

/**
 * Implementing () -> Unit lets an instance serve wherever a plain click callback is expected.
 */
class InstallTryAgainAction(
    private val viewModel: ActivationViewModel,
    private val context: Context,
    private val analyticsDescription: String?,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke(): Unit {
        // A null analyticsDescription is sent as an empty string in both calls.
        viewModel.eventSender.trackButtonClick(
            context.getString(R.string.install_try_again),
            analyticsDescription.orEmpty(),
        )

        val params =
            mapOf(
                "error_message" to analyticsDescription.orEmpty(),
            )

        viewModel.eventSender.taggedCallback.track(
            desc = params,
            screen = "INSTALL_TRY_AGAIN",
            stack = "ESIM_ACTIVATION",
            status = TaggedCallback.status("FAILURE"),
        )
        navController.popBackStack()
    }
}// class ends
