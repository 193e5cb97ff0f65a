/*
 * Calls ActivateEsimActivity.setupNavHost with a controller and factory supplied by the caller.
 * OnCreateContent instead creates its own controller, so here the caller decides how long the
 * controller lives.
 */
package com.cyvivik.acctmgt.feature.esimactivation

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController

class SetupNavHostUpdater(
    private val activity: ActivateEsimActivity,
    private val controller: NavHostController,
    private val factory: ViewModelProvider.Factory
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ActivateEsimActivity.setupNavHost(activity, controller, factory)
    }
}
