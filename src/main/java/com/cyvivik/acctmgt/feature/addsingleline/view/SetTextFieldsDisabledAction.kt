/*
 * A callback that writes each Boolean it receives straight into disableTextFields, which every
 * reader of that state sees.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState

internal class SetTextFieldsDisabledAction(private val disableTextFields: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        disableTextFields.value = it
    }
}
