/*
 * Wraps the content from OnCreateContent in MaterialTheme, so the screens inside read their
 * colours, typography and shapes from that theme.
 */
package com.cyvivik.acctmgt.feature.esimactivation

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.di3.ViewModelFactory

class OnCreateThemeContent(
    private val activity: ActivateEsimActivity,
    private val viewModelFactory: ViewModelFactory
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MaterialTheme {
            OnCreateContent(activity, viewModelFactory).invoke()
        }
    }
}
