/*
 * Turns the option-selection callback into a no-argument click that always selects
 * TRANSFER_MY_NUMBER.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

class TransferMyNumberClick(
    private val onOptionSelected: (AddSingleLineSelectionType) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onOptionSelected(AddSingleLineSelectionType.TRANSFER_MY_NUMBER)
    }
}
