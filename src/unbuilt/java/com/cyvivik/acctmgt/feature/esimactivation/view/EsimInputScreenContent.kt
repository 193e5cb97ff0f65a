/*
 * Renders TopBar with the view model, the back callback and the current error code.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

class EsimInputScreenContent(
    private val viewmodel: ActivationViewModel,
    private val onBackClicked: () -> Unit,
    private val errorCode: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading errorCode.value during composition makes this content recompose whenever the
        // code changes.
        TopBar(viewmodel, onBackClicked, errorCode.value)
    }
}
