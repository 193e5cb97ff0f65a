/*
 * Restarts the confirmation header with the captured share callback and change flags.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ShareButtonComposable(
    private val onShareClicked: () -> Unit,
    private val changed: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // Uses the captured flags with bit 1 set, rather than the changed argument passed in.
        ConfirmationHeader(
            onShareClicked,
            composer,
            updateChangedFlags(this.changed or 1),
        )
    }
}
