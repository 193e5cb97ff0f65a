/*
 * Hides a bottom sheet by setting the shared open flag to false; repeated calls change nothing.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState

internal class CloseBottomSheetAction2(
    private val openBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openBottomSheet.value = false
    }
}
