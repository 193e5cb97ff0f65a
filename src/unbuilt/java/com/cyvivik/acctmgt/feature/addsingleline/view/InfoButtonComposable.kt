/*
 * Restarts the info row with the callback, interaction source and change flags that were captured
 * when this object was created.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class InfoButtonComposable(
    private val onInfoClicked: () -> Unit,
    private val interactionSource: MutableInteractionSource,
    private val changed: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // The incoming changed argument is ignored. The stored flags, with the lowest bit set, go
        // through updateChangedFlags instead.
        InfoRow(
            onInfoClicked,
            interactionSource,
            composer,
            updateChangedFlags(this.changed or 1),
        )
    }
}
