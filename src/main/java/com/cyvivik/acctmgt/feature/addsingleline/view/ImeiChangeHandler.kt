/*
 * Adapts an untyped one-argument callback to the typed IMEI callback. It casts the argument to
 * String, so other types throw ClassCastException.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import kotlin.jvm.internal.Lambda

class ImeiChangeHandler(private val onImeiChanged: (String) -> Unit) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val value = p1 as String
        onImeiChanged(value)
        return Unit
    }
}
