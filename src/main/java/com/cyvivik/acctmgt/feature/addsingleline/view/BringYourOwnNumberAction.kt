/*
 * A no-argument callback object that reports BRING_YOUR_OWN_NUMBER to the selection handler it was
 * built with.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

internal class BringYourOwnNumberAction(
    private val onOptionSelected: (AddSingleLineSelectionType) -> Unit
) : () -> Unit {
    override fun invoke() {
        onOptionSelected(AddSingleLineSelectionType.BRING_YOUR_OWN_NUMBER)
    }
}
