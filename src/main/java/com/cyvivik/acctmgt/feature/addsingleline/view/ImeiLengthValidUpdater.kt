/*
 * Callable that writes each Boolean it receives into the IMEI length validity state it was
 * constructed with.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState

/** Updates isImeiNumberLengthValid. */
class ImeiLengthValidUpdater(private val isImeiNumberLengthValid: MutableState<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        isImeiNumberLengthValid.value =
            it
    }
}
