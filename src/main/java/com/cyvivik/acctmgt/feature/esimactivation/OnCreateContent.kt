/*
 * Remembers one NavHostController across recompositions. It hands that controller, with the
 * activity and ViewModel factory, to ActivateEsimActivity.setupNavHost to build the navigation
 * host.
 */
package com.cyvivik.acctmgt.feature.esimactivation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.di3.ViewModelFactory

class OnCreateContent(
    private val activity: ActivateEsimActivity,
    private val viewModelFactory: ViewModelFactory
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val controller = rememberNavController()
        ActivateEsimActivity.setupNavHost(activity, controller, viewModelFactory)
    }
}
