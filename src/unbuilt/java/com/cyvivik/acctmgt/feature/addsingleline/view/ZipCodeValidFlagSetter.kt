package com.cyvivik.acctmgt.feature.addsingleline.view

import app.order.state.FormStateHolder
import kotlin.jvm.internal.Lambda

class ZipCodeValidFlagSetter(private val formState: FormStateHolder) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val value = p1 as Boolean
        // Later reads of isZipCodeValid see whichever flag was reported last.
        formState.isZipCodeValid.value = value
        return Unit
    }
}
