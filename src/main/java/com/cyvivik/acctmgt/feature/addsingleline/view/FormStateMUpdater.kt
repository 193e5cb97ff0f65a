/*
 * Callable that stores each Boolean it receives in the eSIM support flag of the shared
 * FormStateHolder.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import app.order.state.FormStateHolder

/** Updates isEsimSupportedFlag in formState. */
class FormStateMUpdater(private val formState: FormStateHolder) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        formState.isEsimSupportedFlag.value =
            it
    }
}
