/*
 * Holds the bottom bar's selection and click callback so that BottomBar can be called again with
 * them.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs the composable with the captured arguments when its scope recomposes.
class BottomBarRecomposer(
    private val selectedOption: AddSingleLineSelectionType,
    private val onButtonClicked: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The flags come from the captured changed value, not from changedValue. That value gets bit 1
     * set and passes through updateChangedFlags before BottomBar runs.
     */
    override fun invoke(
        composer: Composer,
        changedValue: Int,
    ): Unit = BottomBar(
        selectedOption = selectedOption,
        onButtonClicked = onButtonClicked,
        composer = composer,
        changed = updateChangedFlags(changed or 1),
    )
}
