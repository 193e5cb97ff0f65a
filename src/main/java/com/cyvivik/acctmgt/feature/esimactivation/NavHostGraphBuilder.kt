/*
 * Registers the five destinations of the eSIM activation flow on a NavGraphBuilder: input details,
 * download, install, success and error. Each destination reads its route arguments from its back
 * stack entry, or hands the whole entry on, and passes them to its screen or route object along
 * with the shared factory and NavHostController. The class is itself a function of
 * NavGraphBuilder, so an instance can be passed wherever a graph-building lambda is expected.
 * invoke only registers routes and never navigates.
 */
package com.cyvivik.acctmgt.feature.esimactivation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.cyvivik.acctmgt.feature.esimactivation.view.EsimDownloadScreen
import com.cyvivik.acctmgt.feature.esimactivation.view.EsimInstallationScreen
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel
import unnamed.EsimSuccessScreen

class NavHostGraphBuilder(
    private val customFactory: ViewModelProvider.Factory,
    private val navController: NavHostController,
    private val activity: ActivateEsimActivity
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Screen 1: Input Details
        navGraphBuilder.composable("inputdetails_screen") { backStackEntry ->
            InputDetailsScreenRoute(customFactory, navController, activity).invoke(this, backStackEntry)
        }

        navGraphBuilder.composable("download_screen?{token}/{ctn}", arguments = listOf(
            navArgument("token", optionalStringArg),
            navArgument("ctn", optionalStringArgAlt)
        )) { stackEntry ->
            val viewModel: ActivationViewModel = viewModel(factory = customFactory)
            // viewModel() is scoped to the nearest ViewModelStoreOwner, which here is this
            // destination's back stack entry. So download, install and success each get their own
            // ActivationViewModel from customFactory. token and ctn are null when the entry has no
            // arguments Bundle or lacks the key.
            val token = stackEntry.arguments?.getString("token")
            val ctn = stackEntry.arguments?.getString("ctn")
            // The trailing callback returns to the destination below this one. If nothing can be
            // popped, popBackStack returns false and the stack stays as it is.
            EsimDownloadScreen(viewModel, navController, token, ctn) {
                navController.popBackStack()
            }
        }

        navGraphBuilder.composable(
            route = "install_screen?token={token}ctn={ctn}",
            arguments = listOf(
                navArgument("token", optionalStringArgAlt2),
                navArgument("ctn", optionalStringArgAlt3)
            )
        ) { backStackEntry ->
            val viewModel: ActivationViewModel = viewModel(factory = customFactory)
            // Reads the same token and ctn keys as download, and either one may be null.
            val token = backStackEntry.arguments?.getString("token")
            val ctn = backStackEntry.arguments?.getString("ctn")
            EsimInstallationScreen(viewModel, navController, token, ctn)
        }

        navGraphBuilder.composable("success_screen?ctn={ctn}", arguments = listOf(
            navArgument("ctn", optionalStringArgAlt4)
        )) { backStackEntry ->
            val viewModel: ActivationViewModel = viewModel(factory = customFactory)
            // Success needs only ctn, so any token passed earlier in the flow is not available
            // here.
            val ctn = backStackEntry.arguments?.getString("ctn")
            EsimSuccessScreen(viewModel, ctn)
        }

        // Unlike the other destinations, no argument is read and no ActivationViewModel is created
        // at this level. The entry goes to ErrorScreenRoute whole.
        navGraphBuilder.composable("error_screen?{errorTitle}/{errorContent}/{description}/{imageRes}", arguments = listOf(
            navArgument("errorTitle", nullableStringArg),
            navArgument("errorContent", nullableStringArgAlt),
            navArgument("description", requiredStringArg),
            navArgument("imageRes", requiredIntArg)
        )) { backStackEntry ->
            ErrorScreenRoute(customFactory, navController).invoke(this, backStackEntry)
        }
    }
}
