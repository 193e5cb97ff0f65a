/*
 * Composable body that renders ErrorScreenButton and gives it an ErrorTryAgainAction with the same
 * view model, context, analytics description and navigation controller, so a tap logs the retry
 * and pops the back stack.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

internal class ByodSingleLineErrorContent(
    private val viewModel: ByodViewModel,
    private val context: Context,
    private val analyticsDescription: String?,
    private val navController: NavHostController,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ErrorScreenButton(
            onClick =
                ErrorTryAgainAction(
                    viewModel = viewModel,
                    context = context,
                    analyticsDescription = analyticsDescription,
                    navController = navController
                )
        )
    }
}
