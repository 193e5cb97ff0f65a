/*
 * Callable that writes each string it receives into the IMEI field of the shared FormStateHolder.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import app.order.state.FormStateHolder

/** Updates imeiInput in formState. */
class FormStateEUpdater(private val formState: FormStateHolder) : Function1<String, Unit> {
    override fun invoke(it: String) {
        formState.imeiInput.value =
            it
    }
}
