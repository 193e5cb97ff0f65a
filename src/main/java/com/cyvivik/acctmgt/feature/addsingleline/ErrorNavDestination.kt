/*
 * Renders the error screen for this destination. It reads the title, content, description and
 * image resource from the back stack entry's arguments, and hands them to
 * ByodSingleLineErrorScreen together with a ByodViewModel and the nav controller. The screen's
 * dismiss callback finishes the hosting activity.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.addsingleline.view.ByodSingleLineErrorScreen
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

internal class ErrorNavDestination(
    private val customFactory: ViewModelProvider.Factory,
    private val navController: NavHostController,
    private val activity: AddSingleLineActivity
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        val byodViewModel: ByodViewModel = viewModel(factory = customFactory)
        val errorTitle = entry.arguments?.getString("errorTitle")
        val errorContent = entry.arguments?.getString("errorContent")
        val description = entry.arguments?.getString("description")
        // Bundle.getInt already gives 0 for a missing key. The elvis also covers a null arguments
        // bundle, so imageRes is 0 whenever nothing was passed.
        val imageRes = entry.arguments?.getInt("imageRes") ?: 0
        ByodSingleLineErrorScreen(
            byodViewModel,
            navController,
            { activity.finish() },
            errorTitle,
            errorContent,
            description,
            imageRes
        )
    }
}
