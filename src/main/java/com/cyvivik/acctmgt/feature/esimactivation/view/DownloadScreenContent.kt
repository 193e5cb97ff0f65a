/*
 * Renders TopBar with the back callback and the error alert flag; reading the state's value inside
 * invoke recomposes TopBar whenever the flag changes.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class DownloadScreenContent(
    private val onBackClicked: () -> Unit,
    private val showErrorAlert: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = TopBar(onBackClicked, showErrorAlert.value)
}
