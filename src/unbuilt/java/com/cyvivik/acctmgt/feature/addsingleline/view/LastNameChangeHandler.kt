package com.cyvivik.acctmgt.feature.addsingleline.view

import app.order.state.FormStateHolder
import kotlin.jvm.internal.Lambda

class LastNameChangeHandler(private val formState: FormStateHolder) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val value = p1 as String
        // Stores the text exactly as typed. A null value fails the cast rather than clearing the
        // field.
        formState.lastName.value = value
        return Unit
    }
}
