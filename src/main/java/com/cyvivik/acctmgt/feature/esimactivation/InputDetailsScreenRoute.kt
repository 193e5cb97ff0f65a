/*
 * Renders the input screen. It looks up ActivationViewModel in the current store owner with the
 * factory and extras, as ErrorScreenRoute does, and passes it with the nav controller to
 * EsimActivationInputScreen. The activity is held only for the back callback.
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
import com.cyvivik.acctmgt.feature.esimactivation.view.EsimActivationInputScreen
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

internal class InputDetailsScreenRoute(
    private val factory: ViewModelProvider.Factory,
    private val controller: NavHostController,
    private val activity: ActivateEsimActivity
) {

    @Composable
    fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Throws IllegalArgumentException with this message when no store owner is provided.
        val vmStoreOwner = requireNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Returns the ActivationViewModel already held by vmStoreOwner, and builds one with the
        // factory only when none exists there.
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

        // onBackClicked goes to the activity's default back handling, not the nav controller.
        EsimActivationInputScreen(
            navController = controller,
            viewmodel = hhViewModel,
            onBackClicked = {
                activity.callSuperOnBackPressed()
            }
        )
    }
}
