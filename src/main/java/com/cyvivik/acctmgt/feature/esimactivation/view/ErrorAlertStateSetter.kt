/*
 * Turns a MutableState into a Boolean callback: each call writes the flag, recomposing its
 * readers.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.MutableState

internal class ErrorAlertStateSetter(private val showErrorAlert: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        showErrorAlert.value = visible
    }
}
