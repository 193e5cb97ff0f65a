/*
 * Click callback that hides the address help sheet by clearing its shared visibility flag.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState

class HideAddressHelpSheetClick(
    private val showAddressHelpSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAddressHelpSheet.value = false
    }
}
