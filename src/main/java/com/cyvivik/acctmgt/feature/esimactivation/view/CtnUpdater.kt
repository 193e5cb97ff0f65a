/*
 * Writes each string it receives into the shared ctn state, replacing the previous value.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.MutableState

internal class CtnUpdater(
    private val ctn: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        ctn.value = it
    }
}
