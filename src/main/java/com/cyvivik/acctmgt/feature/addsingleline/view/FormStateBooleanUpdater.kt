/*
 * Function object that writes each Boolean it receives into the form state's navigateToSuccess
 * value.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import app.order.state.FormStateHolder

class FormStateBooleanUpdater(
    private val formState: FormStateHolder,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        formState.navigateToSuccess.value = value
    }
}
