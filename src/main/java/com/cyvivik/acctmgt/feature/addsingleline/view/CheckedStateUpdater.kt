/*
 * Writes each received Boolean into the held MutableState, serving as a (Boolean) -> Unit
 * callback.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState

class CheckedStateUpdater(
    private val isChecked: MutableState<Boolean>
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        isChecked.value = p1
    }
}
