package com.cyvivik.acctmgt.feature.addsingleline.view

import app.order.state.FormStateHolder
import kotlin.jvm.internal.Lambda

class EmailInputChangeHandler(private val formState: FormStateHolder) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val value = p1 as String
        // Stores the text exactly as typed, with no trimming or format check.
        formState.email.value = value
        return Unit
    }
}
