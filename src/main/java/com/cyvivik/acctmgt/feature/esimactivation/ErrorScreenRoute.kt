/*
 * Renders the error destination. It looks up ActivationViewModel in the current
 * ViewModelStoreOwner using the given factory, then passes it with the nav controller to
 * ErrorScreen, along with the title, content, analytics description and image read from the back
 * stack entry's arguments.
 */
package com.cyvivik.acctmgt.feature.esimactivation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.esimactivation.view.ErrorScreen
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

internal class ErrorScreenRoute(
    private val factory: ViewModelProvider.Factory,
    private val controller: NavHostController
) {

    @Composable
    fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Throws IllegalArgumentException with this message when composed where no store owner is
        // provided.
        val vmStoreOwner = requireNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // viewModel returns the ActivationViewModel already held by vmStoreOwner, and the factory
        // only builds one when that owner holds none yet.
        val hhViewModel: ActivationViewModel =
            viewModel(
                viewModelStoreOwner = vmStoreOwner,
                factory = factory,
                extras = if (vmStoreOwner is HasDefaultViewModelProviderFactory) {
                    vmStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            )

        ErrorScreen(
            viewModel = hhViewModel,
            navController = controller,
            errorTitle = navBackStackEntry.arguments?.getString("errorTitle"),
            errorContent = navBackStackEntry.arguments?.getString("errorContent"),
            analyticsDescription = navBackStackEntry.arguments?.getString("description"),
            imageRes = navBackStackEntry.arguments?.getInt("imageRes") ?: 0
        )
    }

}
