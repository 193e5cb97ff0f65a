package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.runtime.MutableState

/**
 * Action handler that toggles the visibility of the BroadbandFactsLabel container.
 * When invoked, it flips the boolean state of broadbandFactsVisible to show or hide the label.
 */
class ToggleBroadbandFactsAction(
    private val broadbandFactsVisible: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // The same state is read and written, so two calls restore the original visibility.
        broadbandFactsVisible.value = !broadbandFactsVisible.value
    }
}
