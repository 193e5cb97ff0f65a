/*
 * Composable that only forwards the view model, back callback and error code to TopBar, adding no
 * layout of its own.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composable
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

@Composable
fun ErrorScreenWrapper(
    viewmodel: ActivationViewModel,
    onBackClicked: () -> Unit,
    errorCode: String
) {
    TopBar(viewmodel, onBackClicked, errorCode)
}
