/*
 * A function object that writes each string it receives into the form state's zipCodeInput value.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import app.order.state.FormStateHolder

internal class FormStateImeiSetter(
    private val formState: FormStateHolder
) : (String) -> Unit {
    override fun invoke(p1: String) {
        formState.zipCodeInput.value = p1
    }
}
