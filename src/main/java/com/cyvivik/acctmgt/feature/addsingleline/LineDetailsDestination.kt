/*
 * Composable navigation destination that shows the compatibility status screen. On each
 * composition it gets a ByodViewModel from the nearest ViewModelStoreOwner using the injected
 * factory. It then reads a JSON string from the back-stack entry's "details" argument, decodes it
 * with Gson, and passes both to the screen with the navigation controller. The top-bar back action
 * closes the whole activity instead of popping the navigation stack.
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
import com.google.gson.Gson
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel
import unnamed.CompatibilityStatusScreen
import app.order.state.CompatibilityStatusDetails

class LineDetailsDestination(
    private val customFactory: ViewModelProvider.Factory,
    private val navController: NavHostController,
    private val activity: AddSingleLineActivity
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Fails fast when composed outside any ViewModelStoreOwner, because the view model has
        // nowhere to be stored.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val creationExtras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        // Returns the instance already stored in this owner for this type if there is one, so the
        // factory runs only on first creation.
        val byodViewModel: ByodViewModel = viewModel(
            viewModelStoreOwner = viewModelStoreOwner,
            factory = customFactory,
            extras = creationExtras
        )

        val detailsString = navBackStackEntry.arguments?.getString("details")
        // A missing argument gives null details rather than an error, but malformed JSON makes
        // Gson throw.
        val details = detailsString?.let { Gson().fromJson(it, CompatibilityStatusDetails::class.java) }

        CompatibilityStatusScreen(
            navController = navController,
            viewModel = byodViewModel,
            deviceDetails = details,
            onTopBarBackClicked = FinishActivityAction4(activity),
        )
    }
}
