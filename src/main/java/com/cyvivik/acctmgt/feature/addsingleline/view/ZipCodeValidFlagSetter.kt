/*
 * Stores each boolean it receives into formState.isZipCodeValid, overwriting the earlier flag.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import app.order.state.FormStateHolder
import kotlin.jvm.internal.Lambda

class ZipCodeValidFlagSetter(private val formState: FormStateHolder) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        val value = p1
        formState.isZipCodeValid.value = value
    }
}
