/*
 * Writes each received Boolean into the held zip-code length validity state, as a (Boolean) ->
 * Unit callback.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState

class ZipCodeValidityUpdater(
    private val isZipCodeLengthValid: MutableState<Boolean>
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        isZipCodeLengthValid.value = p1
    }
}
