/*
 * Shows the choose-number screen for the flow. It passes the screen a ByodViewModel from the
 * shared factory, the nav controller, an eSIM price taken from the launching intent, and a
 * FinishActivityAction2 bound to the activity.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.addsingleline.view.ByodChooseNumberScreen
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

internal class EsimPriceNavDestination(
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
        // The price is read from the activity's intent, not from the route arguments. A missing
        // extra becomes an empty string.
        val esimPrice = activity.intent.getStringExtra("extra_esim_price") ?: ""
        ByodChooseNumberScreen(
            navController,
            byodViewModel,
            esimPrice,
            FinishActivityAction2(activity)
        )
    }
}
