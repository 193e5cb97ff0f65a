/*
 * Composable that forwards the navigation controller, view model and back callback to
 * EsimActivationInputScreen, passing the callback positionally after two named arguments.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

@Composable
fun EsimInputScreenWrapper(
    navController: NavHostController,
    viewmodel: ActivationViewModel,
    onBackClicked: () -> Unit
) {
    EsimActivationInputScreen(
        navController = navController, viewmodel = viewmodel, onBackClicked
    )
}
