/*
 * Writes each edited email string into the form state's emailInput holder, replacing the previous
 * value.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import app.order.state.FormStateHolder
import kotlin.jvm.internal.Lambda

class EmailInputChangeHandler(private val formState: FormStateHolder) : (String) -> Unit {

    override fun invoke(p1: String) {
        val value = p1
        formState.emailInput.value = value
    }
}
