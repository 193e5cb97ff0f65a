/*
 * Writes each received string into the form holder's firstNameInput state, as a (String) -> Unit
 * callback.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import app.order.state.FormStateHolder

class FormStringUpdater(
    private val formState: FormStateHolder
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        formState.firstNameInput.value = p1
    }
}
