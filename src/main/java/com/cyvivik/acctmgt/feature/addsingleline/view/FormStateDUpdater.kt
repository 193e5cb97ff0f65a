/*
 * Callable that writes each string it receives into the phone number field of the shared
 * FormStateHolder.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import app.order.state.FormStateHolder

/** Updates phoneNumberInput in formState. */
class FormStateDUpdater(private val formState: FormStateHolder) : Function1<String, Unit> {
    override fun invoke(it: String) {
        formState.phoneNumberInput.value =
            it
    }
}
