/*
 * Callable that closes the bottom sheet by clearing the shared visibility state it wraps.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.MutableState

class HideBottomSheetAction(
    private val showBottomSheet: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showBottomSheet.value = false
    }
}
