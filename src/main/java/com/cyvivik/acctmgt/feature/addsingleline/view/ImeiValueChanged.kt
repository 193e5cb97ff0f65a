/*
 * Text-change callback that stores each new IMEI input string unchanged in shared state.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState

class ImeiValueChanged(
    private val imeiValue: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        imeiValue.value = value
    }
}
