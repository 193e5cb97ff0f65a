/*
 * Callable that copies each incoming string into the OS type input held by FormStateHolder.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import app.order.state.FormStateHolder

class FormStateFUpdater(private val formState: FormStateHolder) : Function1<String, Unit> {
    override fun invoke(it: String) {
        formState.osTypeInput.value =
            it
    }
}
