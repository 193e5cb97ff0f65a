/*
 * Closes a bottom sheet by setting its shared open flag to false; calling it when the sheet is
 * already closed changes nothing.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState

internal class CloseBottomSheetAction(private val openBottomSheet: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        openBottomSheet.value = false
    }
}
