/*
 * Shows or hides a bottom sheet by writing the passed Boolean into the shared Compose state.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.MutableState

class BottomSheetVisibilitySetter(private val showBottomSheet: MutableState<Boolean>) : (Boolean) -> Unit {
    override operator fun invoke(isVisible: Boolean) {
        showBottomSheet.value = isVisible
    }

}
