/*
 * Stores each flag it receives into the disableTextFields state, replacing the previous value.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState

internal class DisableTextFieldsSetter(
    val disableTextFields: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override operator fun invoke(p1: Boolean) {
        disableTextFields.value = p1
    }
}
