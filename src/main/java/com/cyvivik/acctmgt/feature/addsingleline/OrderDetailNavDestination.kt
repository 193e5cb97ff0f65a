/*
 * Shows the customer info screen for an order. It gets a CustomerOrderViewModel from the shared
 * factory and reads the order id from the route arguments. Back pops the nav stack and cancel
 * finishes the activity.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.addsingleline.view.CustomerInfoScreen
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.CustomerOrderViewModel

internal class OrderDetailNavDestination(
    private val customFactory: ViewModelProvider.Factory,
    private val navController: NavHostController,
    private val activity: AddSingleLineActivity
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        val customerOrderViewModel: CustomerOrderViewModel =
            viewModel(factory = customFactory)
        // This is null when the entry has no arguments or no orderId. It is passed on unchanged as
        // orderFor.
        val orderId = entry.arguments?.getString("orderId")
        CustomerInfoScreen(
            navController = navController,
            onBackClicked = { navController.popBackStack() },
            onCancelClicked = { activity.finish() },
            viewmodel = customerOrderViewModel,
            orderFor = orderId
        )
    }
}
