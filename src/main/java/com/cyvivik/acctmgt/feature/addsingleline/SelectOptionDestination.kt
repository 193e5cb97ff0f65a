/*
 * Composable destination for the device compatibility check. It gets a ByodViewModel from the
 * current ViewModelStoreOwner using the injected factory. It then reads the optional
 * "selectedOption" string argument from the back-stack entry and passes it to the check as its
 * source. Unlike the line details destination, back here pops one navigation entry rather than
 * closing the activity.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.addsingleline.view.CompatibilityCheck
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

class SelectOptionDestination(
    private val customFactory: ViewModelProvider.Factory,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Throws when composed without a ViewModelStoreOwner in scope.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val creationExtras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        val byodViewModel: ByodViewModel = viewModel(
            viewModelStoreOwner = viewModelStoreOwner,
            factory = customFactory,
            extras = creationExtras
        )

        // Null when the route gives no option, and passed through to the check unchanged.
        val selectedOption = navBackStackEntry.arguments?.getString("selectedOption")

        CompatibilityCheck(
            navController = navController,
            onBackClicked = PopBackStackAction(navController),
            source = selectedOption,
            viewmodel = byodViewModel
        )
    }
}
