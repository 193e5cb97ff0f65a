/*
 * Shows the address help sheet by setting its shared visibility flag to true; repeated calls
 * change nothing.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState

internal class ShowAddressHelpSheetAction(
    private val showAddressHelpSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showAddressHelpSheet.value = true
    }
}
