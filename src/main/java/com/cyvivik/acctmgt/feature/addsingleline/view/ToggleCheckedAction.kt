/*
 * Sends the opposite of the isChecked value captured at construction.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

internal class ToggleCheckedAction(
    private val onCheckedChange: (Boolean) -> Unit,
    private val isChecked: Boolean,
) : () -> Unit {
    override fun invoke() {
        onCheckedChange(!isChecked)
    }
}
