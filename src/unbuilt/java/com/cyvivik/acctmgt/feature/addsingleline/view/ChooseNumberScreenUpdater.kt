/*
 * Shows ByodChooseNumberScreen with the navigation controller, view model, eSIM price text and
 * back handler passed into the constructor. Each call passes the same stored values, so changing
 * what the screen shows means building a new updater.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

class ChooseNumberScreenUpdater(
    private val navController: NavHostController,
    private val viewModel: ByodViewModel,
    private val esimPrice: String,
    private val onBackClicked: () -> Unit,
) {
    @Composable
    operator fun invoke() = run {
        ByodChooseNumberScreen(
            navController = navController,
            byodViewModel = viewModel,
            esimPrice = esimPrice,
            onBackClicked = onBackClicked,
        )
    }
}
