/*
 * A no-argument callback object that reports GET_NEW_NUMBER to the selection handler it was built
 * with.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

internal class GetNewNumberAction(
    private val onOptionSelected: (AddSingleLineSelectionType) -> Unit
) : () -> Unit {
    override fun invoke() {
        onOptionSelected(AddSingleLineSelectionType.GET_NEW_NUMBER)
    }
}
