/*
 * Enables or disables the form's text fields by writing the passed Boolean into shared Compose
 * state.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.MutableState

class DisableTextFieldsSetter(private val disableTextFields: MutableState<Boolean>) : (Boolean) -> Unit {

    override operator fun invoke(value: Boolean) {
        disableTextFields.value = value
    }
}
