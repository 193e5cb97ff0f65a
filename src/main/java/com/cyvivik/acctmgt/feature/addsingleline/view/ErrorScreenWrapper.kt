/*
 * Adapts ByodSingleLineErrorScreen to a no-argument composable lambda by capturing all of its
 * inputs up front, so a caller can render it without passing anything. Every value is forwarded
 * unchanged, and a missing title, content or analytics description arrives as null.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

internal class ErrorScreenWrapper(
    private val viewModel: ByodViewModel,
    private val navController: NavHostController,
    private val onCancelClicked: () -> Unit,
    private val errorTitle: String?,
    private val errorContent: String?,
    private val analyticsDescription: String?,
    private val imageRes: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ByodSingleLineErrorScreen(
            viewModel = viewModel,
            navController = navController,
            onCancelClicked = onCancelClicked,
            errorTitle = errorTitle,
            errorContent = errorContent,
            analyticsDescription = analyticsDescription,
            imageRes = imageRes
        )
    }
}
