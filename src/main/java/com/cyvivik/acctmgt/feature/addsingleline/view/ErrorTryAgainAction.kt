/*
 * Retry handler for the error screen: it records the tap through two tracking calls, then pops the
 * back stack to return to the previous screen.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

internal class ErrorTryAgainAction(
    private val viewModel: ByodViewModel,
    private val context: Context,
    private val analyticsDescription: String?,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        viewModel.eventTracker.trackButtonClick(
            context.getString(R.string.byod_install_try_again),
            analyticsDescription.orEmpty()
        )
        viewModel.eventTracker.eventLogger.logEvent("INSTALL_TRY_AGAIN", null)
        navController.popBackStack()
    }
}
