/*
 * Writes each edited last-name string into the form state's lastNameInput holder, replacing the
 * previous value.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import app.order.state.FormStateHolder
import kotlin.jvm.internal.Lambda

class LastNameChangeHandler(private val formState: FormStateHolder) : (String) -> Unit {

    override fun invoke(p1: String) {
        val value = p1
        formState.lastNameInput.value = value
    }
}
