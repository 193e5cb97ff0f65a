/*
 * Holds a MutableState and, when called with a string, writes that string into it.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState

class CtnValueUpdater(private val ctnValue: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        ctnValue.value =
            it
    }
}
