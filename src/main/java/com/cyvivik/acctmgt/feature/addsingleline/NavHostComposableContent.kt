/*
 * Builds the composable content for a navigation destination that shows ByodSelectPlanScreen. For
 * each back-stack entry, it gets AddSingleLineViewModel2 through the given factory from the
 * current view-model store owner. It parses the optional "details" argument from JSON into
 * CompatibilityStatusDetails and reads the optional "orderId" argument. It passes both values to
 * the screen, whose cancel action finishes the activity.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import app.order.state.CompatibilityStatusDetails
import com.cyvivik.acctmgt.feature.addsingleline.view.ByodSelectPlanScreen
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2

fun NavHostComposableContent(
    customFactory: ViewModelProvider.Factory,
    navController: NavHostController,
    activity: AddSingleLineActivity
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val factory = customFactory

    val viewModel =
        viewModel<AddSingleLineViewModel2>(
            factory = factory
        )

    val details = backStackEntry.arguments?.getString("details")
    val compatibilityStatusDetails = details?.let {
        // This line runs only when "details" is present; otherwise compatibilityStatusDetails
        // stays null. Malformed JSON makes Gson throw a JsonSyntaxException during composition.
        Gson().fromJson(it, CompatibilityStatusDetails::class.java)
    }
    val orderId = backStackEntry.arguments?.getString("orderId")

    ByodSelectPlanScreen(
        navController = navController,
        onCancelClicked = { activity.finish() },
        compatibilityStatusDetails = compatibilityStatusDetails,
        viewmodel = viewModel,
        extra = orderId
    )
}
