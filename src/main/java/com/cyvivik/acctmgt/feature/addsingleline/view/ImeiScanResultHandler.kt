/*
 * Stores a scanned IMEI string in the shared field state, then sets the scanned flag to true. Any
 * string is accepted unchanged.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState

internal class ImeiScanResultHandler(
    private val imeiValue: MutableState<String>,
    private val imeiScanned: MutableState<Boolean>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        imeiValue.value = it
        imeiScanned.value = true
    }
}
