/*
 * Callable that writes each incoming string into the zip code MutableState it was given.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState

class ZipValueUpdater(private val zipValue: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        zipValue.value =
            it
    }
}
